/*
 * Exposes a movable device cursor on one track to control-surface scripts, sending device
 * operations to a wrapped DeviceOrPreviewDeviceProxy and all navigation to a shared
 * SelectionCursorProxy. Public select methods are called on the control-surface thread and pass
 * their work to exec, whose do* helpers assert the document thread. Each helper reads the current
 * cursor device and walks to a parent, a channel's chain, a slot, a key pad or a layer. It selects
 * the device found there only if every step returns non-null. Navigation works on the track's
 * active selection, which connectToTarget binds and disconnectFromTarget clears.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.PrimaryDevice;
import com.drarovan.extension.controller.api.PrimaryDevice.ChainLocation;
import com.drarovan.extension.controller.api.PrimaryDevice.DeviceType;
import com.drarovan.flt.document.core.iface.DocumentChannel;

import unnamed.DeviceTarget;
import unnamed.NamedChainItem;
import unnamed.TrackDescriptor;
import unnamed.IndexedLayer;
import unnamed.DeviceLayer;

public class CursorDeviceProxy extends DelegatingDeviceProxy<TrackDescriptor> implements
    CursorDevice, PrimaryDevice
{

    /**
     * The track given to the constructor, handed back unchanged by getChannel.
     */
    private final Channel mTrackProxy;
    /**
     * Shared navigation state: every selectX, hasNext/hasPrevious query and parent/slot/layer move
     * reads or changes this one cursor.
     */
    private final SelectionCursorProxy mCursorProxy;

    public CursorDeviceProxy(final TrackProxy trackProxy, final String name, final int deviceIndex) {
        // The delegate chain is a DeviceProxy for the named device index, wrapped in a
        // DeviceOrPreviewDeviceProxy; trackProxy is passed both as the parent and as the
        // DeviceProxy's final argument.
        super(trackProxy, new DeviceOrPreviewDeviceProxy(trackProxy, new DeviceProxy(trackProxy, name, deviceIndex, trackProxy)));
        mTrackProxy = trackProxy;

        // Built after super returns so that getDelegateProxy already yields the wrapper; the
        // cursor gets this object as owner and the wrapper as its delegate.
        mCursorProxy = new SelectionCursorProxy(this, getDelegateProxy());
    }

    @Override
    public DeviceOrPreviewDeviceProxy getDelegateProxy() {
        // The cast relies on the constructor passing a DeviceOrPreviewDeviceProxy to super.
        return (DeviceOrPreviewDeviceProxy) super.getDelegateProxy();
    }

    @Override
    public Class getTargetType() {
        // Matches the generic parameter, so connectToTarget and disconnectFromTarget receive the
        // track's TrackDescriptor.
        return TrackDescriptor.class;
    }

    @Override
    public void selectPrevious() {
        mCursorProxy.selectPrevious();
    }

    @Override
    public void selectNext() {
        mCursorProxy.selectNext();
    }

    @Override
    public void selectFirst() {
        mCursorProxy.selectFirst();
    }

    @Override
    public void selectLast() {
        mCursorProxy.selectLast();
    }

    @Override
    public BooleanValue hasNext() {
        return mCursorProxy.hasNext();
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCursorProxy.hasPrevious();
    }

    /**
     * Registers on the same BooleanValue that hasPrevious returns, so both views report the same
     * state.
     */
    @Override
    public void addCanSelectPreviousObserver(final BooleanValueChangedCallback callback) {
        mCursorProxy.hasPrevious().addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(final BooleanValueChangedCallback callback) {
        mCursorProxy.hasNext().addValueObserver(callback);
    }

    @Override
    public Channel getChannel() {
        return mTrackProxy;
    }

    @Override
    public void switchToDevice(final DeviceType deviceType, final ChainLocation chainLocation) {
        // The switch runs only if deprecatedFail returns; deviceType is ignored and chainLocation
        // alone picks the move, for example LAST calls selectLast.
        deprecatedFail(1, 2, "PrimaryDevice interface has been deprecated");
        switch (chainLocation) {
        case FIRST:
            selectFirst();
            break;
        case LAST:
            selectLast();
            break;
        case NEXT:
            selectNext();
            break;
        case PREVIOUS:
            selectPrevious();
            break;
        }
    }

    @Override
    public void addCanSwitchToDeviceObserver(final DeviceType deviceType,
        final ChainLocation chainLocation, final BooleanValueChangedCallback callback)
    {
        // Only reports the deprecation; the callback is never registered.
        deprecatedFail(1, 2, "Use a name cursor device instead of PrimaryDevice interface");
    }

    @Override
    public void selectParent() {
        assert isControlSurfaceThread();
        // Deferred to the document thread, where the cursor's device tree is read in
        // doSelectParent.
        exec(this::doSelectParent);
    }

    private void doSelectParent() {
        assert isDocumentThread();
        // The cursor holds DeviceTarget items, which the helpers below rely on when they cast.
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final DeviceTarget parent = cursor.getParent();
            if (parent != null) {
                // A device with no parent leaves the selection unchanged.
                mCursorProxy.select(parent);
            }
        }
    }

    @Override
    public void selectDevice(final Device device) {
        assert isControlSurfaceThread();
        // The null check runs here on the calling thread, so a bad argument fails at the call
        // instead of inside the deferred lambda.
        notNull(device, "device");
        // doSelectDevice casts to ControlSurfaceProxy, so only proxy devices can be passed.
        assert device instanceof ControlSurfaceProxy;
        exec(() -> doSelectDevice(device));
    }

    private void doSelectDevice(final Device device) {
        assert isDocumentThread();
        assert device != null;
        final DeviceTarget deviceTarget = (DeviceTarget) ((ControlSurfaceProxy) device).getTargetOfType(
            DeviceTarget.class);
        // A device proxy not currently bound to a DeviceTarget leaves the cursor where it is.
        if (deviceTarget != null) {
            mCursorProxy.select(deviceTarget);
        }
    }

    @Override
    public void selectFirstInChannel(final Channel channel) {
        assert isControlSurfaceThread();
        notNull(channel, "channel");
        exec(() -> doSelectFirstInChannel(channel));
    }

    private void doSelectFirstInChannel(final Channel channel) {
        assert isDocumentThread();
        assert channel != null;
        // The cast below needs a channel proxy that can resolve its DocumentChannel target.
        assert channel instanceof ControlSurfaceProxy;
        final DocumentChannel target = (DocumentChannel) ((ControlSurfaceProxy) channel).getTargetOfType(
            DocumentChannel.class);
        if (target != null) {
            // A null first device, which the check allows for, leaves the cursor unchanged.
            final DeviceTarget first = target.getDeviceChain().getFirst();
            if (first != null) {
                mCursorProxy.select(first);
            }
        }
    }

    @Override
    public void selectLastInChannel(final Channel channel) {
        assert isControlSurfaceThread();
        notNull(channel, "channel");
        exec(() -> doSelectLastInChannel(channel));
    }

    private void doSelectLastInChannel(final Channel channel) {
        assert isDocumentThread();
        assert channel != null;
        assert channel instanceof ControlSurfaceProxy;
        final DocumentChannel target = (DocumentChannel) ((ControlSurfaceProxy) channel).getTargetOfType(
            DocumentChannel.class);
        if (target != null) {
            // Mirror of doSelectFirstInChannel, taking the chain's last device.
            final DeviceTarget last = target.getDeviceChain().getLast();
            if (last != null) {
                mCursorProxy.select(last);
            }
        }
    }

    @Override
    public void selectFirstInSlot(final String slotName) {
        assert isControlSurfaceThread();
        exec(() -> doSelectFirstInSlot(slotName));
    }

    /**
     * Walks from the current cursor device to its named chain for slotName, then that chain's
     * layer, then the layer's first device; a null at any step stops without selecting.
     */
    private void doSelectFirstInSlot(final String slotName) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final NamedChainItem namedChild = cursor.getNamedChain(slotName);
            if (namedChild != null) {
                final DeviceLayer layer = namedChild.getLayer();
                if (layer != null) {
                    final DeviceTarget first = layer.getDeviceChain().getFirst();
                    if (first != null) {
                        mCursorProxy.select(first);
                    }
                }
            }
        }
    }

    @Override
    public void selectLastInSlot(final String slotName) {
        assert isControlSurfaceThread();
        exec(() -> doSelectLastInSlot(slotName));
    }

    /**
     * Mirror of doSelectFirstInSlot, taking the last device of the slot's layer.
     */
    private void doSelectLastInSlot(final String slotName) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final NamedChainItem namedChild = cursor.getNamedChain(slotName);
            if (namedChild != null) {
                final DeviceLayer layer = namedChild.getLayer();
                if (layer != null) {
                    final DeviceTarget last = layer.getDeviceChain().getLast();
                    if (last != null) {
                        mCursorProxy.select(last);
                    }
                }
            }
        }
    }

    @Override
    public void selectFirstInKeyPad(final int keyIndex) {
        assert isControlSurfaceThread();
        exec(() -> doSelectFirstInKeyPad(keyIndex));
    }

    /**
     * Walks from the cursor device to its indexed layer for keyIndex, then that item's layer, then
     * the first device in the layer's chain; any null step ends the call.
     */
    private void doSelectFirstInKeyPad(final int keyIndex) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final IndexedLayer keyChild = cursor.getIndexedLayer(keyIndex);
            if (keyChild != null) {
                final DeviceLayer layer = keyChild.getLayer();
                if (layer != null) {
                    final DeviceTarget first = layer.getDeviceChain().getFirst();
                    if (first != null) {
                        mCursorProxy.select(first);
                    }
                }
            }
        }
    }

    @Override
    public void selectLastInKeyPad(final int keyIndex) {
        assert isControlSurfaceThread();
        exec(() -> doSelectLastInKeyPad(keyIndex));
    }

    /**
     * Mirror of doSelectFirstInKeyPad, taking the last device in the key's layer.
     */
    private void doSelectLastInKeyPad(final int keyIndex) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final IndexedLayer keyChild = cursor.getIndexedLayer(keyIndex);
            if (keyChild != null) {
                final DeviceLayer layer = keyChild.getLayer();
                if (layer != null) {
                    final DeviceTarget last = layer.getDeviceChain().getLast();
                    if (last != null) {
                        mCursorProxy.select(last);
                    }
                }
            }
        }
    }

    @Override
    public void selectFirstInLayer(final int layerIndex) {
        assert isControlSurfaceThread();
        exec(() -> doSelectFirstInLayer(layerIndex));
    }

    /**
     * Looks up the layer by position directly on the cursor device; out-of-range handling is left
     * to getLayerAt, and a null result stops the call.
     */
    private void doSelectFirstInLayer(final int layerIndex) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final DeviceLayer layer = cursor.getLayerAt(layerIndex);
            if (layer != null) {
                final DeviceTarget first = layer.getDeviceChain().getFirst();
                if (first != null) {
                    mCursorProxy.select(first);
                }
            }
        }
    }

    @Override
    public void selectLastInLayer(final int layerIndex) {
        assert isControlSurfaceThread();
        exec(() -> doSelectLastInLayer(layerIndex));
    }

    /**
     * Mirror of doSelectFirstInLayer by index, taking the layer's last device.
     */
    private void doSelectLastInLayer(final int layerIndex) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final DeviceLayer layer = cursor.getLayerAt(layerIndex);
            if (layer != null) {
                final DeviceTarget last = layer.getDeviceChain().getLast();
                if (last != null) {
                    mCursorProxy.select(last);
                }
            }
        }
    }

    @Override
    public void selectFirstInLayer(final String layerName) {
        assert isControlSurfaceThread();
        exec(() -> doSelectFirstInLayer(layerName));
    }

    /**
     * Same walk as the index overload, but finds the layer through getLayerNamed.
     */
    private void doSelectFirstInLayer(final String layerName) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final DeviceLayer layer = cursor.getLayerNamed(layerName);
            if (layer != null) {
                final DeviceTarget first = layer.getDeviceChain().getFirst();
                if (first != null) {
                    mCursorProxy.select(first);
                }
            }
        }
    }

    @Override
    public void selectLastInLayer(final String layerName) {
        assert isControlSurfaceThread();
        exec(() -> doSelectLastInLayer(layerName));
    }

    /**
     * Mirror of the name-based first-in-layer walk, taking the last device.
     */
    private void doSelectLastInLayer(final String layerName) {
        assert isDocumentThread();
        final DeviceTarget cursor = (DeviceTarget) mCursorProxy.getCursor();
        if (cursor != null) {
            final DeviceLayer layer = cursor.getLayerNamed(layerName);
            if (layer != null) {
                final DeviceTarget last = layer.getDeviceChain().getLast();
                if (last != null) {
                    mCursorProxy.select(last);
                }
            }
        }
    }

    @Override
    protected void connectToTarget(final TrackDescriptor target) {
        assert isDocumentThread();
        // Binds the cursor to the track's active selection, so every select call here moves that
        // selection.
        mCursorProxy.setTarget(target.getBindings().getActiveSelection());
    }

    @Override
    protected void disconnectFromTarget(final TrackDescriptor target) {
        assert isDocumentThread();
        // Unbinds the cursor from the track's selection, undoing connectToTarget.
        mCursorProxy.clearTarget();
    }

    /**
     * Returns the cursor's current item as a DeviceTarget; like the do* helpers, callers should
     * allow for null.
     */
    public DeviceTarget getCursor() {
        return (DeviceTarget) mCursorProxy.getCursor();
    }

}
