/*
 * Exposes a device-layer cursor by forwarding its navigation calls and flag queries to a
 * SelectionCursorProxy. That cursor is built over a delegate DeviceLayerProxy created with the
 * given bank size. The channel selection this proxy targets is handed to the cursor on connect and
 * cleared from it on disconnect.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceLayer;

import unnamed.ChannelSelection;

public class CursorDeviceLayerProxy extends DelegatingDeviceLayerProxy<ChannelSelection> implements CursorDeviceLayer
{

    private final SelectionCursorProxy mCursorProxy;

    public CursorDeviceLayerProxy(ControlSurfaceObject owner, int bankSize)
    {
        // The delegate is created first and passed to the superclass, so getDelegateProxy can
        // supply it when the cursor is built on the next line.
        super(owner, new DeviceLayerProxy(owner, "DeviceLayerSelection", -1, bankSize));
        mCursorProxy = new SelectionCursorProxy(this, getDelegateProxy());
    }

    @Override
    public Class getTargetType()
    {
        return ChannelSelection.class;
    }

    /**
     * The cursor holds the selection that every forwarded navigation call acts on, so it must
     * follow each target change.
     */
    protected void connectToTarget(ChannelSelection target)
    {
        mCursorProxy.setTarget(target);
    }

    protected void disconnectFromTarget(ChannelSelection target)
    {
        mCursorProxy.clearTarget();
    }

    @Override
    public void selectPrevious()
    {
        mCursorProxy.selectPrevious();
    }

    @Override
    public void selectNext()
    {
        mCursorProxy.selectNext();
    }

    @Override
    public void selectFirst()
    {
        mCursorProxy.selectFirst();
    }

    @Override
    public void selectLast()
    {
        mCursorProxy.selectLast();
    }

    @Override
    public void selectChannel(Channel proxy)
    {
    }

    @Override
    public BooleanValue hasNext()
    {
        return mCursorProxy.hasNext();
    }

    @Override
    public BooleanValue hasPrevious()
    {
        return mCursorProxy.hasPrevious();
    }


    /**
     * Both observer registrations are forwarded unchanged, and the cursor proxy's own methods
     * handle them.
     */
    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback)
    {
        mCursorProxy.addCanSelectPreviousObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback)
    {
        mCursorProxy.addCanSelectNextObserver(callback);
    }

}
