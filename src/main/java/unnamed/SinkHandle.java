package unnamed;

/**
 * A sink taken by handle: a player plays to it only while it is in the document.
 */
public interface SinkHandle extends Sink {
}
