package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The list and column views of a preset session, made for a browsing target. */
class PresetSearchSessionTest {

    @Test
    void registersTheTargetsFiltersReportsItsTypeAndBuildsItsPanel() {
        PresetBrowsingTarget target = new PresetBrowsingTarget();
        PresetSearchSession list = PresetSearchSession.create(target, null);
        assertEquals(Arrays.asList(target.getDevice(), target.getFileTypeColumn(), target.getCategoryColumn(),
            target.getCreatorColumn(), target.getPresetTypeFilter(), target.getTagColumn()), list.getFilters());
        assertTrue(list.isExpanded(target.getCategoryColumn()) && list.isExpanded(target.getCreatorColumn()));
        assertFalse(list.isExpanded(target.getDevice()) || list.isExpanded(target.getTagColumn()));
        assertSame(ContentType.PRESET, list.getType());
        assertSame(list, list.asSearchSession());
        PanelBuilder panel = new PanelBuilder();
        list.buildPanel(panel);
        assertFalse(panel.isCollapsible() || panel.isReorderable());
        assertSame(target.getCategoryColumn(), ((ColorSwatch) panel.getRows().get(0)).getColumn());
        assertSame(target.getTagColumn(), ((FilterRow) panel.getRows().get(6)).getSource().getSection());

        BrowserOptions options = new BrowserOptions("Browse") {
            @Override
            public void commit(BrowsingSessionTarget session, PresetResult result) {
            }
        };
        PresetColumnSearchSession columns = PresetColumnSearchSession.create(null, target, options, null);
        assertSame(ContentType.PRESET, columns.getType());
        assertSame(target.getFileTypeColumn(), columns.getFilterSources().get(0).getSection());
        assertSame(target.getDevice(), columns.getSearchSources().get(0).getSection());
        panel = new PanelBuilder();
        columns.buildPanel(panel);
        List<ActionDispatcher> rows = panel.getRows();
        assertSame(target.getLocationColumn(), ((FilterRow) rows.get(0)).getSource().getSection());
        assertEquals(Float.valueOf(1.8f), ((ColorSwatch) rows.get(1)).getStyleAttribute("stroke_width"));
        assertSame(target.getPresetTypeFilter(), ((FilterRow) rows.get(4)).getSource().getSection());
        MenuBuilder menu = new MenuBuilder();
        columns.populateOptionsMenu(menu, null);
        MenuBuilder.CheckItem legacy = (MenuBuilder.CheckItem) menu.getItems().get(1);
        assertEquals("Include Legacy Devices", legacy.getLabel());
        assertSame(target.getLegacy(), legacy.getValue());
    }
}
