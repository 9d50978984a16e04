package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.widget.theme.Theme;

/** A file result's row and the file metadata panel show the result they are given. */
class FileResultSessionTest {

    @Test
    void theRowAndTheMetadataPanelShowTheResult() {
        File file = new File("/presets/Warm Pad.preset");
        PresetResult result = new PresetResult("Warm Pad", file,
            new PresetMetadata("Pad", "Float").with(PresetMetadata.DEVICE, "Polysynth"), null);
        TextLabel name = TextLabel.withText(result.getName());
        ResultViewContext manager = new ResultViewContext();
        FileResultSession row = FileResultSession.create(() -> result, name, manager, null);
        // The name label takes the row's width, and the hover shape covers the whole row.
        row.setSize(200L, 17L);
        assertEquals(200L, name.getWidth());
        // The row content is a stack whose second layer is the mouse layer, with the hover shape
        // first in it.
        ConstrainedLayout mouseLayer = (ConstrainedLayout) ((StackContainer) row.getContent()).getChildren().get(1);
        ShapeComponent hover = (ShapeComponent) mouseLayer.getChildren().get(0);
        assertEquals(Arrays.asList(0L, 0L, 200L, 17L), Arrays.asList(hover.getX(), hover.getY(), hover.getWidth(), hover.getHeight()));
        Theme theme = Theme.getDefault();
        assertSame(theme.getTransparent(), hover.getColor());
        row.onMouseEnter(new MouseEnterEvent());
        assertSame(theme.getColor("Dark tree hover background change"), hover.getColor());
        assertTrue(hover.getPaint().isHighlighted());
        row.onMouseExit(new MouseExitEvent());
        assertSame(theme.getTransparent(), hover.getColor());

        // A double click opens the file by its absolute path.
        hover.getPaint().click(2);
        assertEquals(file.getAbsolutePath(), manager.openedFile().getValue());
        // A drag hands over the file as its absolute file.
        row.getDragSource().startDrag();
        assertEquals(Collections.singletonList(file.getAbsoluteFile()), manager.getDragSupport().getDragged());

        FileMetadataPanel panel = FileMetadataPanel.create();
        MetadataView view = (MetadataView) panel.getChildren().get(0);
        // With no source set, the panel shows only its placeholder label.
        assertEquals("Select a file to see its metadata here", ((TextLabel) view.getChildren().get(0)).getText());
        panel.setSource(result);
        assertEquals(Arrays.asList("Warm Pad", "Category: Pad", "Creator: Float", "Device: Polysynth"), view.getLines());
        // Once a source is set, the metadata lines replace the placeholder, leaving no child
        // labels.
        assertTrue(view.getChildren().isEmpty());
        panel.setSize(300L, 120L);
        // The view's height follows the panel's height.
        assertEquals(120L, view.getHeight());
    }
}
