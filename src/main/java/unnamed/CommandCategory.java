package unnamed;

/**
 * A category of commands, such as the arrangement commands.
 */
public interface CommandCategory {
}
