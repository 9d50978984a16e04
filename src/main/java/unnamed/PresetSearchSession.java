package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * List-style preset session that cannot collapse or reorder and uses a fixed sort menu.
 */
public class PresetSearchSession extends PresetSearchSessionBase {
   /**
    * Shared by all instances; the label factory holds no per-session state.
    */
   static final LabelProvider sortModeFactory = new SortModeLabelFactory();

   /** In the sort menu from the first panel built until the session is destroyed. */
   private final SortMenuProvider sortMenuProvider = new SortMenuProvider(this);

   public static PresetSearchSession create(PresetBrowsingTarget lockPoint, Document document) {
      PresetSearchSession session = new PresetSearchSession();
      session.initialize(lockPoint, document);
      session.markComplete();

      assert session.isComplete();

      return session;
   }

   protected PresetSearchSession() {
   }

   protected final void initialize(PresetBrowsingTarget lockPoint, Document document) {
      super.initSearchSession(lockPoint, document);
      this.onReady();
   }

   @Override
   protected void buildPanel(PanelBuilder panelBuilders) {
      super.buildPanel(panelBuilders);
      // A rebuilt panel adds the same provider again, which the menu already holds.
      BrowserMenus.getSortMenu().addProvider(this.sortMenuProvider);
   }

   @Override
   public void destroy() {
      BrowserMenus.getSortMenu().removeProvider(this.sortMenuProvider);
      super.destroy();
   }

   @Override
   protected boolean isCollapsible() {
      return false;
   }

   @Override
   protected FilterColumn getPaletteSource() {
      return this.getDeviceState().getCategoryColumn();
   }

   @Override
   protected void afterInit() {
      super.afterInit();
      PresetBrowsingTarget devState = this.getDeviceState();
      // The boolean flag differs per filter: true only for the category and creator columns.
      this.registerFilter(devState.getDevice(), false);
      this.registerFilter(devState.getFileTypeColumn(), false);
      this.registerFilter(devState.getCategoryColumn(), true);
      this.registerFilter(devState.getCreatorColumn(), true);
      this.registerFilter(devState.getPresetTypeFilter(), false);
      this.registerFilter(devState.getTagColumn(), false);
   }

   @Override
   protected boolean isReorderable() {
      return false;
   }

   @Override
   public ContentType getType() {
      return ContentType.PRESET;
   }
}
