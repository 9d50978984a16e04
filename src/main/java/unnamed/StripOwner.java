package unnamed;

/**
 * What holds channel strips.
 */
public class StripOwner extends Handle {
}
