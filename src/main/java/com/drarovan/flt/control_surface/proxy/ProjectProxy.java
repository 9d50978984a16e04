/*
 * Stands for the open document's project. Commands are handed from the control surface thread to
 * the document thread, and the two track-group proxies are created lazily on first request and
 * then reused. Connecting and disconnecting a document does nothing here.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Project;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.flt.document.core.iface.Document;

public class ProjectProxy extends ControlSurfaceDocumentProxy implements Project {
    private RootTrackGroupProxy mRootTrackGroup;
    private ShownTopLevelTrackGroupProxy mShownTopLevelTrackGroup;

    public ProjectProxy(ControlSurfaceObject parent) {
        super(parent);
        setKey("Project");
    }

    protected void connectToTarget(Document document) {
    }

    protected void disconnectFromTarget(Document document) {
        // nop
    }

    @Override
    public void createSceneFromPlayingLauncherClips() {
        assert isControlSurfaceThread();
        // The assert above and the one in the worker expect exec to move the call from the control
        // surface thread to the document thread.
        exec(this::doCreateSceneFromPlayingLauncherClips);
    }

    private void doCreateSceneFromPlayingLauncherClips() {
        assert isDocumentThread();
        Document document = getTarget();
        // With no document connected, the command is dropped silently.
        if (document != null) {
            document.createSceneFromPlayingLauncherClips();
        }
    }

    @Override
    public Track getRootTrackGroup() {
        // The check runs on every call, before the lazy creation, and each later call returns the
        // same proxy.
        checkIsInitializingDriver();
        if (mRootTrackGroup == null) {
            mRootTrackGroup = new RootTrackGroupProxy(this);
        }
        return mRootTrackGroup;
    }

    @Override
    public Track getShownTopLevelTrackGroup() {
        checkIsInitializingDriver();
        if (mShownTopLevelTrackGroup == null) {
            mShownTopLevelTrackGroup = new ShownTopLevelTrackGroupProxy(this);
        }
        return mShownTopLevelTrackGroup;
    }
}
