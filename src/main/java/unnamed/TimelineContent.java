package unnamed;

/** The content of a timeline class; sealed once its fields are collected. */
public class TimelineContent extends ModuleComponent {
   /**
    * Records a step named seal on this component.
    */
   public void seal() {
      this.step("seal");
   }
}
