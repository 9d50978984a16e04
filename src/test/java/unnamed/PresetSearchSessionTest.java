package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.DriverRun;

/** The list and column views of a preset session, made for a browsing target. */
class PresetSearchSessionTest {

    /**
     * A driver opens a browser and its preset session: the program made the list view of that
     * session, whose filters, in order, are the ones the driver sees; it builds its panel, and its
     * sort menu picks the device browser's sort mode, which orders the browser's devices.
     */
    @Test
    void aDriverOpeningTheBrowsersPresetSessionFindsItsSearchSession(@TempDir Path folder) throws Exception {
        // The four messages arrive in order, and data1 picks the action. 01 starts browsing. 03
        // takes the final else and sets the sort mode. 04 selects the first device. 02 activates
        // the preset session. The sort is set before the selection, so the selected device is the
        // first by category. In the script, each filter observer is wrapped in its own function so
        // it prints its own i; a bare var would be shared by all eight observers.
        DriverRun run = DriverRun.run(folder, String.join("\n",
            "var API_VERSION = 2;",
            "var MIDI_IN_PORTS = 1;",
            "function init() {",
            "  host.initMidiPorts(1, 0);",
            "  var browser = host.createMasterTrack(0).createDeviceBrowser(4, 4);",
            "  var presets = browser.getPresetSession();",
            "  var filters = presets.createFilterBank(8);",
            "  for (var i = 0; i < 8; i++) (function (i) {",
            "    filters.getItem(i).name().addValueObserver(function (name) {",
            "      if (name) host.println('filter ' + i + ' ' + name); });",
            "  })(i);",
            "  presets.addIsActiveObserver(function (active) { host.println('presets active ' + active); });",
            "  presets.hitCount().addValueObserver(function (hits) { host.println('hits ' + hits); });",
            "  presets.getResults().createItemBank(1).getItem(0).name().addValueObserver(function (name) {",
            "    if (name) host.println('first result ' + name); });",
            "  var device = browser.getDeviceSession().getCursorResult();",
            "  device.name().addValueObserver(function (name) { if (name) host.println('device ' + name); });",
            "  var App = Java.type('com.drarovan.flt.app.AppContext'), settings = App.getInstance().getSettings();",
            "  host.getMidiInPort(0).setShortMidiCallback(function (status, data1, data2) {",
            "    if (data1 == 1) browser.startBrowsing(); else if (data1 == 2) browser.activateSession(presets);",
            "    else if (data1 == 4) device.selectFirst();",
            // Line 3 sets the sort mode as a pick in the sort menu does, on the program's main thread.
            "    else App.getInstance().runLater(function () { settings.getBrowserSettings().getDeviceBrowserSettings()",
            "      .getSortMode().setValue(Java.type('unnamed.SortMode').CATEGORY); });",
            "  });",
            "}"), "B0 01 7F", "B0 03 7F", "B0 04 7F", "B0 02 7F");
        // A null failure means the script and its callbacks threw nothing.
        assertNull(run.failure);
        assertTrue(run.out.contains("presets active true\n"), run.out);
        // By category, Delay comes first.
        assertTrue(run.out.contains("device Delay\n"), run.out);
        // The current browser is the one the script opened, so its actions and store are the ones
        // the driver used.
        DeviceBrowserActions browser = (DeviceBrowserActions) AppContext.getInstance().getSession().currentBrowser().getValue();
        PresetSearchSession search = browser.getPresetSearchSession();
        // The store is keyed by class; the session's target must be that same entry.
        PresetBrowsingTarget target = (PresetBrowsingTarget) browser.getObjectStore().get(PresetBrowsingTarget.class);
        assertSame(target, search.getTarget());
        // Filter order matters: the driver's filter bank numbers them in this order.
        assertEquals(Arrays.asList(target.getDevice(), target.getFileTypeColumn(), target.getCategoryColumn(),
            target.getCreatorColumn(), target.getPresetTypeFilter(), target.getTagColumn()), search.getFilters());
        // Of the filters, only the category and creator columns start expanded.
        assertTrue(search.isExpanded(target.getCategoryColumn()) && search.isExpanded(target.getCreatorColumn()));
        assertFalse(search.isExpanded(target.getDevice()) || search.isExpanded(target.getTagColumn()));
        assertSame(ContentType.PRESET, search.getType());
        assertSame(search, search.asSearchSession());
        PresetResultList results = search.getTarget().getPresetResults();
        assertTrue(results.size() > 0);
        // The hit count the driver saw equals the result list's size.
        assertTrue(run.out.contains("hits " + results.size() + "\n"), run.out);
        assertTrue(run.out.contains("first result " + results.get(0).getName() + "\n"), run.out);
        // Each filter's title reached the driver under that filter's index in the target's bank.
        for (FilterSection filter : search.getFilters())
            assertTrue(run.out.contains("filter " + target.indexOfFilterItem(filter) + " " + filter.title() + "\n"), run.out);

        PanelBuilder panel = new PanelBuilder();
        search.buildPanel(panel);
        // The panel is neither collapsible nor reorderable.
        assertFalse(panel.isCollapsible() || panel.isReorderable());
        // Row 0 is the category column's color swatch; row 6 is the tag column's filter row.
        assertSame(target.getCategoryColumn(), ((ColorSwatch) panel.getRows().get(0)).getColumn());
        assertSame(target.getTagColumn(), ((FilterRow) panel.getRows().get(6)).getSource().getSection());
        MenuBuilder menu = new MenuBuilder();
        BrowserMenus.getSortMenu().addMenuItems(menu);
        List<Object> items = menu.getItems();
        // The sort menu ends with the "Sort By" label followed by its choice group.
        assertEquals("Sort By", items.get(items.size() - 2));
        ChoiceGroup sortModes = (ChoiceGroup) items.get(items.size() - 1);
        assertEquals("Category", sortModes.getLabel(SortMode.CATEGORY));
        // CATEGORY is selected because message 03 set it through the settings.
        assertSame(SortMode.CATEGORY, sortModes.getSelection().getValue());
    }

