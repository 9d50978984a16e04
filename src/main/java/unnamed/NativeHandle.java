package unnamed;

/**
 * The native object that stands behind a container.
 */
public interface NativeHandle {
}
