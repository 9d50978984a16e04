/*
 * Bridges the control-surface Application interface to the open document, its view and the app
 * session. Public methods run on the control-surface thread and mostly hand work to exec; the
 * private do* methods and lambdas they queue assert the document thread. Each task does nothing
 * when the document, widget, engine, session or dispatcher it needs is null. Action and category
 * wrappers are built once, lazily, from the ActionRegistry on first query. Four value proxies are
 * created unbound, bound to document and panel-layout values in connectToTarget, and cleared in
 * disconnectFromTarget.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.Application;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.control_surface.values.StringValueProxy;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackChannel;
import com.drarovan.flt.document_view_settings.PanelLayoutHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.ActionExecutor;
import unnamed.ActionGroup;
import unnamed.ActionRegistry;
import unnamed.ActionType;
import unnamed.ActionTypes;
import unnamed.AppSession;
import unnamed.DocumentEngine;
import unnamed.DocumentWidget;
import unnamed.KeyCode;
import unnamed.KeyInvocation;
import unnamed.KeyModifiers;
import unnamed.KeySource;
import unnamed.PanelLayout;
import unnamed.PanelLayoutItem;
import unnamed.TrackDescriptor;
import unnamed.TrackKind;

public class ApplicationProxy extends ControlSurfaceDocumentProxy implements Application {
   private final StringValueProxy mProjectNameProxy;
   private final StringValueProxy mPanelLayoutProxy;
   private final StringValueProxy mDisplayProfileProxy;
   private final BooleanValueProxy mHasActiveEngineProxy;
   /**
    * Null until initActions runs; afterwards index i wraps the i-th entry of the registry's
    * getAllActions list.
    */
   private Action[] mActions;
   /**
    * One entry per distinct group id, in HashMap iteration order, so the order is not tied to the
    * order of the actions.
    */
   private ActionCategory[] mActionCategories;
   
   public ApplicationProxy(ControlSurfaceObject pControlSurface) {
      super(pControlSurface);
      // Fixed key for this control-surface object; the base class keeps it through setKey.
      this.setKey("Application");
      // The value proxies start with no target and stay that way until connectToTarget binds them
      // to a document.
      mProjectNameProxy = new StringValueProxy(this);
      mDisplayProfileProxy = new StringValueProxy(this);
      mPanelLayoutProxy = new StringValueProxy(this);
      mHasActiveEngineProxy = new BooleanValueProxy(this);
   }
   
   /**
    * Runs its body only while mActions is null, so the wrappers are built once and reused by every
    * later query. Categories are deduplicated by group id: for actions in groups "edit", "edit"
    * and "view", two category intentions are made, and both edit actions share the first one.
    * Every action and category intention is also registered as a child of this object.
    */
   private void initActions() {
      assert isControlSurfaceThread();
      if(mActions == null) {
         getHost();
         final HashMap<String, ActionCategoryIntention> catsByKey;
         final ActionRegistry reg = ActionRegistry.getInstance();
         final List<ActionType> filteredActions = reg.getAllActions();
         mActions = new Action[filteredActions.size()];
         // 32 is only the starting capacity; the map grows if the registry has more groups.
         catsByKey = new HashMap<String, ActionCategoryIntention>(32);
         for(int i = 0, cnt = filteredActions.size(); i < cnt; ++i) {
            final ActionType lAction = filteredActions.get(i);
            final ActionGroup lCategory = lAction.getGroup();
            final ActionCategoryIntention lCatIntention;
            final String catId = lCategory.getId();
            // The first action seen for a group id creates and registers that group's category;
            // later actions reuse it, so no category is added as a child twice.
            if(catsByKey.containsKey(catId)) {
               lCatIntention = catsByKey.get(catId);
            } else {
               lCatIntention = new ActionCategoryIntention(this, this, lCategory);
               addChild(lCatIntention);
               catsByKey.put(catId, lCatIntention);
            }
            final ActionIntention lIntention = new ActionIntention(this, lAction, lCatIntention);
            mActions[i] = lIntention;
            addChild(lIntention);
         }
        
         final Collection<ActionCategoryIntention> lCatIntentions = catsByKey.values();
         mActionCategories = new ActionCategory[lCatIntentions.size()];
         // toArray fills the presized array, so its length equals the number of distinct groups.
         mActionCategories = lCatIntentions.toArray(mActionCategories);
      }
      assert mActions != null;
   }
   
   @Override
   public void createAudioTrack(final int pPosition) {
      assert isControlSurfaceThread();
      // The position is captured by the lambda and read when the queued task runs on the document
      // thread.
      exec(() -> doCreateAudioTrack(pPosition));
   }
   
   /**
    * Inserts an audio track under the root track group, with its descriptor taken from the root
    * channel.
    */
   private void doCreateAudioTrack(final int pPosition) {
      assert isDocumentThread();
      final Document lDocument = getDocument();
      if(lDocument != null) {
         final TrackChannel rootChannel = lDocument.getRootTrackGroup();
         final TrackDescriptor lTrackDescriptor = rootChannel.describeTrack(TrackKind.AUDIO);
         final int cnt = rootChannel.childCount();
         // Negative positions append, and positions past the end are clamped: with 5 children, -1
         // gives 5, 9 gives 5 and 2 stays 2.
         final int lPosition = pPosition < 0 ? cnt : Math.min(pPosition, cnt);
         rootChannel.insertTrack(lTrackDescriptor, lPosition, false, null);
      }
   }
   
   @Override
   public void createInstrumentTrack(final int pPosition) {
      assert isControlSurfaceThread();
      exec(() -> doCreateInstrumentTrack(pPosition));
   }
   
   private void doCreateInstrumentTrack(final int pPosition) {
      assert isDocumentThread();
      final Document lDocument = getDocument();
      if(lDocument != null) {
         final TrackChannel rootChannel = lDocument.getRootTrackGroup();
         final TrackDescriptor lTrackDescriptor = rootChannel.describeTrack(TrackKind.INSTRUMENT);
         final int cnt = rootChannel.childCount();
         // Same clamping as for audio tracks: with 3 children, 7 becomes 3 and -1 becomes 3.
         final int lPosition = pPosition < 0 ? cnt : Math.min(pPosition, cnt);
         rootChannel.insertTrack(lTrackDescriptor, lPosition, false, null);
      }
   }
   
   @Override
   public void createEffectTrack(final int pPosition) {
      assert isControlSurfaceThread();
      exec(() -> doCreateEffectTrack(pPosition));
   }
   
   private void doCreateEffectTrack(final int pPosition) {
      assert isDocumentThread();
      final Document lDocument = getDocument();
      if(lDocument != null) {
         final TrackChannel rootChannel = lDocument.getRootTrackGroup();
         // Passes the caller's position unchanged; unlike the audio and instrument paths there is
         // no clamping here, so out-of-range handling rests with addTrack.
         rootChannel.addTrack(pPosition, null);
      }
   }
   
   @Override
   public Action[] getActions() {
      // Returns the cached array itself rather than a copy, so every caller shares the same
      // instances.
      initActions();
      return mActions;
   }
   
   @Override
   public Action getAction(final String pId) {
      initActions();
      for(final Action lAction : mActions) {
         if(lAction.getId().equals(pId)) {
            return lAction;
         }
      }
      return null;
   }
   
   @Override
   public ActionCategory[] getActionCategories() {
      initActions();
      return mActionCategories;
   }
   
   @Override
   public ActionCategory getActionCategory(final String pId) {
      initActions();
      for(final ActionCategory lCat : mActionCategories) {
         if(lCat.getId().equals(pId)) {
            return lCat;
         }
      }
      return null;
   }
   
   @Override
   public void activateEngine() {
      assert isControlSurfaceThread();
      exec(this::doActivateEngine);
   }
   
   private void doActivateEngine() {
      assert isDocumentThread();
      // The document's engine is looked up when the task runs; with no engine the request is
      // dropped.
      final DocumentEngine engine = getDocumentGUIWrapper();
      if(engine != null) {
         engine.activate();
      }
   }
   
   @Override
   public void deactivateEngine() {
      assert isControlSurfaceThread();
      exec(this::doDeactivateEngine);
   }
   
   private void doDeactivateEngine() {
      assert isDocumentThread();
      final DocumentEngine engine = getDocumentGUIWrapper();
      if(engine != null) {
         engine.deactivate();
      }
   }
   
   @Override
   public BooleanValue hasActiveEngine() {
      newSince(2);
      return mHasActiveEngineProxy;
   }
   
   @Override
   public void addHasActiveEngineObserver(final BooleanValueChangedCallback pCallback) {
      deprecated(1, 2, "Use hasActiveEngine() instead");
      // Registers on the same proxy that hasActiveEngine returns, so the old observer and the new
      // value see the same binding.
      mHasActiveEngineProxy.addValueObserver(pCallback);
   }
   
   @Override
   public StringValue projectName() {
      newSince(2);
      return mProjectNameProxy;
   }
   
   @Override
   public void addProjectNameObserver(final StringValueChangedCallback pCallback, final int pMaxChars) {
      deprecated(1, 2, "Use projectName() instead");
      // Registers on the shared project-name proxy, passing the caller's character limit to the
      // observer.
      mProjectNameProxy.addValueObserver(pMaxChars, "", pCallback);
   }
   
   @Override
   public void previousProject() {
      assert isControlSurfaceThread();
      exec(this::doSelectPreviousProject);
   }
   
   private void doSelectPreviousProject() {
      assert isDocumentThread();
      // The project navigator is reached through the global session; if there is no session,
      // nothing is selected.
      final AppSession lSession = AppContext.getInstance().getSession();
      if(lSession != null) {
         lSession.getProjectNavigator().selectPrevious();
      }
   }
   
   @Override
   public void navigateIntoTrackGroup(final Track pTrack) {
      assert isControlSurfaceThread();
      newSince(2);
      // Accepts a TrackProxy directly or a cursor track through its delegate; any other Track
      // implementation is ignored.
      if(pTrack instanceof TrackProxy) {
         final TrackProxy lTrackProxy = (TrackProxy)pTrack;
         exec(() -> doNavigateIntoTrackGroup(lTrackProxy));
      } else if(pTrack instanceof CursorTrackProxy) {
         final CursorTrackProxy lCursorTrackProxy = (CursorTrackProxy)pTrack;
         // The delegate is fetched inside the task, so the track used is the one the cursor points
         // at when the task runs, not when the call was made.
         exec(() -> doNavigateIntoTrackGroup(lCursorTrackProxy.getDelegateProxy()));
      }
   }
   
   private void doNavigateIntoTrackGroup(final TrackProxy pTrackProxy) {
      assert isDocumentThread();
      final Channel2 lChannel = pTrackProxy.getChannel();
      // Only TrackChannel channels can be entered; other channel types are skipped.
      if(lChannel instanceof TrackChannel) {
         // Like the other document tasks, this does nothing when no document is open.
         final Document lDocument = getDocument();
         if(lDocument != null) {
            lDocument.getTrackNavigator().navigateInto((TrackChannel)lChannel);
         }
      }
   }
   
   @Override
   public void navigateToParentTrackGroup() {
      assert isControlSurfaceThread();
      newSince(2);
      // The task goes one level up in the document's track navigator.
      exec(() -> {
         // Also does nothing when no document is open.
         final Document lDocument = getDocument();
         if(lDocument != null) {
            lDocument.getTrackNavigator().navigateToParent();
         }
      });
   }
   
   @Override
   public void nextProject() {
      assert isControlSurfaceThread();
      exec(this::doSelectNextProject);
   }
   
   private void doSelectNextProject() {
      assert isDocumentThread();
      final AppSession lSession = AppContext.getInstance().getSession();
      if(lSession != null) {
         lSession.getProjectNavigator().selectNext();
      }
   }
   
   @Override
   public void undo() {
      assert isControlSurfaceThread();
      exec(this::doUndo);
   }
   
   /**
    * Undo is applied to the whole document, not to a single track or widget.
    */
   private void doUndo() {
      assert isDocumentThread();
      final Document lDocument = getDocument();
      if(lDocument != null) {
         lDocument.undo();
      }
   }
   
   @Override
   public void redo() {
      assert isControlSurfaceThread();
      exec(this::doRedo);
   }
   
   private void doRedo() {
      assert isDocumentThread();
      final Document lDocument = getDocument();
      if(lDocument != null) {
         lDocument.redo();
      }
   }
   
   @Override
   public void toggleInspector() {
      // No control-surface thread assertion here, unlike most entry points; the visibility flip
      // still happens inside the queued task.
      exec(new Runnable() {
         @Override
         public void run() {
            final DocumentWidget widget = getDocumentWidget();
            if(widget != null) {
               // Reads the current state and writes its negation, so two calls in a row return the
               // inspector to where it started.
               widget.setInspectorVisible(!widget.isInspectorVisible());
            }
         }
      });
   }
   
   @Override
   public void toggleDevices() {
      assert isControlSurfaceThread();
      exec(this::doToggleDevices);
   }
   
   private void doToggleDevices() {
      assert isDocumentThread();
      final DocumentWidget widget = getDocumentWidget();
      if(widget != null) {
         // Flips the devices panel based on its state at the moment the task runs.
         widget.setDevicesVisible(!widget.areDevicesVisible());
      }
   }
   
   @Override
   public void setPanelLayout(final String pName) {
      // Unlike most entry points, this asserts no thread before queuing the task.
      exec(() -> doSetPanelLayout(pName));
   }
   
   private void doSetPanelLayout(final String pName) {
      assert isDocumentThread();
      final DocumentWidget widget = getDocumentWidget();
      if(widget != null) {
         final PanelLayoutHolder layoutHolder = widget.getPanelLayoutHolder();
         // Looks the layout up by name in the widget's holder; a name that matches nothing gives
         // null.
         final PanelLayoutItem layout = widget.getPanelLayoutHolder().findLayout(pName);
         // The layout is switched only when both the holder and a matching layout exist; an
         // unknown name leaves the current layout unchanged.
         if(layoutHolder != null && layout != null) {
            layoutHolder.setPanelLayout((PanelLayout)layout);
         }
      }
   }
   
   @Override
   public void nextPanelLayout() {
      exec(this::doSelectNextPanelLayout);
   }
   
   private void doSelectNextPanelLayout() {
      assert isDocumentThread();
      final DocumentWidget widget = getDocumentWidget();
      if(widget != null) {
         // Cycling through layouts is left to the widget, so wrap-around behavior is whatever the
         // widget implements.
         widget.selectNextPanelLayout();
      }
   }
   
   @Override
   public void previousPanelLayout() {
      exec(this::doSelectPreviousPanelLayout);
   }
   
   private void doSelectPreviousPanelLayout() {
      assert isDocumentThread();
      final DocumentWidget widget = getDocumentWidget();
      if(widget != null) {
         widget.selectPreviousPanelLayout();
      }
   }
   
   @Override
   public StringValue panelLayout() {
      newSince(2);
      return mPanelLayoutProxy;
   }
   
   @Override
   public void addPanelLayoutObserver(final StringValueChangedCallback pCallback, final int pMaxChars) {
      deprecated(1, 2, "Use panelLayout() instead");
      // Registers on the same proxy that panelLayout returns, so both read the same bound layout
      // name.
      mPanelLayoutProxy.addValueObserver(pMaxChars, "", pCallback);
   }
   
   @Override
   public StringValue displayProfile() {
      newSince(2);
      return mDisplayProfileProxy;
   }
   
   @Override
   public void addDisplayProfileObserver(final StringValueChangedCallback pCallback, final int pMaxChars) {
      deprecated(1, 2, "Use displayProfile() instead");
      // Registers on the shared display-profile proxy, bound to the panel layout holder's current
      // profile name.
      mDisplayProfileProxy.addValueObserver(pMaxChars, "", pCallback);
   }
   
   @Override
   public void setPerspective(final String pName) {
      deprecated(1, 2, "Use setPanelLayoeut(perspective) instead");
      // Perspectives are aliases for panel layouts; each perspective method forwards to its
      // panel-layout counterpart.
      setPanelLayout(pName);
   }
   
   @Override
   public void nextPerspective() {
      deprecated(1, 2, "Use nextPanelLayout() instead");
      nextPanelLayout();
   }
   
   @Override
   public void previousPerspective() {
      deprecated(1, 2, "Use previousPanelLayout() instead");
      previousPanelLayout();
   }
   
   @Override
   public void addSelectedModeObserver(final StringValueChangedCallback pCallback, final int pMaxChars,
      final String pDefaultValue) {
      deprecated(1, 2);
      // Forwards to the panel-layout observer with the caller's callback and character limit;
      // pDefaultValue is not passed on.
      addPanelLayoutObserver(pCallback, pMaxChars);
   }
   
   @Override
   public void toggleMixer() {
      assert isControlSurfaceThread();
      exec(this::doToggleMixer);
   }
   
   private void doToggleMixer() {
      assert isDocumentThread();
      final DocumentWidget widget = getDocumentWidget();
      if(widget != null) {
         // Toggles the mixer from its current state at the time the task runs.
         widget.setMixerVisible(!widget.isMixerVisible());
      }
   }
   
   @Override
   public void toggleNoteEditor() {
      exec(new Runnable() {
         @Override
         public void run() {
            final DocumentWidget widget = getDocumentWidget();
            if(widget != null) {
               widget.setNoteEditorVisible(!widget.isNoteEditorVisible());
            }
         }
      });
   }
   
   @Override
   public void toggleAutomationEditor() {
      exec(new Runnable() {
         @Override
         public void run() {
            final DocumentWidget widget = getDocumentWidget();
            if(widget != null) {
               // Same read-then-negate toggle as the other panels, applied to the automation
               // editor.
               widget.setAutomationEditorVisible(!widget.isAutomationEditorVisible());
            }
         }
      });
   }
   
   @Override
   public void toggleBrowserVisibility() {
      exec(new Runnable() {
         @Override
         public void run() {
            final DocumentWidget widget = getDocumentWidget();
            if(widget != null) {
               widget.setBrowserVisible(!widget.isBrowserVisible());
            }
         }
      });
   }
   
   @Override
   public void previousSubPanel() {
      exec(() -> {
         final DocumentWidget widget = getDocumentWidget();
         if(widget != null) {
            // Sub-panel stepping is delegated to the widget, with no thread assertion before
            // queuing.
            widget.selectPreviousSubPanel();
         }
      });
   }
   
   @Override
   public void nextSubPanel() {
      exec(() -> {
         final DocumentWidget widget = getDocumentWidget();
         if(widget != null) {
            widget.selectNextSubPanel();
         }
      });
   }
   
   /**
    * Dispatches one fixed action type through the session's dispatcher when the task runs. Nothing
    * happens without a session or dispatcher, and the dispatch result is ignored.
    */
   private void invokeActionTypeOnFocusedWidget(final ActionType pActionType) {
      exec(new Runnable() {
         @Override
         public void run() {
            final AppContext lContext = AppContext.getInstance();
            final AppSession lSession = lContext.getSession();
            if(lSession != null) {
               final ActionDispatcher lDispatcher = lSession.getActionDispatcher();
               if(lDispatcher != null) {
                  lDispatcher.dispatch(pActionType);
               }
            }
         }
      });
   }
   
   /**
    * Simulates a key press: builds a KeyInvocation for the key code with no modifiers, resolves it
    * against the actions the dispatcher currently offers, then dispatches the candidates in order.
    * Dispatching stops at the first call that returns non-null, so at most one action handles the
    * press.
    */
   private void invokeActionKeyPressOnFocusedWidget(final KeyCode pKeyCode) {
      exec(new Runnable() {
         @Override
         public void run() {
            final AppContext lContext = AppContext.getInstance();
            final AppSession lSession = lContext.getSession();
            if(lSession == null) {
               return;
            }
            final ActionDispatcher lDispatcher = lSession.getActionDispatcher();
            assert lDispatcher == null || lDispatcher.canDispatch();
            // With no dispatcher, or one that cannot dispatch, the key press is dropped.
            if(lDispatcher != null && lDispatcher.canDispatch()) {
               final ActionRegistry lRegistry = ActionRegistry.getInstance();
               final ActionExecutor lExecutor = lRegistry.getKeyExecutor();
               final ArrayList<ActionType> lAll = new ArrayList<>();
               // Fills the list with the actions currently available from the dispatcher, which
               // are the only ones the key can resolve to.
               lDispatcher.collectActions(lAll);
               
               // synthesize a key press for the given key code
               final KeyInvocation lInvocation = new KeyInvocation(lSession.getProjectId(),
                  System.currentTimeMillis(),
                  KeyModifiers.NONE,
                  false,
                  KeySource.DEFAULT,
                  0,
                  pKeyCode,
                  pKeyCode,
                  false);
               // The executor maps the synthesized invocation to the candidate actions, in the
               // order they will be tried.
               final List<ActionType> lActions = lExecutor.resolve(lInvocation, lAll);
               for(final ActionType lAction : lActions) {
                  // A non-null result ends the loop; if every candidate returns null, the key
                  // press has no effect.
                  if(lDispatcher.dispatch(lAction) != null) {
                     break;
                  }
               }
            }
         }
      });
   }
   
   @Override
   public void arrowKeyLeft() {
      // Arrow keys go through key resolution rather than a fixed action type, so their effect
      // depends on which actions the dispatcher offers.
      invokeActionKeyPressOnFocusedWidget(KeyCode.ARROW_LEFT);
   }
   
   @Override
   public void arrowKeyRight() {
      invokeActionKeyPressOnFocusedWidget(KeyCode.ARROW_RIGHT);
   }
   
   @Override
   public void arrowKeyUp() {
      invokeActionKeyPressOnFocusedWidget(KeyCode.ARROW_UP);
   }
   
   @Override
   public void arrowKeyDown() {
      invokeActionKeyPressOnFocusedWidget(KeyCode.ARROW_DOWN);
   }
   
   @Override
   public void enter() {
      invokeActionKeyPressOnFocusedWidget(KeyCode.ENTER);
   }
   
   @Override
   public void escape() {
      // Escape is resolved like the arrow keys: as a synthesized key press against the currently
      // available actions.
      invokeActionKeyPressOnFocusedWidget(KeyCode.ESCAPE);
   }
   
   @Override
   public void selectAll() {
      // Edit commands like this one dispatch a fixed action type rather than a synthesized key
      // press.
      invokeActionTypeOnFocusedWidget(ActionTypes.SELECT_ALL);
   }
   
   @Override
   public void selectNone() {
      invokeActionTypeOnFocusedWidget(ActionTypes.SELECT_NONE);
   }
   
   @Override
   public void cut() {
      invokeActionTypeOnFocusedWidget(ActionTypes.CUT);
   }
   
   @Override
   public void copy() {
      invokeActionTypeOnFocusedWidget(ActionTypes.COPY);
   }
   
   @Override
   public void paste() {
      invokeActionTypeOnFocusedWidget(ActionTypes.PASTE);
   }
   
   @Override
   public void duplicate() {
      invokeActionTypeOnFocusedWidget(ActionTypes.DUPLICATE);
   }
   
   /**
    * Not an interface override; an alias that sends the same REMOVE action as remove.
    */
   public void delete() {
      remove();
   }
   
   @Override
   public void remove() {
      // Sends the REMOVE action to the session's dispatcher; it does not detach this proxy object.
      invokeActionTypeOnFocusedWidget(ActionTypes.REMOVE);
   }
   
   @Override
   public void rename() {
      invokeActionTypeOnFocusedWidget(ActionTypes.RENAME);
   }
   
   @Override
   public void zoomIn() {
      invokeActionTypeOnFocusedWidget(ActionTypes.ZOOM_IN);
   }
   
   @Override
   public void zoomOut() {
      invokeActionTypeOnFocusedWidget(ActionTypes.ZOOM_OUT);
   }
   
   @Override
   public void zoomToSelection() {
      invokeActionTypeOnFocusedWidget(ActionTypes.ZOOM_TO_SELECTION);
   }
   
   @Override
   public void zoomToFit() {
      invokeActionTypeOnFocusedWidget(ActionTypes.ZOOM_TO_FIT);
   }
   
   @Override
   public void focusPanelToLeft() {
      invokeActionTypeOnFocusedWidget(ActionTypes.FOCUS_PANEL_LEFT);
   }
   
   @Override
   public void focusPanelToRight() {
      invokeActionTypeOnFocusedWidget(ActionTypes.FOCUS_PANEL_RIGHT);
   }
   
   @Override
   public void focusPanelAbove() {
      invokeActionTypeOnFocusedWidget(ActionTypes.FOCUS_PANEL_ABOVE);
   }
   
   @Override
   public void focusPanelBelow() {
      invokeActionTypeOnFocusedWidget(ActionTypes.FOCUS_PANEL_BELOW);
   }
   
   @Override
   public void toggleFullScreen() {
      // Full-screen toggling is dispatched as an action like the edit commands, not handled
      // directly by the widget.
      invokeActionTypeOnFocusedWidget(ActionTypes.TOGGLE_FULL_SCREEN);
   }
   
   @Override
   protected void connectToTarget(final Document pDocument) {
      mProjectNameProxy.setTarget(pDocument.getProjectName());
      mHasActiveEngineProxy.setTarget(pDocument.getEngineActive());
      final DocumentWidget documentWidget = getDocumentWidget();
      assert documentWidget != null;
      // Without a widget, the profile and layout proxies keep no target while the other two are
      // bound.
      if(documentWidget != null) {
         mDisplayProfileProxy.setTarget(documentWidget.getPanelLayoutHolder().getCurrentProfileName());
         mPanelLayoutProxy.setTarget(documentWidget.getPanelLayoutHolder().getPanelLayoutName());
      }
   }
   
   @Override
   protected void disconnectFromTarget(final Document pDocument) {
      // Clears all four proxies, so observers stop following the document being disconnected.
      mHasActiveEngineProxy.clearTarget();
      mProjectNameProxy.clearTarget();
      mDisplayProfileProxy.clearTarget();
      mPanelLayoutProxy.clearTarget();
   }
   
}
