package unnamed;

/**
 * Gives the display label of a value.
 */
public interface LabelProvider
{
    /**
     * The label comes back as a string target rather than plain text.
     */
    StringTarget toLabel(Object value);
}
