package unnamed;

/**
 * The input selector of a track: whether it takes a note input and whether it takes an audio
 * input.
 */
public class SourceSelectorTarget extends DocumentTreeNode {
   /**
    * Both start unselected; the getters hand the states out as BooleanTarget, so callers see only
    * the target type.
    */
   private final BooleanState hasNoteInputSelected = new BooleanState(false);
   private final BooleanState hasAudioInputSelected = new BooleanState(false);

   public SourceSelectorTarget(final Object parentNode) {
      super(parentNode);
   }

   public BooleanTarget getHasNoteInputSelected() {
      return this.hasNoteInputSelected;
   }

   public BooleanTarget getHasAudioInputSelected() {
      return this.hasAudioInputSelected;
   }
}
