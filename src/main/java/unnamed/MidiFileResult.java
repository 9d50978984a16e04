/*
 * Factory registered as midi_file_result. It reloads FloatLibrary's default values on reset,
 * reports itself as not visible and returns a new Model each time a specific target is requested.
 */
package unnamed;

import java.util.List;

public class MidiFileResult extends ModelFactory {

  MidiFileResult() {
    super( "midi_file_result", 1370 );
  }

  @Override
  public void reset() {
    load( FloatLibrary.getDefaultValues() );
  }

  @Override
  protected void load( List subObjects ) {
    super.load( subObjects );
  }

  @Override
  public void dispose() {
    super.dispose();
  }

  protected Model createDefaultModel() {
    return new Model();
  }

  @Override
  public boolean isVisible() {
    return false;
  }

  @Override
  protected com.drarovan.ramona.core.SpecificTarget getSpecificTarget() {
    return createDefaultModel();
  }

}
