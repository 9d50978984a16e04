package unnamed;

/**
 * The session over multi-samples; the program ships none, so it starts without results.
 */
public class MultiSampleBrowsingTarget extends BrowsingSessionTarget {
}
