package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.device.PluginDescriptor;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.DeviceDescriptor;
import unnamed.LoadingState;
import unnamed.ProcessType;

/** A scheduler loads three plug-ins of its host at once; a finished load starts the next queued. */
class ProcessSlotSchedulerTest {

    /**
     * The bridged flag on the descriptor and allowsEngine on the device choose the process, as the
     * second test shows.
     */
    private static LoadingDevice device(Document document, boolean bridged, boolean allowsEngine) {
        PluginDescriptor descriptor = new PluginDescriptor(UUID.randomUUID(), "Plug", DeviceDescriptor.Type.AUDIO_EFFECT, bridged);
        return new LoadingDevice(document, descriptor, "/plugins/plug.vst3", allowsEngine);
    }

    @Test
    void threeLoadAtOnceAndAFinishedLoadStartsTheNextQueued() {
        Document document = new Document();
        // At most three devices of this scheduler load at once.
        ProcessSlotScheduler scheduler = new ProcessSlotScheduler(document, DeviceScope.DOCUMENT);
        List<LoadingDevice> devices = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            devices.add(device(document, false, true));
            // The first three go to LOADING as soon as they are enqueued; the rest wait as
            // QUEUED_FOR_LOADING in enqueue order.
            scheduler.enqueue(devices.get(i));
        }
        assertEquals(List.of(LoadingState.LOADING, LoadingState.LOADING, LoadingState.LOADING,
                LoadingState.QUEUED_FOR_LOADING, LoadingState.QUEUED_FOR_LOADING), states(devices));

        // The device is marked loaded before the scheduler is told. Finishing device 1 frees one
        // slot, which device 3, the oldest queued, takes.
        devices.get(1).loaded();
        scheduler.finishLoading(devices.get(1));
        assertEquals(List.of(LoadingState.LOADING, LoadingState.LOADED, LoadingState.LOADING,
                LoadingState.LOADING, LoadingState.QUEUED_FOR_LOADING), states(devices));

        // Each finish frees a slot. The first of these three gives device 4 its turn, so it is
        // loading before it is finished itself.
        for (LoadingDevice device : List.of(devices.get(0), devices.get(2), devices.get(3))) {
            device.loaded();
            scheduler.finishLoading(device);
        }
        assertEquals(LoadingState.LOADING, devices.get(4).getLoadingState());
        devices.get(4).loaded();
        scheduler.finishLoading(devices.get(4));
        // Idle again: a new load starts a fresh watchdog.
        LoadingDevice next = device(document, false, true);
        scheduler.enqueue(next);
        assertEquals(LoadingState.LOADING, next.getLoadingState());
    }

    @Test
    void theProcessFollowsScopeDeviceAndPlugIn() {
        Document document = new Document();
        ProcessSlotScheduler inDocument = new ProcessSlotScheduler(document, DeviceScope.DOCUMENT);
        // In document scope, a plain plug-in that allows the engine goes in-engine, one that does
        // not goes to the shared process, and a bridged one gets its own process.
        LoadingDevice engine = device(document, false, true);
        LoadingDevice shared = device(document, false, false);
        LoadingDevice bridged = device(document, true, true);
        for (LoadingDevice device : List.of(engine, shared, bridged))
            inDocument.enqueue(device);
        assertEquals(ProcessType.IN_ENGINE_PROCESS, engine.getProcessType());
        assertEquals(ProcessType.IN_SHARED_PROCESS, shared.getProcessType());
        assertEquals(ProcessType.IN_INDEPENDANT_PROCESS, bridged.getProcessType());

        LoadingDevice previewed = device(document, false, true);
        // Browser scope uses the browser's shared process even for a device that allows the
        // engine.
        new ProcessSlotScheduler(document, DeviceScope.BROWSER).enqueue(previewed);
        assertEquals(ProcessType.IN_SHARED_PROCESS_FOR_BROWSER, previewed.getProcessType());
    }

    private static List<LoadingState> states(List<LoadingDevice> devices) {
        List<LoadingState> states = new ArrayList<>();
        for (LoadingDevice device : devices)
            states.add(device.getLoadingState());
        return states;
    }
}
