/*
 * Mirrors a document array value as an array of playing notes for the control surface. On the
 * document thread it listens to its target and queues the current array on connect and on each
 * change event. On disconnect it queues the empty default instead. On the control surface thread
 * observers are called only when the new array's contents differ from the last one delivered, and
 * get returns that last array.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ObjectValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.PlayingNoteArrayValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Arrays;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.ChangeListener;
import unnamed.StringArrayTarget;

public class PlayingNoteArrayValueProxy extends ValueProxy implements ChangeListener, PlayingNoteArrayValue {
    /**
     * One shared empty array. It is sent to newly added observers and queued on disconnect, so
     * observers see no notes while unbound.
     */
    private final com.drarovan.extension.controller.api.PlayingNote[] mDefaultValue;
    private com.drarovan.extension.controller.api.PlayingNote[] mValue;

    public PlayingNoteArrayValueProxy(final ControlSurfaceObject parent) {
        super(parent);
        this.mDefaultValue = new PlayingNote[0];
        this.mValue = this.mDefaultValue;
    }

    protected void sendDefaultValue(final ObjectValueChangedCallback objectValueChangedCallback) {
        objectValueChangedCallback.valueChanged(this.mDefaultValue);
    }

    @Override
    public Class getTargetType() {
        // The target type is a string array target, yet its value is cast to a note array at each
        // read; a value of any other array type throws ClassCastException.
        return StringArrayTarget.class;
    }

    protected void connectToTarget(final StringArrayTarget stringArrayAtom) {
        assert isDocumentThread();
        assert stringArrayAtom != null;
        assert isInterested();
        assert isActiveOnDocumentThread();
        stringArrayAtom.addListener(this);
        // The initial value is queued right away so observers catch up with notes already playing
        // when the connection is made.
        this.queueNotifyObservers((com.drarovan.extension.controller.api.PlayingNote[]) stringArrayAtom.getValue());
    }

    protected void disconnectFromTarget(final StringArrayTarget stringArrayAtom) {
        assert isDocumentThread();
        assert stringArrayAtom != null;
        stringArrayAtom.removeListener(this);
        this.queueNotifyObservers(this.mDefaultValue);
    }

    public void eventOccurred(final AtomEvent atomEvent) {
        assert isDocumentThread();
        assert this.getTarget() != null;
        assert AtomUtil.areEqual(atomEvent.getSource(), this.getTarget());
        this.queueNotifyObservers((com.drarovan.extension.controller.api.PlayingNote[]) ((StringArrayTarget) this.getTarget()).getValue());
    }

    private void queueNotifyObservers(final com.drarovan.extension.controller.api.PlayingNote[] array) {
        assert isDocumentThread();
        // The array is captured when the callback is queued; notifyObservers runs later on the
        // control surface thread.
        queueCallback(this, () -> notifyObservers(array));
    }

    private void notifyObservers(final com.drarovan.extension.controller.api.PlayingNote[] mValue) {
        assert isControlSurfaceThread();
        assert isInterested();
        // Arrays.equals compares elements through PlayingNote.equals, so a new array with the same
        // pitches and velocities triggers no callback. For example, disconnecting while no notes
        // play leaves observers silent.
        if (!Arrays.equals(mValue, this.mValue)) {
            this.mValue = mValue;
            // mObservers stays null until an observer is added, so there is nothing to call before
            // then.
            if (this.mObservers != null) {
                for (final ObjectValueChangedCallback objectValueChangedCallback : (List<ObjectValueChangedCallback>) this.mObservers) {
                    objectValueChangedCallback.valueChanged(mValue);
                }
            }
        }
    }

    @Override
    public com.drarovan.extension.controller.api.PlayingNote[] get() {
        // The read is checked through checkCanGet before the last delivered array is returned.
        this.checkCanGet();
        return this.mValue;
    }

    public void addValueObserver(final ObjectValueChangedCallback objectValueChangedCallback) {
        this.doAddValueObserver(objectValueChangedCallback);
    }

    @Override
    protected void sendDefaultValue(final ValueChangedCallback valueChangedCallback) {
        this.sendDefaultValue((ObjectValueChangedCallback) valueChangedCallback);
    }

    @Override
    public void addValueObserver(final ValueChangedCallback valueChangedCallback) {
        this.addValueObserver((ObjectValueChangedCallback) valueChangedCallback);
    }

    @Override
    protected void disconnectFromTarget(final Object o) {
        // These bridges cast untyped arguments; a wrong type throws ClassCastException.
        this.disconnectFromTarget((StringArrayTarget) o);
    }

    @Override
    protected void connectToTarget(final Object o) {
        this.connectToTarget((StringArrayTarget) o);
    }

    @Override
    public void eventOccurred(final Object o) {
        this.eventOccurred((AtomEvent) o);
    }
}
