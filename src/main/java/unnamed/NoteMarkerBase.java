package unnamed;

/** Base type of note markers. */
public interface NoteMarkerBase
{
}
