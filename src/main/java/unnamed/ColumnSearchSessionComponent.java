package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view of a browsing session as columns: the sources it filters and searches by, its panel
 * (the location column first), and its options menu. Its listener hears each result selected in
 * the session while the view lives.
 */
public abstract class ColumnSearchSessionComponent extends SessionComponent {
   private final List<ParameterSource> mFilterSources = new ArrayList<>();
   private final List<ParameterSource> mSearchSources = new ArrayList<>();
   private BrowserOptions mOptions;
   private ChangeListener mListener;

   protected void initColumnSession(final Document document, final BrowsingSessionTarget target,
      final BrowserOptions options, final ChangeListener listener) {
      // The session and document are set first; options, listener and sources come after.
      initSession(target, document);
      mOptions = options;
      mListener = listener;
      // Without a listener nothing is added, and destroy then removes nothing.
      if (listener != null)
         target.addListener(listener);
      // Both hooks do nothing by default, so the lists stay empty unless a subclass fills them.
      addFilterSources(target, mFilterSources);
      addSearchSources(target, mSearchSources);
   }

   protected void addFilterSources(final BrowsingSessionTarget target, final List sources) {
   }

   protected void addSearchSources(final BrowsingSessionTarget target, final List sources) {
   }

   public List<ParameterSource> getFilterSources() {
      return Collections.unmodifiableList(mFilterSources);
   }

   public List<ParameterSource> getSearchSources() {
      return Collections.unmodifiableList(mSearchSources);
   }

   @Override
   protected void buildPanel(final PanelBuilder builder) {
      populatePanel(builder, getDocument(), getTarget());
   }

   protected void populatePanel(final PanelBuilder builder, final Document document, final BrowsingSessionTarget target) {
      // The location column becomes the panel's first row, and its source is kept as a child of
      // this view.
      final ParameterSource location = ParameterSource.create(target.getLocationColumn());
      builder.add(createRow(location, true, true));
      addChild(location);
   }

   /** A session opened with options offers to audition its results. */
   protected void populateOptionsMenu(final MenuBuilder builder, final EditorState state) {
      if (mOptions != null)
         builder.addCheckItem("Audition", mOptions.auditionTarget());
   }

   @Override
   public void destroy() {
      // Removed before super.destroy; setting the field to null makes a second destroy skip the
      // removal.
      if (mListener != null)
         getTarget().removeListener(mListener);
      mListener = null;
      super.destroy();
   }

   public ColumnSearchSessionComponentClass getColumnSearchSessionClass() {
      // The cast assumes the typed object class is a ColumnSearchSessionComponentClass.
      return (ColumnSearchSessionComponentClass) getTypedObjectClass();
   }

   public ColumnSearchSessionComponent asColumnSearchSession() {
      return this;
   }
}
