package unnamed;

/**
 * An observer that follows the targets of one class that its object is connected to.
 */
public interface ClassObserver extends ProxyObserver
{
  /**
   * The class of the objects this observer may be connected to.
   */
  Class getObjectClass();

  void connectTo( Object target );

  void disconnectFrom( Object target );
}
