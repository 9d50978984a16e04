/*
 * Makes a clip proxy follow the clip cursor of a document's editor selection. On connect it looks
 * up the document's engine, asks the subclass for a selection, listens to that selection's clip
 * cursor and applies the cursor's current clip. Each clip change goes through setClip, which asks
 * the subclass for a note sequence for the clip and points the delegate at it, or clears the
 * delegate for a null clip. Connect and disconnect must alternate; the assertions expect no engine
 * before connecting and one before disconnecting.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.AtomEvent;
import unnamed.ClipContext;
import unnamed.ClipHolder;
import unnamed.ClipTarget;
import unnamed.DocumentEngine;
import unnamed.EditorSelection;
import unnamed.StringArrayTarget;
import unnamed.ChangeListener;

public abstract class AbstractClipCursorProxy extends DelegatingClipProxy {

    private ClipHolder mClip;

    private DocumentEngine mDocumentWrapper;

    private EditorSelection mEditorSelection;

    public AbstractClipCursorProxy(ControlSurfaceObject parent, String id, int dispatcherId, int callbackId) {
        super(parent, new ClipProxy(parent, id, dispatcherId, callbackId));
    }

    protected abstract ClipTarget getNoteSequence(ClipContext clipContext, EditorSelection editorSelection,
                                                  ClipHolder clip);

    protected abstract EditorSelection getEditorSelection(DocumentEngine docModel);

    @Override
    public Class getTargetType() {
        return Document.class;
    }

    protected void connectToTarget(Document target) {
        assert mDocumentWrapper == null;
        mDocumentWrapper = AppContext.getInstance().getDocumentEngine(target);
        assert mDocumentWrapper != null;
        mEditorSelection = getEditorSelection(mDocumentWrapper);
        StringArrayTarget clip = mEditorSelection.getClipCursor();
        clip.addListener(mClipCursorListener);
        // Applies the cursor's current value at once instead of waiting for a change event.
        setClip((ClipHolder) clip.getValue());
    }

    protected void disconnectFromTarget(Document target) {
        assert mDocumentWrapper != null;
        mEditorSelection.getClipCursor().removeListener(mClipCursorListener);
        // Detaches the delegate while the selection is still set, and before the engine and
        // selection fields are dropped.
        setClip(null);
        mEditorSelection = null;
        mDocumentWrapper = null;
    }

    private ChangeListener mClipCursorListener = new ChangeListener() {

        public void eventOccurred(AtomEvent event) {
            ClipHolder clip = (ClipHolder) event.getNewValue();
            setClip(clip);
        }

        @Override
        public void eventOccurred(Object event) {
            eventOccurred((AtomEvent) event);
        }
    };

    /**
     * Must run on the document thread; a non-null clip also needs a connected engine, because its
     * clip context is read below.
     */
    final void setClip(ClipHolder clip) {
        assert isDocumentThread();
        assert clip == null || mDocumentWrapper != null;

        // Identity check: the same holder object arriving again does not rebuild the note
        // sequence.
        if (clip == mClip)
            return;

        if (clip != null) {
            ClipContext clipContext = mDocumentWrapper.getClipContext();
            assert clipContext != null;
            ClipTarget noteSequence = getNoteSequence(clipContext, mEditorSelection, clip);
            assert noteSequence != null;
            setDelegateTarget(noteSequence);
        } else {
            setDelegateTarget(null);
        }

        // Recorded only after the delegate has switched, so an exception above leaves the previous
        // clip as current.
        mClip = clip;
    }

    @Override
    protected void disconnectFromTarget(Object target) {
        disconnectFromTarget((Document) target);
    }

    @Override
    protected void connectToTarget(Object target) {
        connectToTarget((Document) target);
    }
}
