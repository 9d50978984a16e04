/*
 * Marker interface for notes, adding no members to NoteMarkerBase.
 */
package unnamed;

public interface NoteMarker
   extends
      NoteMarkerBase
{
}
