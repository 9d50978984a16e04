package unnamed;

/** What a control parameter checks its keys against: its registry. */
public interface AssertHost {
}
