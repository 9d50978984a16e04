package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.UndoAction;

import unnamed.AtomEvent;
import unnamed.ChangeListener;
import unnamed.DeviceDescriptor;
import unnamed.DeviceTarget;

/** A device parameter keeps each property, tells only that property's listeners, and records. */
class AbstractDeviceParameterTest {

    /**
     * Every Gain returns this one shared state type.
     */
    static final ParameterStateType STATE = new ParameterStateType();

    /** The hooks a parameter asks for. */
    static class Gain extends AbstractDeviceParameter {
        private final DeviceTarget device;

        /**
         * The parameter is placed under its device, which is built on the document whose undo the
         * test drives.
         */
        Gain(DeviceTarget device) {
            this.device = device;
            setParentNode(device);
        }

        @Override
        public DeviceTarget getDevice() {
            return device;
        }

        @Override
        public ParameterStateType getState() {
            return STATE;
        }

        /**
         * Both apply hooks write the value property.
         */
        @Override
        protected void applyFloatValue(float value) {
            setValue(value);
        }

        @Override
        protected void applyDoubleValue(double value) {
            setValue(value);
        }
    }

    /** A listener that adds the property's change to what was heard, as "property old>new". */
    static ChangeListener heard(List<String> heard, String property) {
        // Each event carries the property's old and new value.
        return event -> heard.add(property + " " + ((AtomEvent) event).getOldValue() + ">" + ((AtomEvent) event).getNewValue());
    }

    @Test
    void eachPropertyIsKeptAndToldToItsOwnListenersAndAnEditRecordsItForUndo() throws Exception {
        // Parameters are read on the document thread.
        try (RunningApplication app = RunningApplication.start()) {
            // Parameters are read on the document thread; closing the running application ends the
            // run.
            app.onMain(() -> {
                keepsTellsAndRecords();
                return null;
            });
        }
    }

    private static void keepsTellsAndRecords() {
        Document document = new Document();
        Gain gain = new Gain(new DeviceTarget(document, new DeviceDescriptor(UUID.randomUUID(), "Amp", DeviceDescriptor.Type.AUDIO_EFFECT), "Amp"));
        List<String> heard = new ArrayList<>();
        gain.addValueListener(heard(heard, "value"));
        gain.addDisplayListener(heard(heard, "display"));
        gain.addTargetListener(heard(heard, "target"));
        gain.addDefaultListener(heard(heard, "default"));
        gain.addNameListener(heard(heard, "name"));
        gain.addUnitListener(heard(heard, "unit"));
        gain.addEnabledListener(heard(heard, "enabled"));
        gain.addIndexListener(heard(heard, "index"));
        gain.addFormattedListener(heard(heard, "formatted"));
        gain.addDiscreteListener(heard(heard, "discrete"));

        // The old values in the heard list show the starting state: numbers at 0, strings empty,
        // enabled false.
        gain.setValue(0.5);
        gain.setDisplayValue(-6.0);
        gain.setTargetValue(0.75);
        gain.setDefaultValue(0.25);
        gain.setName("Gain");
        gain.setUnit("dB");
        gain.setEnabled(true);
        gain.setIndex(3);
        gain.setFormatted("-6.0 dB");
        gain.setDiscrete(12);
        // Writing the same 0.5 again adds no 'value' line, because listeners hear only changes.
        gain.setDoubleValue(0.5);
        assertEquals(List.of("value 0.0>0.5", "display 0.0>-6.0", "target 0.0>0.75", "default 0.0>0.25",
                "name >Gain", "unit >dB", "enabled false>true", "index 0>3", "formatted >-6.0 dB", "discrete 0>12"), heard);
        assertEquals(List.of(0.5, -6.0, 0.75, 0.25, "Gain", "dB", true, 3, "-6.0 dB", 12),
                List.of(gain.getValue(), gain.getDisplayValue(), gain.getTargetValue(), gain.getDefaultValue(), gain.getName(),
                        gain.getUnit(), gain.isEnabled(), gain.getIndex(), gain.getFormatted(), gain.getDiscrete()));

        heard.clear();
        // begin and end bracket the two edits into a single undo step, so one undo restores both.
        UndoAction edit = new UndoAction() { };
        edit.begin(document, "Drive");
        gain.setValue(0.9);
        gain.setName("Drive");
        edit.end();
        document.undo();
        assertEquals(0.5, gain.getValue());
        assertEquals("Gain", gain.getName());
        document.redo();
        // Undo reverts the edits in reverse order (name first), and redo replays them in their
        // original order.
        assertEquals(List.of("value 0.5>0.9", "name Gain>Drive", "name Drive>Gain", "value 0.9>0.5", "value 0.5>0.9", "name Gain>Drive"), heard);
    }
}
