package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's session of the application: the window of each open document, which of them is
 * active, and the dispatcher that sends actions to it.
 */
public class AppSession {
   private final Map<DocumentEngine, DocumentWidget> widgets = new HashMap<>();
   private final ProjectNavigator projectNavigator = new ProjectNavigator();
   /**
    * Built with this while fields are still being set, so the browser and preset session fields
    * below are still null during its constructor.
    */
   private final ActionDispatcher actionDispatcher = new ActionDispatcher(this);
   /** The open browser (a DeviceBrowserActions), or null: one at a time. */
   private final StringArrayState currentBrowser = new StringArrayState(null);
   private final PresetSession presetSession = new PresetSession();

   /**
    * The window of the document, made when it is first asked for: from then on the document is open
    * in the session.
    */
   public DocumentWidget getWidget(final DocumentEngine engine) {
      assert engine != null;
      // Only the first call for an engine adds it to the navigator, so each document is listed
      // once. Later calls return the same widget.
      return this.widgets.computeIfAbsent(engine, e -> {
         this.projectNavigator.add(e);
         return new DocumentWidget(e);
      });
   }

   public ProjectNavigator getProjectNavigator() {
      return this.projectNavigator;
   }

   public ActionDispatcher getActionDispatcher() {
      return this.actionDispatcher;
   }

   /** The active project's position among the open ones. */
   public int getProjectId() {
      // A position among the open projects, not a stored id.
      return this.projectNavigator.getActiveIndex();
   }

   public StringArrayTarget currentBrowser() {
      return this.currentBrowser;
   }

   public PresetSession getPresetSession() {
      return this.presetSession;
   }
}
