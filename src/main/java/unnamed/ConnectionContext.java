package unnamed;

import com.drarovan.flt.app.AppContext;

import java.nio.channels.Channel;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The connection to one driver session: the thread where its script runs. The thread creates the
 * session, then runs the calls queued for the script, counts down its scheduled tasks and flushes
 * it after work, until the session is closed.
 */
public class ConnectionContext
{
  /**
   * How often the scheduled tasks are counted down.
   */
  private static final long TICK_IN_MS = 10;

  private final Thread thread;
  private final MidiPortProvider midiPorts;
  private final ConnectionChannel channel = new ConnectionChannel();
  private final Queue<DriverMessage> messages = new ConcurrentLinkedQueue<>();
  private final CompletableFuture<DriverSession> started = new CompletableFuture<>();
  private Supplier<DriverSession> sessionFactory;
  private DriverSession session;
  private volatile boolean closing;


  public ConnectionContext( final String name,
                            final MidiPortProvider midiPorts )
  {
    this.midiPorts = midiPorts;
    // The thread is made here but started only by open.
    thread = new Thread( this::run, name );
  }


  /**
   * Starts the thread, which creates the session; returns it once it exists. When creating it
   * fails, the thread ends and the failure is thrown here.
   */
  public DriverSession open( final Supplier<DriverSession> sessionFactory )
  {
    this.sessionFactory = sessionFactory;
    // The factory is set before the thread starts, so the thread sees it.
    thread.start();
    try
    {
      // Blocks until the thread has made the session or failed.
      return started.join();
    }
    catch( final CompletionException ex )
    {
      // join wraps the factory's failure; the cause itself is rethrown, and an Error stays an
      // Error.
      if( ex.getCause() instanceof Error )
        throw (Error)ex.getCause();
      throw (RuntimeException)ex.getCause();
    }
  }


  public boolean isConnectionThread()
  {
    return Thread.currentThread() == thread;
  }


  public Channel getChannel()
  {
    return channel;
  }


  public MidiPortProvider getMidiPorts()
  {
    return midiPorts;
  }


  /**
   * The message reaches the connection thread within a tick.
   */
  public void send( final DriverMessage message )
  {
    messages.add( message );
  }


  /**
   * Off the connection thread: returns once the calls queued for the driver so far have run, or
   * after the timeout when the driver runs no more calls.
   */
  public void awaitQueuedCalls( final long timeoutMillis ) throws InterruptedException
  {
    final CountDownLatch done = new CountDownLatch( 1 );
    // Needs an open session. The latch's result is ignored, so a timeout returns the same way as
    // success.
    session.postToSurfaceThread( done::countDown );
    done.await( timeoutMillis, TimeUnit.MILLISECONDS );
  }


  /**
   * Called on the connection thread when the session has dropped its failed surface: the channel
   * closes and the session is closed on the main thread.
   */
  public void driverFailed( final DriverSession session )
  {
    assert isConnectionThread();
    assert session == this.session || this.session == null;

    // Closing the channel ends the loop in runDriver; run then waits for close.
    channel.close();
    // During startup the session is not handed out yet; open() throws instead.
    if( this.session != null )
      AppContext.getInstance().runLater( this::close );
  }


  /**
   * On the main thread: the session lets go of the document here, then the connection thread
   * tells the driver to exit, closes its ports and ends, even when letting go failed.
   */
  public void close()
  {
    assert AppContext.getInstance().isMainThread();

    // Nothing to do before a session exists or once closing, so a second close returns at once.
    if( session == null || closing )
      return;

    try
    {
      session.dispose();
    }
    finally
    {
      // Set in finally so the connection thread is released even when dispose throws. notifyAll
      // wakes the wait in run, which holds the same lock.
      closing = true;
      synchronized( this )
      {
        notifyAll();
      }
    }
  }


  /**
   * Off the connection thread: returns once the thread has ended, after the driver has exited.
   */
  public void awaitEnd() throws InterruptedException
  {
    thread.join();
  }


  private void run()
  {
    try
    {
      // A failing factory closes the channel before open sees the failure, and the thread ends
      // without waiting for close.
      session = sessionFactory.get();
    }
    catch( final Throwable ex )
    {
      channel.close();
      started.completeExceptionally( ex );
      return;
    }
    started.complete( session );

    try
    {
      runDriver();
      synchronized( this )
      {
        while( !closing )
          wait();
      }
    }
    catch( final InterruptedException ex )
    {
      // An interrupt ends the thread at once, without the remaining calls or finishDispose.
      return;
    }

    // In this order: remaining calls, then finishDispose, then the channel closes. awaitEnd
    // returns after all three.
    runRemainingCalls();
    session.finishDispose();
    channel.close();
  }


  /**
   * The calls queued before the session was closed, such as the MIDI that arrived last, still
   * reach the driver before it exits.
   */
  private void runRemainingCalls()
  {
    final ControlSurface surface = session.controlSurface;
    // Skipped when the surface was dropped or the driver failed.
    if( surface != null && channel.isOpen() )
    {
      runCalls( surface, surface.next() );
      surface.runFlush();
    }
  }


  /**
   * Returns when the session is being closed or its surface has failed.
   */
  private void runDriver() throws InterruptedException
  {
    long lastTick = System.nanoTime();

    while( !closing && channel.isOpen() )
    {
      final ControlSurface surface = session.controlSurface;
      // The session dropped its surface; run then waits for close.
      if( surface == null )
        return;

      // Waits for the rest of the tick, but at least 1 ms. At 7 ms since the tick it waits up to 3
      // ms; at 12 ms it waits 1 ms.
      final long sinceTick = (System.nanoTime() - lastTick) / 1_000_000;
      runCalls( surface, surface.poll( Math.max( 1, TICK_IN_MS - sinceTick ) ) );

      for( DriverMessage message = messages.poll(); message != null; message = messages.poll() )
      {
        // This connection has no driver process at its other end to carry out commands.
        message.getSession().reportError( "Unknown command: " + message.getCommand() );
      }

      final int elapsed = (int)((System.nanoTime() - lastTick) / 1_000_000);
      if( elapsed >= TICK_IN_MS )
      {
        // Advances by whole milliseconds so the fraction carries into the next tick: 10.4 ms
        // elapsed moves it 10 ms. The tasks get all the elapsed milliseconds, which may be more
        // than 10.
        lastTick += elapsed * 1_000_000L;
        session.processTasks( elapsed );
      }

      // Every turn ends with a flush, when one was asked for.
      surface.runFlush();
    }
  }


  /**
   * Runs the given call, if any, and those queued after it, then asks for a flush.
   */
  private void runCalls( final ControlSurface surface,
                         final Runnable first )
  {
    if( first == null )
      return;

    for( Runnable call = first; call != null; call = surface.next() )
      call.run();

    // A call may have dropped the surface; no flush is requested then.
    if( session.controlSurface != null )
      session.requestFlush();
  }


  /**
   * Open until the driver fails or the session has ended.
   */
  private static final class ConnectionChannel implements Channel
  {
    /**
     * Volatile because the channel is handed out and may be read off the connection thread.
     */
    private volatile boolean open = true;


    @Override
    public boolean isOpen()
    {
      return open;
    }


    @Override
    public void close()
    {
      open = false;
    }
  }
}
