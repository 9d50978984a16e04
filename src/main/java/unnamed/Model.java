package unnamed;

/**
 * A model object made by a model factory, such as the default model of a MIDI file result.
 */
public class Model extends ModelBase implements ViewModel {
   /**
    * Sets nothing beyond what ModelBase does.
    */
   public Model() {
   }
}
