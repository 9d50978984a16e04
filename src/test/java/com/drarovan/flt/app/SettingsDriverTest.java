package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsDriverTest {

    /** A label is taken once in a category; another category may use it for a value of its own. */
    @Test
    void refusesASecondSettingWithALabelTakenInItsCategory(@TempDir Path folder) throws Exception {
        DriverRun run = DriverRun.run(folder, String.join("\n",
            "var API_VERSION = 2;",
            "function init() {",
            "  var preferences = host.getPreferences();",
            "  var knobs = preferences.getNumberSetting('Speed', 'Knobs', 0, 10, 1, '', 2);",
            "  try { preferences.getNumberSetting('Speed', 'Knobs', 0, 10, 1, '', 7); }",
            "  catch (e) { host.println(e.getMessage()); }",
            "  var pads = preferences.getNumberSetting('Speed', 'Pads', 0, 10, 1, '', 3);",
            "  knobs.addRawValueObserver(function (value) { host.println('knobs ' + value); });",
            "  pads.addRawValueObserver(function (value) { host.println('pads ' + value); });",
            "}"));
        assertNull(run.failure);
        // The second Speed in Knobs is refused, so Knobs keeps 2, not 7. Speed in Pads is a
        // setting of its own with 3. The refusal prints before the observers report.
        assertTrue(run.out.startsWith("A setting with name Speed in category Knobs has already been added\n"
            + "knobs 2\npads 3\n"), run.out);
    }
}
