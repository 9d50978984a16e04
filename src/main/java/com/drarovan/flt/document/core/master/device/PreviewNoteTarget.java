package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.StatusNode;

import unnamed.ChangeListener;
import unnamed.ListenerList;
import unnamed.Sink;
import unnamed.SinkHandle;

/**
 * An object with a preview note player (the PreviewNotePlayer atom): the sink its preview notes are
 * played on. Its listeners hear each sink it is given through its setter.
 */
public class PreviewNoteTarget extends SpecificTarget {

  /** The sink currently played on: the one held, while it is in the document. */
  public Sink currentSink() {
    // A sink that has left the document reads as null but stays held, and no listener is told.
    return this.sink != null && this.sink.getSpecificTarget().isValid() ? this.sink : null;
  }

  public void applySink(Sink sink) {
    Sink old = this.sink;
    // Compared by identity: setting the same sink again tells no listener; listeners get the new
    // sink, then the old.
    if (sink != old) {
      this.sink = sink;
      this.listeners.fireValueChanged(this, sink, old);
    }
  }

  /** A handle's sink is taken only while it is in the document. */
  public void applyHandle(SinkHandle handle) {
    // A null handle, or one no longer in the document, clears the sink.
    applySink(handle != null && handle.getSpecificTarget().isValid() ? handle : null);
  }

  public void addListener(ChangeListener listener) {
    this.listeners.addListener(listener);
  }

  public void removeListener(ChangeListener listener) {
    this.listeners.removeListener(listener);
  }

  public StatusNode getStatusNode() {
    return this.status;
  }

  /**
   * Package-private; setting it directly tells no listener.
   */
  Sink sink;
  private final ListenerList listeners = new ListenerList();
  private final StatusNode status = new StatusNode(this);
}
