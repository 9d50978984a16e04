package unnamed;

/**
 * What holds a control parameter: the clip the parameter edits. The primary and secondary flags
 * the parameter sets on it are read by nothing here, so it keeps neither.
 */
public class Wrapper extends Handle implements ParentNode, ParentContainer {
   private final Clip clip;

   /** Takes the parameter in. */
   public Wrapper(final Clip clip, final AbstractControlParameter parameter) {
      assert clip != null && parameter != null;
      this.clip = clip;
      // The wrapper becomes the parameter's parent but keeps no reference to the parameter itself.
      parameter.setParent(this);
   }

   public Clip getClip() {
      return this.clip;
   }

   /**
    * The flag is accepted and dropped; no getter exists for it.
    */
   public void setPrimaryFlag(final boolean flag) {
   }

   public void setSecondaryFlag(final boolean flag) {
   }
}
