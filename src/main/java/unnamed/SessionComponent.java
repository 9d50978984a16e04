package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The view of a browsing session: the session's target, the document it browses for, and the panel
 * of its filters that buildPanel fills.
 */
public abstract class SessionComponent extends WidgetComponent {
   private BrowsingSessionTarget mTarget;
   private Document mDocument;

   protected void initSession(final BrowsingSessionTarget target, final Document document) {
      // The target must not be null; the document may be.
      assert target != null;
      // initComponent runs before the target and document are set. Until then both getters return
      // null.
      initComponent();
      mTarget = target;
      mDocument = document;
   }

   public BrowsingSessionTarget getTarget() {
      return mTarget;
   }

   public Document getDocument() {
      return mDocument;
   }

   /** The kind of content the session browses. */
   public abstract ContentType getType();

   /** Adds the rows of the session's panel; each source of a row lives as long as the view. */
   protected abstract void buildPanel(PanelBuilder builder);

   protected static FilterRow createRow(final ParameterSource source, final boolean isExpanded,
      final boolean showsHitCounts) {
      // Every session's rows are made here, as FilterRow.
      return new FilterRow(source, isExpanded, showsHitCounts);
   }

   public SessionComponentClass getSessionComponentClass() {
      // This cast fails unless the component's class is a SessionComponentClass.
      return (SessionComponentClass) getTypedObjectClass();
   }

   public SessionComponent asSessionComponent() {
      return this;
   }
}
