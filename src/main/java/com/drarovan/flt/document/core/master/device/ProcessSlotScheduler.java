package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.device.PluginDescriptor;

import unnamed.DeviceHost;
import unnamed.LoadingState;
import unnamed.PluginComponent;
import unnamed.ProcessPolicy;
import unnamed.ProcessType;

/**
 * Loads plug-in devices for one host, at most maxConcurrent at once, starting queued devices in
 * first-in-first-out order as slots free up.
 */
public class ProcessSlotScheduler {
  
  public ProcessSlotScheduler(DeviceHost host, DeviceScope kind) {
    assert host != null;
    this.host = host;
    this.kind = kind;
  }
  
  public DeviceHost getHost() { return this.host; }
  
  public DeviceScope getKind() { return this.kind; }
  
  /**
   * Adds the given Device to the loading queue. Loading starts at once while fewer
   * than three Devices are loading, otherwise the Device waits in the queue.
   * 
   * @param device Device to be loaded
   */
  protected void enqueue(LoadingDevice device) {
    
    assert this.host.isAlive();
    assert this.host.isReady();
    
    assert device != null;
    assert device.getHost() == this.host;
    
    assert device.getLoadingState() != LoadingState.LOADING;
    assert device.getLoadingState() != LoadingState.QUEUED_FOR_LOADING;
    
    assert !device.getLocation().isEmpty();
    assert !this.queued.contains(device);
    assert !this.loading.contains(device);
    assert device.getComponent(PluginComponent.class) != null;
    assert !((PluginComponent) device.getComponent(PluginComponent.class)).isLoaded();
    
    // A new watchdog starts only when the scheduler goes from idle to busy; otherwise the running
    // one is restarted.
    if (this.loading.isEmpty() && this.queued.isEmpty()) {
      assert this.watchdog == null;
      this.watchdog = new LoadWatchdog(this);
      this.watchdog.start();
    } else {
      assert this.watchdog != null;
      this.watchdog.restart();
    }
    
    // With three loading, a fourth device is queued and marked queued rather than started.
    if (this.loading.size() < this.maxConcurrent) {
      startLoading(device);
    } else {
      this.queued.add(device);
      device.markQueued(this.host);
    }
  }
  
  /**
   * Starts loading the given Device in the process type chosen for it.
   * 
   * @param device Device to be loaded
   */
  private void startLoading(final LoadingDevice device) {
    assert this.host.isAlive();
    assert device != null;
    assert device.getHost() == this.host;
    assert !this.queued.contains(device);
    assert !this.loading.contains(device);
    assert this.watchdog != null;
    
    // Added to loading before beginLoading, so a finish during beginLoading still finds it in the
    // list.
    this.loading.add(device);
    
    final ProcessType processType = chooseProcess(device);
    device.beginLoading(this.host, processType);
    assert device.getLoadingState() == LoadingState.LOADING;
  }
  
  /**
   * Removes a Device that is no longer loading and starts loading queued Devices
   * while fewer than three are loading.
   * 
   */
  protected void finishLoading(LoadingDevice device) {
    assert this.host.isAlive();
    assert device != null;
    assert device.getLoadingState() != LoadingState.LOADING;
    assert device.getLoadingState() != LoadingState.QUEUED_FOR_LOADING;  
    assert this.loading.contains(device);
    assert this.watchdog != null;
    
    this.loading.remove(device);
    // Each finished load tells the watchdog that progress was made.
    this.watchdog.notifyProgress();
    
    // Fills every free slot, so one finish can start several queued devices if slots were free.
    while (this.loading.size() < this.maxConcurrent && !this.queued.isEmpty()) {
        startLoading((LoadingDevice) this.queued.remove(0));
    }
    
    // Dropping the watchdog when idle lets the next enqueue create a fresh one.
    if (this.loading.isEmpty() && this.queued.isEmpty()) {
      this.watchdog = null;
    }
  }
  
  /**
   * Selects the type of process in which an external Plug-In Device
   * should be created.
   * 
   * @param device Device to be created
   * @return Selected process type
   */
  private ProcessType chooseProcess(final LoadingDevice device) {
    // Browser scope always uses the shared browser process, whatever the device allows.
    if (this.kind == DeviceScope.BROWSER) {
      return ProcessType.IN_SHARED_PROCESS_FOR_BROWSER;
    } else {
      final boolean engineAllowed = device.allowsEngineProcess();
      final PluginDescriptor descriptor = device.getPluginDescriptor();
      // The engine process needs both the device's permission and the policy's approval; an
      // independent process comes next, and the shared process is the fallback.
      if (engineAllowed && ProcessPolicy.canRunInEngine(descriptor)) {
        return ProcessType.IN_ENGINE_PROCESS;
      }
      if (ProcessPolicy.needsOwnProcess(descriptor)) {
        return ProcessType.IN_INDEPENDANT_PROCESS;
      }
    
      return ProcessType.IN_SHARED_PROCESS;
    }
  }
  
  private final List queued = new ArrayList();
  private final List loading = new ArrayList();
  private final DeviceHost host;
  private final DeviceScope kind;
  /**
   * Limit of devices loading at once.
   */
  private final int maxConcurrent = 3;
  private LoadWatchdog watchdog;
}
