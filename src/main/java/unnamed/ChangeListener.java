package unnamed;

/**
 * A listener that is told of events of type E: value changes of targets, list and document events.
 */
public interface ChangeListener<E> {
   /**
    * Sources often hold listeners raw, so E is not checked. A listener must expect what its source
    * sends, such as an AtomEvent.
    */
   void eventOccurred(E event);
}
