package unnamed;

/**
 * A stored color value (a ColorData) that tells its listeners when it changes.
 */
public class ColorHolder extends StringArrayState implements ColorTarget {
   public ColorHolder(final ColorData value) {
      super(value);
   }

   @Override
   public ColorData getValue() {
      // Assumes only ColorData values are stored; any other value fails the cast.
      return (ColorData) super.getValue();
   }
}
