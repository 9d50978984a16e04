package unnamed;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.callback.SysexMidiDataReceivedCallback;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;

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
   * Keys of the waiting calls in order: the owner of a call, or a key of its own for a call
   * without one. A newer call for an owner replaces the one still waiting.
   */
  private final Deque<Object> queue = new ArrayDeque<>();
  private final Map<Object, Runnable> calls = new IdentityHashMap<>();
  private volatile boolean valid = true;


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


  public void flush()
  {
    if( valid )
      guard( () -> callFunction( "flush" ) );
  }


  /**
   * Failures are thrown on; the session reports them.
   */
  public void exit()
  {
    valid = false;
    callFunction( "exit" );
  }


  public boolean isValid()
  {
    return valid;
  }


  /**
   * Queues a call for the connection thread; the callers check which thread they are on.
   */
  public void invoke( final Runnable runnable )
  {
    invokeFor( new Object(), runnable );
  }


  public void invokeFor( final Object owner,
                         final Runnable runnable )
  {
    synchronized( queue )
    {
      if( calls.put( owner, runnable ) == null )
      {
        queue.add( owner );
        queue.notifyAll();
      }
    }
  }


  public void schedule( final Object owner,
                        final Runnable runnable )
  {
    invokeFor( owner, runnable );
  }


  public void post( final Runnable runnable )
  {
    invoke( runnable );
  }


  /**
   * Waits at most timeoutMillis (more than 0) for a call to be queued, then returns next().
   */
  Runnable poll( final long timeoutMillis ) throws InterruptedException
  {
    synchronized( queue )
    {
      if( queue.isEmpty() )
        queue.wait( timeoutMillis );
      return next();
    }
  }


  /**
   * The next queued call, ready to run on the connection thread; null when none is waiting or the
   * surface has failed.
   */
  Runnable next()
  {
    synchronized( queue )
    {
      final Object key = queue.poll();
      if( key == null || !valid )
        return null;

      final Runnable call = calls.remove( key );
      return () -> guard( call );
    }
  }


  /**
   * Runs the calls waiting now, among them those the scheduled tasks have just posted, so a task
   * runs in the tick it fell due; then flushes the driver if anything ran.
   */
  public void afterScheduledTasks()
  {
    boolean called = false;
    for( Runnable call = next(); call != null; call = next() )
    {
      call.run();
      called = true;
    }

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
    invoke( () -> {
      if( !session.pendingTasksRun )
        session.runPendingTasks();
    } );
  }


  private void callFunction( final String name )
  {
    final Object function = scope.get( name );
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
