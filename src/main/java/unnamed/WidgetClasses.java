package unnamed;

/**
 * The registered widget classes, each set up once; a class is registered after its superclass.
 */
public final class WidgetClasses {
   /**
    * Static fields initialize in the order written, so a class must be declared below its
    * superclass. Moving one above its superclass registers it too early.
    */
   private static final SearchSessionComponentClass SEARCH_SESSION_WIDGET = register(
      new SearchSessionComponentClass("search_session_widget", 0));
   private static final ColumnSearchSessionComponentClass COLUMN_BASED_SEARCH_SESSION_WIDGET = register(
      new ColumnSearchSessionComponentClass("column_based_search_session_widget", 0));
   private static final PresetSearchSessionWidget PRESET_SEARCH_SESSION_WIDGET = register(
      new PresetSearchSessionWidget());
   private static final ColumnBasedSearchSessionWidget PRESET_COLUMN_BASED_SEARCH_SESSION_WIDGET = register(
      new ColumnBasedSearchSessionWidget());

   private WidgetClasses() {
   }

   /**
    * Runs initClass and then finishClass once for each class, as the class loads. It returns its
    * argument so a field can hold it.
    */
   private static <C extends TypedObjectClass> C register(final C widgetClass) {
      widgetClass.initClass();
      widgetClass.finishClass();
      return widgetClass;
   }

   public static SearchSessionComponentClass searchSessionWidget() {
      return SEARCH_SESSION_WIDGET;
   }

   public static ColumnSearchSessionComponentClass columnBasedSearchSessionWidget() {
      return COLUMN_BASED_SEARCH_SESSION_WIDGET;
   }

   public static PresetSearchSessionWidget presetSearchSessionWidget() {
      return PRESET_SEARCH_SESSION_WIDGET;
   }

   public static ColumnBasedSearchSessionWidget presetColumnBasedSearchSessionWidget() {
      return PRESET_COLUMN_BASED_SEARCH_SESSION_WIDGET;
   }
}
