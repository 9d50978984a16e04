package unnamed;

/**
 * A swatch that shows the colors of the entries of a filter column.
 */
public class ColorSwatch extends StyledComponent {
   private FilterColumn mColumn;

   /**
    * The column is set only here; a swatch made with new has none.
    */
   public static ColorSwatch create(final FilterColumn column) {
      final ColorSwatch swatch = new ColorSwatch();
      swatch.mColumn = column;
      return swatch;
   }

   public FilterColumn getColumn() {
      return mColumn;
   }
}
