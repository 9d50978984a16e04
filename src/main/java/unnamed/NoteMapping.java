package unnamed;

/**
 * A mapping of notes that arrive on a driver's MIDI input.
 */
public interface NoteMapping extends MappingTarget
{
  default void contributeTo( final MappingCollector collector )
  {
    // By default the mapping adds itself to the collector.
    collector.add( this );
  }
}
