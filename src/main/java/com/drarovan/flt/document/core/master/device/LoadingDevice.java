package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.PluginDescriptor;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.DeviceHost;
import unnamed.LoadingState;
import unnamed.PluginDevice;
import unnamed.PluginDeviceTarget;
import unnamed.ProcessType;

/**
 * A plug-in device whose plug-in, found at its location, is loaded by a ProcessSlotScheduler of its
 * document.
 */
public class LoadingDevice extends PluginDeviceTarget {

  public LoadingDevice(Document document, PluginDescriptor descriptor, String location, boolean allowsEngineProcess) {
    // The device is named after its plug-in descriptor.
    super(document, descriptor, descriptor.getName(), 1);
    // A device always has a location; null is rejected.
    assert location != null;
    this.location = location;
    this.allowsEngineProcess = allowsEngineProcess;
  }

  /**
   * The document is the host, and markQueued and beginLoading accept no other host.
   */
  public DeviceHost getHost() { return getDocument(); }

  public String getLocation() { return this.location; }

  /**
   * The cast relies on the device descriptor being the PluginDescriptor given to the constructor.
   */
  public PluginDescriptor getPluginDescriptor() { return (PluginDescriptor) getDeviceDescriptor(); }

  /** Whether the user lets the plug-in run in the audio engine's process. */
  public boolean allowsEngineProcess() { return this.allowsEngineProcess; }

  public LoadingState getLoadingState() { return this.loadingState; }

  /** The process the plug-in loads in; null before its load began. */
  public ProcessType getProcessType() { return this.processType; }

  /** The part of the device of the given type: its plug-in contents, or null. */
  public Object getComponent(Class type) {
    // Contents that are null or not of the type give null, since isInstance(null) is false.
    return type.isInstance(getContents()) ? getContents() : null;
  }

  public void markQueued(DeviceHost host) {
    assert host == getHost();
    // States go NOT_LOADED, then QUEUED_FOR_LOADING, then LOADING, then LOADED.
    this.loadingState = LoadingState.QUEUED_FOR_LOADING;
  }

  public void beginLoading(DeviceHost host, ProcessType processType) {
    assert host == getHost();
    // The process type is set before the state turns LOADING, so a loading device knows its
    // process.
    this.processType = processType;
    this.loadingState = LoadingState.LOADING;
  }

  /** Called when the process has loaded the plug-in; the scheduler is told next. */
  public void loaded() {
    // Only a device in LOADING may be marked loaded.
    assert this.loadingState == LoadingState.LOADING;
    ((PluginDevice) getContents()).setLoaded();
    // The contents must be a PluginDevice, and are marked loaded before the state says so.
    this.loadingState = LoadingState.LOADED;
  }

  private final String location;
  private final boolean allowsEngineProcess;
  private LoadingState loadingState = LoadingState.NOT_LOADED;
  private ProcessType processType;
}
