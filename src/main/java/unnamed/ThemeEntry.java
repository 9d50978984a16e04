package unnamed;

/**
 * A named entry of a theme.
 */
public interface ThemeEntry {
   String getName();
}
