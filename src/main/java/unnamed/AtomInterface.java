package unnamed;

/** Base type of the value atom contracts. */
public interface AtomInterface {
}
