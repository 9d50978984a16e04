package unnamed;

/**
 * The session over music files; the program ships none, so it starts without results.
 */
public class MusicBrowsingTarget extends BrowsingSessionTarget {
}
