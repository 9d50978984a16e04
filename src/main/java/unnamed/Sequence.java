package unnamed;

/**
 * A sequence of events that edits are recorded against.
 */
public interface Sequence {
   /** Whether its events may be edited. */
   boolean isEditable();

   /** Called when the application has become active. */
   void onActivated();
}
