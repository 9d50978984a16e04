package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.AtomDisplay;
import com.drarovan.ramona.core.SpecificTarget;

import unnamed.AtomEvent;
import unnamed.AtomType;
import unnamed.ChangeListener;
import unnamed.ColorData;
import unnamed.ConcreteBorderStyle;
import unnamed.ConcreteDialogStyle;
import unnamed.Environment;
import unnamed.Instrument;

/** The theme styles: their atoms read and write the fields of their holders and tell of changes. */
class ThemeStylesTest {

    @Test
    void styleAtomsGiveTheirValuesAndTellTheirListeners() {
        List<AtomEvent> heard = new ArrayList<>();
        ChangeListener<AtomEvent> listener = heard::add;
        // Each row holds the atom type, its holder, the value to apply, and the shader type the
        // type must give.
        Object[][] atoms = {
            {new BorderStyle(), new BorderStyleHolder(), new ConcreteBorderStyle(2.0f), Environment.borderStyleType()},
            {new DeviceEditorDialogStyle(), new DialogStyleHolder(), new ConcreteDialogStyle(),
                Environment.dialogStyleType()},
            {new IrrelevantOverlayColor(), new OverlayColorHolder(), Instrument.create("Grey", ColorData.DEFAULT),
                Environment.instrumentType()}};
        for (Object[] atom : atoms) {
            AtomType type = (AtomType) atom[0];
            SpecificTarget holder = (SpecificTarget) atom[1];
            type.addChangeListener(holder, listener);
            // Each apply is heard once, and the last event carries the applied value, so three
            // rows give three events.
            type.applyObjectAsTarget(holder, atom[2]);
            assertSame(atom[2], type.getObjectAsTarget(holder));
            assertSame(atom[2], heard.get(heard.size() - 1).getNewValue());
            assertSame(atom[3], type.getShaderType());
        }
        assertEquals(3, heard.size());

        SlotColorsHolder slot = new SlotColorsHolder();
        FrameColor frame = new FrameColor();
        SlotBackgroundColor background = new SlotBackgroundColor();
        // Frame and background share spec and shader type, yet keep separate values in one holder:
        // setting the frame leaves the background null.
        assertSame(frame.getShaderTypeSpec(), background.getShaderTypeSpec());
        assertSame(frame.getShaderType(), background.getShaderType());
        frame.addChangeListener(slot, listener);
        Instrument red = Instrument.create("Red", new ColorData(1.0f, 0.0f, 0.0f));
        frame.setObjectAsTarget(slot, red);
        assertSame(red, frame.getObjectAsTarget(slot));
        assertNull(background.getObjectAsTarget(slot));
        // Only the frame is listened to on this holder, so this set is not heard and the count
        // stays at 4.
        background.setObjectAsTarget(slot, Instrument.create("Blue", new ColorData(0.0f, 0.0f, 1.0f)));
        assertEquals(4, heard.size());
        // The void setter copies the background's value into the frame without being heard. The
        // frame's display then shows that value.
        frame.setvoidAsTarget(slot, background.getvoidAsTarget(slot));
        assertEquals(4, heard.size());
        assertSame(background.getObjectAsTarget(slot), ((AtomDisplay) frame.getObjectAsTargetDisplay(slot)).getValue());

        Theme theme = new Theme();
        // create returns an initialized style. Its marker styles take theme colours by name: false
        // gives the unselected stroke, true the selected fill.
        CueMarkerStyle cueMarkers = CueMarkerStyle.create(theme, "Arranger");
        assertTrue(cueMarkers.isInitialized());
        assertSame(theme.getColor("Cue Marker Stroke"), cueMarkers.getMarkerStyle(false).getStroke());
        assertSame(theme.getColor("Cue Marker Selected Fill"), cueMarkers.getMarkerStyle(true).getFill());
    }
}
