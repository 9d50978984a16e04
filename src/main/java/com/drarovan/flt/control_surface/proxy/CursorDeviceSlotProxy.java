/*
 * Exposes one named slot of the cursor's device, with a wrapped DeviceSlotProxy and an
 * ObjectValueProxy that follows the bound device's selected chain. selectSlot defers to the
 * document thread, scans the device's sampler chain elements for named items, and selects the
 * layer of each item whose name matches.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CursorDeviceSlot;

import unnamed.SlotHostDevice;
import unnamed.DeviceTarget;
import unnamed.NamedChainItem;
import unnamed.ChainElement;
import unnamed.SamplerDevice;

public class CursorDeviceSlotProxy extends DelegatingDeviceSlotProxy<DeviceTarget> implements CursorDeviceSlot
{

    private final ObjectValueProxy mSelectedChainProxy;

    public CursorDeviceSlotProxy(final ControlSurfaceObject parent, final String slotName) {
        super(parent, new DeviceSlotProxy(parent, slotName));

        mSelectedChainProxy = new ObjectValueProxy(this, getDelegateProxy());
    }

    @Override
    public Class getTargetType() {
        return DeviceTarget.class;
    }

    @Override
    protected void connectToTarget(final DeviceTarget target) {
        // Follows the selected chain of the bound device's selector, which doSelectSlot changes.
        mSelectedChainProxy.setTarget(target.getSelector().getSelectedChain());
    }

    @Override
    protected void disconnectFromTarget(final DeviceTarget target) {
        mSelectedChainProxy.clearTarget();
    }

    @Override
    public void selectSlot(final String name) {
        // A null name is dropped here, before any work is queued.
        if (name == null) {
            return;
        }
        exec(() -> doSelectSlot(name));
    }

    private void doSelectSlot(final String name) {
        assert name != null;
        assert isDocumentThread();
        final DeviceTarget target = getTarget();
        // Targets that are not SlotHostDevice, null included, are ignored.
        if (target instanceof SlotHostDevice) {
            final SamplerDevice samplerDevice = ((SlotHostDevice) target).getSamplerDevice();
            if (samplerDevice != null) {
                for (final ChainElement element : samplerDevice.getChainElements()) {
                    if (element instanceof NamedChainItem) {
                        final NamedChainItem namedChainItem = (NamedChainItem) element;
                        if (namedChainItem != null) {
                            // The loop has no break, so if several items share the name, each
                            // one's layer is selected in turn and the last one wins.
                            if (name.equals(namedChainItem.getName())) {
                                target.getSelector().select(namedChainItem.getLayer());
                            }
                        }
                    }
                }
            }
        }
    }

}
