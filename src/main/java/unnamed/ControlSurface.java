package unnamed;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.script.Bindings;

import org.openjdk.nashorn.api.scripting.JSObject;

/**
 * A driver script that runs: its global scope with `host` bound, its init, flush and exit
 * functions, and the calls queued for it on the connection thread. A call that throws goes to the
 * host's driverDidSomethingWrong or driverCrashed, and the surface runs no more calls.
 */
public class ControlSurface
{
  private final ControllerHostBase host;
  private final DriverSession session;
  private final Bindings scope;
  /**
   * Any thread may queue; calls come out in the order they were queued.
   */
  private final BlockingQueue<Runnable> calls = new LinkedBlockingQueue<>();
  private volatile boolean valid = true;
  private boolean flushRequested;


  ControlSurface( final ControllerHostBase host,
                  final DriverSession session,
                  final Bindings scope )
  {
    this.host = host;
    this.session = session;
    this.scope = scope;
  }


  /**
   * Failures are thrown on; the session reports them.
   */
  public void init()
  {
    callFunction( "init" );
  }


  /**
   * Asks for a flush: the connection thread runs it once the calls running now are done, so a
   * flush asked for during flush runs in its next turn.
   */
  public void flush()
  {
    flushRequested = true;
  }


  void runFlush()
  {
    // No flush runs once the surface has failed or exited.
    if( flushRequested && valid )
    {
      flushRequested = false;
      guard( () -> callFunction( "flush" ) );
    }
  }


  /**
   * Failures are thrown on; the session reports them.
   */
  public void exit()
  {
    // Cleared before the script's exit runs, so no queued call or flush follows it, even when exit
    // throws.
    valid = false;
    callFunction( "exit" );
  }


  public boolean isValid()
  {
    return valid;
  }


  /**
   * Queues a call for the connection thread; the callers check which thread they are on. Calls run
   * in the order they were queued.
   */
  public void invoke( final Runnable runnable )
  {
    calls.add( runnable );
  }


  /**
   * The owner is the object the call is made for.
   */
  public void invokeFor( final Object owner,
                         final Runnable runnable )
  {
    // The owner is not used; the call joins the same queue as invoke.
    invoke( runnable );
  }


  /**
   * Runs when the queue reaches it, like invoke; the owner is not used.
   */
  public void schedule( final Object owner,
                        final Runnable runnable )
  {
    invoke( runnable );
  }


  public void post( final Runnable runnable )
  {
    invoke( runnable );
  }


  /**
   * Like next(), waiting at most timeoutMillis for a call to be queued.
   */
  Runnable poll( final long timeoutMillis ) throws InterruptedException
  {
    return guarded( calls.poll( timeoutMillis, TimeUnit.MILLISECONDS ) );
  }


  /**
   * The next queued call, ready to run on the connection thread; null when none is waiting or the
   * surface has failed.
   */
  Runnable next()
  {
    return guarded( calls.poll() );
  }


  private Runnable guarded( final Runnable call )
  {
    // On a failed surface, the call just taken from the queue is dropped, not run. Each call is
    // wrapped so that a throw marks the surface failed.
    return call != null && valid ? () -> guard( call ) : null;
  }


  /**
   * Runs the calls waiting now, among them those the scheduled tasks have just posted, so a task
   * runs in the tick it fell due; then asks for a flush if anything ran.
   */
  public void afterScheduledTasks()
  {
    boolean called = false;
    for( Runnable call = next(); call != null; call = next() )
    {
      call.run();
      called = true;
    }

    // No flush is asked for when nothing was waiting.
    if( called )
      flush();
  }


  public void onShortMidi( final ShortMidiDataReceivedCallback callback,
                           final int data0,
                           final int data1,
                           final int data2 )
  {
    callback.shortMidiDataReceived( data0, data1, data2 );
  }


  public void onSysex( final SysexMidiDataReceivedCallback callback,
                       final String hex )
  {
    callback.sysexMidiDataReceived( hex );
  }


  /**
   * MIDI that arrived before the first document waits in the session's pending tasks until now.
   */
  public void documentChanged()
  {
    // Queued so the pending tasks run on the connection thread, and only once.
    invoke( () -> {
      if( !session.pendingTasksRun )
        session.runPendingTasks();
    } );
  }


  /**
   * A name missing from the scope, or bound to something that is not a function, calls nothing.
   */
  private void callFunction( final String name )
  {
    // get() falls back to the engine's own global functions for a name the script does not have.
    final Object function = scope.containsKey( name ) ? scope.get( name ) : null;
    if( function instanceof JSObject && ((JSObject)function).isFunction() )
      ((JSObject)function).call( null );
  }


  private void guard( final Runnable call )
  {
    try
    {
      call.run();
    }
    catch( final ApiException ex )
    {
      // Driver faults reported as ApiException go to driverDidSomethingWrong; anything else,
      // Errors too, counts as a crash. Either way the surface takes no more calls.
      host.driverDidSomethingWrong( this, ex );
      valid = false;
    }
    catch( final Throwable ex )
    {
      host.driverCrashed( this, ex );
      valid = false;
    }
  }
}
