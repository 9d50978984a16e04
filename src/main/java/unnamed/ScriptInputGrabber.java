package unnamed;

/**
 * Takes the input meant for controller scripts while it is set.
 */
public interface ScriptInputGrabber
{
}
