/*
 * Abstract control-surface proxy that ties one document's widget to a panel layout chosen by a
 * view mode and a screen index. connectToTarget resolves the widget and its layout holder. It then
 * either pins the item whose perspective equals the fixed perspective string, or follows the
 * holder's selected item through a listener that swaps layouts whenever the selection changes.
 * Subclasses supply the layout class through getPanelLayoutType and can override the per-layout
 * connect and disconnect hooks. disconnectFromTarget undoes these steps in reverse and clears the
 * widget and holder, so the typed layout getters return null until the next connect.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document_view_settings.PanelLayoutHolder;

import unnamed.AtomEvent;
import unnamed.AutomationEditorLayout;
import unnamed.DocumentEngine;
import unnamed.DocumentWidget;
import unnamed.MixerLayout;
import unnamed.NoteEditorLayout;
import unnamed.PanelLayout;
import unnamed.PanelLayoutItem;
import unnamed.PanelLayoutSettings;
import unnamed.Profile;
import unnamed.ChangeListener;

public abstract class PanelSection extends ControlSurfaceDocumentProxy {

    /**
     * Set only on the follow-the-selection path; disconnectFromTarget uses its presence to know a
     * listener must be removed from the holder.
     */
    private ChangeListener mSelectedModeListener;
    /**
     * Remembered so disconnectFromViewMode detaches exactly the layout that was connected,
     * whatever item it is handed.
     */
    private PanelLayout mPanelLayout;
    protected PanelLayoutItem mViewMode;
    /**
     * Requested screen, kept as given; each lookup normalises it through getValidScreenIndex.
     */
    protected final int mScreenIndex;
    private PanelLayoutHolder mProfileSettings;
    private DocumentWidget mDocumentWidget;
    /**
     * When non-null, the perspective whose layout item is pinned instead of the holder's selected
     * item.
     */
    private final String mPerspective;

    public PanelSection(ControlSurfaceObject parent, String id, String perspective, int screenIndex) {
        super(parent);

        setKey(id);
        mScreenIndex = screenIndex;
        mPerspective = perspective;
        mViewMode = null;
    }

    /**
     * Decides which layout class connectToViewMode looks up through getPanelLayout(item).
     */
    protected abstract Class getPanelLayoutType();

    /**
     * The argument is ignored; the stored layout is detached and cleared, so a second call does
     * nothing.
     */
    protected void disconnectFromViewMode(PanelLayoutItem viewMode) {
        if (mPanelLayout != null) {
            disconnectFromPanelLayout(mPanelLayout);
            mPanelLayout = null;
        }
    }

    /**
     * A null lookup result leaves mPanelLayout null and nothing connected.
     */
    protected void connectToViewMode(PanelLayoutItem viewMode) {
        mPanelLayout = getPanelLayout(viewMode);
        if (mPanelLayout != null) {
            connectToPanelLayout(mPanelLayout);
        }
    }

    protected void connectToPanelLayout(PanelLayout layout) {
        connectObservers(layout);
    }

    protected void disconnectFromPanelLayout(PanelLayout layout) {
        disconnectObservers(layout);
    }

    /**
     * The session must return a widget for the document's engine, because mDocumentWidget is
     * dereferenced straight away.
     */
    protected void connectToTarget(final Document document) {
        final AppContext ctx = AppContext.getInstance();
        final DocumentEngine engine = ctx.getDocumentEngine(document);

        mDocumentWidget = ctx.getSession().getWidget(engine);

        mProfileSettings = mDocumentWidget.getPanelLayoutHolder();

        // A fixed perspective pins the view mode; otherwise follow the selected one
        if (mPerspective != null) {
            // The first item with a matching perspective wins; if none matches, mViewMode stays
            // null and the selected-item path is taken.
            for (final PanelLayoutItem item : mProfileSettings.getLayoutItems().getItems()) {
                if (item.getPerspective().equals(mPerspective)) {
                    mViewMode = item;
                    break;
                }
            }
        }

        if (mViewMode != null) {
            connectToViewMode(mViewMode);
        } else {
            mViewMode = mProfileSettings.getSelectedItem();
            if (mViewMode != null) {
                connectToViewMode(mViewMode);
            }

            // The old mode is disconnected before the new one is stored and connected, so at most
            // one layout is observed at a time; a null new value leaves none observed.
            mSelectedModeListener = new ChangeListener<AtomEvent>() {
                @Override
                public void eventOccurred(final AtomEvent event) {
                    final PanelLayoutItem oldViewMode = (PanelLayoutItem) event.getOldValue();
                    final PanelLayoutItem viewMode = (PanelLayoutItem) event.getNewValue();
                    if (oldViewMode != null) {
                        disconnectFromViewMode(oldViewMode);
                    }
                    mViewMode = viewMode;
                    if (viewMode != null) {
                        connectToViewMode(viewMode);
                    }
                }
            };
            mProfileSettings.addSelectedItemListener(mSelectedModeListener);
        }

        // Widget observers go on last and come off first in disconnectFromTarget.
        connectObservers(getDocumentWidget());
    }

    protected void disconnectFromTarget(final Document document) {
        disconnectObservers(getDocumentWidget());

        // Clearing mViewMode matters: otherwise a stale item would skip the perspective search and
        // be pinned on the next connect.
        if (mViewMode != null) {
            disconnectFromViewMode(mViewMode);
            mViewMode = null;
        }

        if (mSelectedModeListener != null) {
            mProfileSettings.removeSelectedItemListener(mSelectedModeListener);
            mSelectedModeListener = null;
        }

        mDocumentWidget = null;
        mProfileSettings = null;
    }

    /**
     * Returns null before connect or without a view mode; the three typed getters ignore
     * getPanelLayoutType and ask the profile for a fixed class.
     */
    public final NoteEditorLayout getNoteEditorPanelLayout() {
        if (mDocumentWidget == null || mViewMode == null) {
            return null;
        }

        return (NoteEditorLayout)getPanelLayout(NoteEditorLayout.class, mViewMode, mScreenIndex);
    }

    public final AutomationEditorLayout getAutomationEditorPanelLayout() {
        if (mDocumentWidget == null || mViewMode == null) {
            return null;
        }

        return (AutomationEditorLayout)getPanelLayout(AutomationEditorLayout.class, mViewMode, mScreenIndex);
    }

    public final MixerLayout getMixerPanelLayout() {
        if (mDocumentWidget == null || mViewMode == null) {
            return null;
        }

        return (MixerLayout)getPanelLayout(MixerLayout.class, mViewMode, mScreenIndex);
    }

    public PanelLayout getPanelLayout(final PanelLayoutItem item) {
        return getPanelLayout(getPanelLayoutType(), item, mScreenIndex);
    }

    /**
     * The index is checked against the profile's screen count first: with two screens, 0 and 1
     * pass unchanged, while 2 or -5 become -1.
     */
    public final PanelLayout getPanelLayout(final Class type, PanelLayoutItem item,
        int screenIndex) {
        final Profile profile = getProfile();
        return profile.getPanelLayout(type, item, getValidScreenIndex(screenIndex, profile));
    }

    protected Profile getProfile() {
        return getDocumentWidget().getProfile();
    }

    // Out-of-range indices map to -1
    protected int getValidScreenIndex(int screenIndex, final Profile profile) {
        if (screenIndex < 0 || screenIndex >= profile.getScreenCount()) {
            screenIndex = -1;
        }
        return screenIndex;
    }

    public final PanelLayoutSettings getPanelLayoutSettings() {
        return mProfileSettings.getSettings();
    }

    /**
     * Resolved fresh from getDocument() on each call instead of from stored state.
     */
    public final DocumentEngine getDocumentWrapper() {
        return AppContext.getInstance().getDocumentEngine(getDocument());
    }

    @Override
    public final DocumentWidget getDocumentWidget() {
        return mDocumentWidget;
    }

    public final int getScreenIndex() {
        return mScreenIndex;
    }
}
