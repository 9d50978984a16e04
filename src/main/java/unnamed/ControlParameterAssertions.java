package unnamed;

/**
 * Whether AbstractControlParameter checks its assertions. It is kept here rather than in that
 * class, where the name would clash with the flag the compiler makes for the asserts of its
 * subclasses.
 */
final class ControlParameterAssertions {
    /**
     * This is true when the class was loaded with assertions turned off. In that case every
     * isAccessible and null check in the class is skipped.
     */
    static final boolean $assertionsDisabled = !AbstractControlParameter.class.desiredAssertionStatus();

    /**
     * Never instantiated; the flag is read once, when this class is first initialized.
     */
    private ControlParameterAssertions() {
    }
}
