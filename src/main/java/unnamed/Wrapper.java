package unnamed;

/**
 * What holds a control parameter: the clip the parameter edits, and the primary and secondary
 * flags the parameter sets on it.
 */
public class Wrapper extends Handle implements ParentNode, ParentContainer {
   private final Clip clip;
   private boolean primaryFlag;
   private boolean secondaryFlag;

   /** Takes the parameter in. */
   public Wrapper(final Clip clip, final AbstractControlParameter parameter) {
      assert clip != null && parameter != null;
      this.clip = clip;
      parameter.setParent(this);
   }

   public Clip getClip() {
      return this.clip;
   }

   public boolean isPrimaryFlag() {
      return this.primaryFlag;
   }

   public void setPrimaryFlag(final boolean flag) {
      this.primaryFlag = flag;
   }

   public boolean isSecondaryFlag() {
      return this.secondaryFlag;
   }

   public void setSecondaryFlag(final boolean flag) {
      this.secondaryFlag = flag;
   }
}
