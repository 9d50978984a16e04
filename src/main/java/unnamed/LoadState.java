/*
 * Load progress of content: none, in progress, or finished.
 */
package unnamed;

public enum LoadState
{
    UNLOADED,
    LOADING,
    LOADED
}
