/*
 * Presents a fixed number of remote control slots for one remote controls page. While a page is
 * connected, a listener on its list of mappings points the slot whose number matches each inserted
 * mapping's index at that mapping. The listener clears that slot just before the mapping is
 * removed. Mappings whose index lies past the last slot are ignored. The page's ancestor Document
 * is kept while the page is connected.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.RemoteControlsPage;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.ListChangeListener;
import unnamed.ModulationSourceMapping;
import unnamed.ObservableList;
import unnamed.RemoteControlsPageTarget;

public class RemoteControlsPageProxy extends ControlSurfaceDocumentObjectProxy
        implements RemoteControlsPage {

    private final List mParameters;
    private Document mDocument;

    /**
     * Slots follow the page's contents through these list events; connecting itself only registers
     * the listener.
     */
    private final ListChangeListener mRemoteControlsInCurrentPageListener = new ListChangeListener<ModulationSourceMapping>() {
        @Override
        protected void insertedItem(ObservableList list, ModulationSourceMapping item, int index) {
            connectToRemoteControl(item);
        }

        @Override
        protected void aboutToRemoveItem(ObservableList list, ModulationSourceMapping item, int index) {
            disconnectFromRemoteControl(item);
        }
    };

    public RemoteControlsPageProxy(ControlSurfaceObject parent, String nameBase, int parameterCount) {
        super(parent);

        assert parameterCount > 0;
        // Every slot is created up front and added as a child, so getParameter returns the same
        // RemoteControlProxy before any page is connected; with parameterCount 8, the slots are
        // indexes 0 to 7.
        mParameters = new ArrayList(parameterCount);
        for (int i = 0; i < parameterCount; ++i) {
            RemoteControlProxy remoteControlProxy = new RemoteControlProxy(this, nameBase, i);
            addChild(remoteControlProxy);
            mParameters.add(remoteControlProxy);
        }
    }

    @Override
    public Class getTargetType() {
        return RemoteControlsPageTarget.class;
    }

    protected Document getDocumentFromTarget(RemoteControlsPageTarget target) {
        return (Document) target.getAncestor(Document.class);
    }

    @Override
    public int getParameterCount() {
        return mParameters.size();
    }

    @Override
    public RemoteControlProxy getParameter(int index) {
        // Out-of-range indexes are API errors rather than nulls: with 8 slots, getParameter(8)
        // throws ApiException.
        if (index < 0 || index >= mParameters.size()) {
            throw new ApiException("Index out of range");
        }
        assert index >= 0 && index < getParameterCount();
        return (RemoteControlProxy) mParameters.get(index);
    }

    protected void connectToTarget(RemoteControlsPageTarget target) {
        assert isDocumentThread();
        assert target != null;
        // The asserts expect connect and disconnect to alternate, with mDocument set only while a
        // page is connected.
        assert mDocument == null;

        mDocument = (Document) target.getAncestor(Document.class);
        assert mDocument != null;

        target.getRemoteControls().addListener(mRemoteControlsInCurrentPageListener);
    }

    protected void disconnectFromTarget(RemoteControlsPageTarget target) {
        assert isDocumentThread();
        assert target != null;
        assert mDocument != null;

        target.getRemoteControls().removeListener(mRemoteControlsInCurrentPageListener);

        mDocument = null;
    }

    protected void connectToRemoteControl(ModulationSourceMapping link) {
        assert isDocumentThread();
        assert link != null;
        assert mDocument != null;

        int index = link.getIndex();
        assert index >= 0;

        // With 8 slots, a mapping at index 9 has no slot and is skipped.
        if (index >= mParameters.size()) {
            return;
        }
        RemoteControlProxy remoteControlProxy = (RemoteControlProxy) mParameters.get(index);
        assert remoteControlProxy != null;
        remoteControlProxy.setTarget(link);
    }

    protected void disconnectFromRemoteControl(ModulationSourceMapping link) {
        assert isDocumentThread();

        int index = link.getIndex();
        // Uses the same index rule as connectToRemoteControl, so a removed mapping beyond the
        // slots is ignored, and the slot cleared is the one that took the mapping on insert.
        if (index >= mParameters.size()) {
            return;
        }
        RemoteControlProxy remoteControlProxy = (RemoteControlProxy) mParameters.get(index);
        assert remoteControlProxy != null;
        remoteControlProxy.clearTarget();
    }

    @Override
    protected Document getDocumentFromTarget(Object t) {
        return getDocumentFromTarget((RemoteControlsPageTarget) t);
    }

    @Override
    protected void disconnectFromTarget(Object t) {
        disconnectFromTarget((RemoteControlsPageTarget) t);
    }

    @Override
    protected void connectToTarget(Object t) {
        connectToTarget((RemoteControlsPageTarget) t);
    }
}
