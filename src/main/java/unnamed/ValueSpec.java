package unnamed;

/** The spec of a field's value, as an atom type gives it. */
public interface ValueSpec {
}
