package unnamed;

/**
 * Listens to the application on behalf of a driver session.
 */
public interface ApplicationListener
{
}
