package unnamed;

/**
 * A preset, as a field holds it.
 */
public interface Preset {
}
