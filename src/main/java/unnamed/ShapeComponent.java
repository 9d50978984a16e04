package unnamed;

/**
 * A widget that is a shape: its paint fills it, inside its insets, in its color. Filling along an
 * axis gives it its parent's extent there.
 */
public class ShapeComponent extends StyledComponent {
   private HighlightBackground mPaint;
   private int mTop;
   private int mLeft;
   private int mBottom;
   private int mRight;
   private boolean mFillX;
   private boolean mFillY;
   private Instrument mColor;

   /**
    * Protected, so a shape is made through create or a subclass.
    */
   protected ShapeComponent() {
   }

   /**
    * The insets are given in the order top, left, bottom, right.
    */
   public static ShapeComponent create(final HighlightBackground paint, final int top, final int left, final int bottom,
      final int right) {
      // Fill flags start off and the color starts null. Set them after create.
      final ShapeComponent shape = new ShapeComponent();
      shape.mPaint = paint;
      shape.mTop = top;
      shape.mLeft = left;
      shape.mBottom = bottom;
      shape.mRight = right;
      return shape;
   }

   public HighlightBackground getPaint() {
      return mPaint;
   }

   public void setFillX(final boolean fillX) {
      mFillX = fillX;
   }

   public void setFillY(final boolean fillY) {
      mFillY = fillY;
   }

   public void setColor(final Instrument color) {
      mColor = color;
   }

   public Instrument getColor() {
      return mColor;
   }

   public ShapeComponentClass getShapeComponentClass() {
      // This cast fails unless the widget's class is a ShapeComponentClass.
      return (ShapeComponentClass) getTypedObjectClass();
   }

   public ShapeComponent asShapeComponent() {
      return this;
   }
}
