package unnamed;

/**
 * An RGBA color with components from 0 to 1; compared by value.
 */
public final class ColorData {
   /** No color: black and fully transparent. */
   public static final ColorData NONE = new ColorData(0.0f, 0.0f, 0.0f, 0.0f);
   /** The color a channel has until one is chosen: opaque black. */
   public static final ColorData DEFAULT = new ColorData(0.0f, 0.0f, 0.0f, 1.0f);

   private final float red;
   private final float green;
   private final float blue;
   private final float alpha;

   public ColorData(final float red, final float green, final float blue) {
      // Three components make an opaque color, with alpha 1.
      this(red, green, blue, 1.0f);
   }

   /**
    * Components are stored as given, with no clamping or range check.
    */
   public ColorData(final float red, final float green, final float blue, final float alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   public float red() {
      return this.red;
   }

   public float green() {
      return this.green;
   }

   public float blue() {
      return this.blue;
   }

   /** True if other has the same components. */
   public boolean isSameAs(final ColorData other) {
      // Exact float comparison of all four components, so NONE and DEFAULT differ by alpha alone,
      // and colors that differ only by rounding are not the same.
      return other != null && this.red == other.red && this.green == other.green && this.blue == other.blue
         && this.alpha == other.alpha;
   }

   @Override
   public boolean equals(final Object o) {
      return o instanceof ColorData && isSameAs((ColorData) o);
   }

   @Override
   public int hashCode() {
      // Combines red, green, blue and alpha in that order with factor 31.
      return ((Float.hashCode(this.red) * 31 + Float.hashCode(this.green)) * 31 + Float.hashCode(this.blue)) * 31
         + Float.hashCode(this.alpha);
   }
}
