package unnamed;

/**
 * The type of an event struct: its field layout (the signature), its direction and its name. It
 * is valid once its struct is built and it is complete.
 */
public abstract class EventType {
   private boolean input;
   private String name;
   private String struct;
   private boolean complete;

   /** The field layout of the struct, such as "i32 f32 [ 16 x i8 ]". */
   public abstract String getSignature();

   protected abstract String getLabel();

   protected void setInput(final boolean input) {
      // The direction must be set before initStruct builds the struct.
      assert this.struct == null;
      this.input = input;
   }

   public boolean isInput() {
      return this.input;
   }

   /** Builds the struct from the signature. */
   protected void initStruct() {
      // The struct is the signature as it is at this call.
      this.struct = getSignature();
   }

   public void complete() {
      // complete must follow initStruct; isValid needs both.
      assert this.struct != null;
      this.complete = true;
   }

   public boolean isValid() {
      return this.struct != null && this.complete;
   }

   public void setName(final String name) {
      this.name = name;
   }
}
