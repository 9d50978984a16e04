/*
 * Column-based preset search session. create runs initialize, which sets up the base column
 * session and then calls the ready hook, and then marks the session complete. populatePanel adds a
 * category colour swatch and three parameter rows after the base content. Filter sources, search
 * sources and the options menu each get preset-specific entries, taken from the
 * PresetBrowsingTarget after the base class adds its own.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.List;

public class PresetColumnSearchSession extends PresetColumnSearchSessionBase {
   public static PresetColumnSearchSession create(Document document, PresetBrowsingTarget target, BrowserOptions config, ChangeListener listener) {
      PresetColumnSearchSession session = new PresetColumnSearchSession();
      session.initialize(document, target, config, listener);
      session.markComplete();

      assert session.isComplete();

      return session;
   }

   protected PresetColumnSearchSession() {
   }

   protected final void initialize(Document document, PresetBrowsingTarget target, BrowserOptions config, ChangeListener listener) {
      super.initColumnSession(document, target, config, listener);
      this.onColumnSessionReady();
   }

   @Override
   public ContentType getType() {
      return ContentType.PRESET;
   }

   @Override
   protected void populatePanel(PanelBuilder builder, Document document, BrowsingSessionTarget target) {
      // This cast runs before the super call, so a target of another type throws before anything
      // is built.
      PresetBrowsingTarget browsing = (PresetBrowsingTarget)target;
      super.populatePanel(builder, document, target);
      // The swatch and each parameter source are both added to the builder and made children of
      // this session.
      ColorSwatch swatch = ColorSwatch.create(browsing.getCategoryColumn());
      ComponentStyles.applyStroke(swatch, 1.8F);
      builder.add(swatch);
      this.addChild(swatch);
      // The three parameter rows appear in this order: creator, tag, then preset type.
      ParameterSource source1 = ParameterSource.create(browsing.getCreatorColumn());
      builder.add(createRow(source1, true, true));
      this.addChild(source1);
      ParameterSource source2 = ParameterSource.create(browsing.getTagColumn());
      builder.add(createRow(source2, true, true));
      this.addChild(source2);
      ParameterSource source3 = ParameterSource.create(browsing.getPresetTypeFilter());
      builder.add(createRow(source3, true, true));
      this.addChild(source3);
   }

   @Override
   protected void addFilterSources(BrowsingSessionTarget target, List searchfields) {
      super.addFilterSources(target, searchfields);
      // The file type column is added as a filter source after the base sources.
      searchfields.add(ParameterSource.ofValue(this.getDeviceState().getFileTypeColumn()));
   }

   @Override
   protected void addSearchSources(BrowsingSessionTarget target, List searchfields) {
      super.addSearchSources(target, searchfields);
      // The device column is added as a search source after the base sources.
      searchfields.add(ParameterSource.ofValue(this.getDeviceState().getDevice()));
   }

   @Override
   protected void populateOptionsMenu(MenuBuilder builder, EditorState state) {
      super.populateOptionsMenu(builder, state);
      // The check item is tied to the target's legacy value.
      builder.addCheckItem("Include Legacy Devices", this.getDeviceState().getLegacy());
   }

}