    /** The column form registers the target's filters and search sources and builds its panel and options menu. */
    @Test
    void theColumnFormRegistersTheTargetsFiltersAndBuildsItsPanel() {
        PresetBrowsingTarget target = new PresetBrowsingTarget();
        // The commit is empty: nothing in this test commits a result.
        BrowserOptions options = new BrowserOptions("Browse") {
            @Override
            public void commit(BrowsingSessionTarget session, PresetResult result) {
            }
        };
        // Null for the first and last arguments is enough for these checks.
        PresetColumnSearchSession columns = PresetColumnSearchSession.create(null, target, options, null);
        assertSame(ContentType.PRESET, columns.getType());
        assertSame(target.getFileTypeColumn(), columns.getFilterSources().get(0).getSection());
        assertSame(target.getDevice(), columns.getSearchSources().get(0).getSection());
        PanelBuilder panel = new PanelBuilder();
        columns.buildPanel(panel);
        List<ActionDispatcher> rows = panel.getRows();
        assertSame(target.getLocationColumn(), ((FilterRow) rows.get(0)).getSource().getSection());
        // Row 1 is a swatch drawn with a 1.8 stroke width.
        assertEquals(Float.valueOf(1.8f), ((ColorSwatch) rows.get(1)).getStyleAttribute("stroke_width"));
        assertSame(target.getPresetTypeFilter(), ((FilterRow) rows.get(4)).getSource().getSection());
        MenuBuilder menu = new MenuBuilder();
        columns.populateOptionsMenu(menu, null);
        // Item 1 of the options menu is the legacy check item, bound to the target's legacy value.
        MenuBuilder.CheckItem legacy = (MenuBuilder.CheckItem) menu.getItems().get(1);
        assertEquals("Include Legacy Devices", legacy.getLabel());
        assertSame(target.getLegacy(), legacy.getValue());
    }
}
