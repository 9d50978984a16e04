package unnamed;

import com.drarovan.flt.widget.theme.Theme;

import java.util.HashMap;
import java.util.Map;

/**
 * A widget with a style: its style attributes (stroke width...) and the theme it takes its colors
 * from once initStyle has run. The affix of its style name is set, and nothing here reads it.
 */
public abstract class StyledComponent extends ContainerComponent {
   private final Map<String, Object> mAttributes = new HashMap<>();
   private Theme mTheme;

   public void setStyleAttribute(final String name, final Object value) {
      // A later value replaces an earlier one under the same name.
      mAttributes.put(name, value);
   }

   public Object getStyleAttribute(final String name) {
      // Null both for a name never set and for one set to null.
      return mAttributes.get(name);
   }

   public void setStyleAffix(final StyleAffix styleAffix) {
   }

   /** The widget takes its style: from now on it has the program's theme. */
   protected void initStyle() {
      // Running it again reads the default theme anew.
      mTheme = Theme.getDefault();
   }

   /** The theme the widget takes its colors from (its hover colors too); null before initStyle. */
   protected Theme getHoverColor() {
      return mTheme;
   }

   public StyledComponentClass getStyledComponentClass() {
      // Throws ClassCastException unless the widget's class is a StyledComponentClass.
      return (StyledComponentClass) getTypedObjectClass();
   }

   public StyledComponent asStyledComponent() {
      return this;
   }
}
