package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view of a browsing session as a list: the filters it registers once initialized (afterInit),
 * each shown as a row of its panel, expanded or not, after the swatch of its palette's column.
 */
public abstract class SearchSessionComponent extends SessionComponent {
   private final List<FilterSection> mFilters = new ArrayList<>();
   private final List<FilterSection> mExpandedFilters = new ArrayList<>();

   protected void initSearchSession(final BrowsingSessionTarget target, final Document document) {
      // The session is set before afterInit, so a subclass registering filters there can already
      // use the target and document.
      initSession(target, document);
      afterInit();
   }

   /** The session is initialized: a subclass registers its filters here. */
   protected void afterInit() {
   }

   protected void registerFilter(final FilterSection filter, final boolean isExpanded) {
      // Duplicates are kept, so a filter registered twice gets two rows.
      mFilters.add(filter);
      if (isExpanded)
         mExpandedFilters.add(filter);
   }

   public List<FilterSection> getFilters() {
      // A read-only view of the live list, so it also shows filters registered later.
      return Collections.unmodifiableList(mFilters);
   }

   public boolean isExpanded(final FilterSection filter) {
      return mExpandedFilters.contains(filter);
   }

   protected boolean isCollapsible() {
      return true;
   }

   protected boolean isReorderable() {
      return true;
   }

   /** The column whose entries' colors the panel shows, or null. */
   protected FilterColumn getPaletteSource() {
      return null;
   }

   @Override
   protected void buildPanel(final PanelBuilder builder) {
      builder.setCollapsible(isCollapsible());
      builder.setReorderable(isReorderable());
      // The swatch, when a palette column exists, comes before all the filter rows.
      final FilterColumn palette = getPaletteSource();
      if (palette != null) {
         final ColorSwatch swatch = ColorSwatch.create(palette);
         builder.add(swatch);
         // addChild ties the swatch to this view, as it does for each row's source below.
         addChild(swatch);
      }
      for (final FilterSection filter : mFilters) {
         final ParameterSource source = ParameterSource.create(filter);
         // Every row shows hit counts; expansion follows the flag given at registration.
         builder.add(createRow(source, isExpanded(filter), true));
         addChild(source);
      }
   }

   public SearchSessionComponentClass getSearchSessionClass() {
      return (SearchSessionComponentClass) getTypedObjectClass();
   }

   public SearchSessionComponent asSearchSession() {
      return this;
   }
}
