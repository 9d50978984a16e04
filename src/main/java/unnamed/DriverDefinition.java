package unnamed;

import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/**
 * A driver script: what it declares about itself, and the surfaces that run it.
 */
public class DriverDefinition
{
  private final String id;
  private final UUID uuid;
  private final ScriptEngine engine;
  private final CompiledScript script;
  private final int apiVersion;
  private final int numMidiInPorts;
  private final int numMidiOutPorts;


  /**
   * Runs the script once without a host to read what its top level declares: API_VERSION (1 when
   * absent), MIDI_IN_PORTS and MIDI_OUT_PORTS (0 when absent). The id is the file name without
   * ".js"; the uuid follows from the id, so it stays the same from run to run.
   */
  public DriverDefinition( final Path path ) throws IOException, ScriptException
  {
    final String fileName = path.getFileName().toString();
    // "pads.js" gives "pads"; a name without ".js" is kept whole.
    id = fileName.endsWith( ".js" ) ? fileName.substring( 0, fileName.length() - 3 ) : fileName;
    // A name-based UUID from the id's UTF-8 bytes, so the same id always gives the same uuid.
    uuid = UUID.nameUUIDFromBytes( id.getBytes( StandardCharsets.UTF_8 ) );

    engine = new NashornScriptEngineFactory().getScriptEngine();
    // Script errors then name the file.
    engine.put( ScriptEngine.FILENAME, path.toString() );
    // Compiled once; the constructor and every surface run this same script, each in a scope of
    // its own.
    script = ((Compilable)engine).compile( Files.readString( path ) );

    // No host is bound here, so a top level that uses host fails the constructor with a
    // ScriptException.
    final Bindings declarations = createScope();
    script.eval( declarations );
    apiVersion = getInt( declarations, "API_VERSION", 1 );
    numMidiInPorts = getInt( declarations, "MIDI_IN_PORTS", 0 );
    numMidiOutPorts = getInt( declarations, "MIDI_OUT_PORTS", 0 );
  }


  /**
   * A global scope without the engine's own exit and quit, which would end the whole program: a
   * driver's exit is only the function it defines.
   */
  private Bindings createScope()
  {
    final Bindings scope = engine.createBindings();
    scope.remove( "exit" );
    scope.remove( "quit" );
    return scope;
  }


  private static int getInt( final Bindings declarations,
                             final String name,
                             final int whenAbsent ) throws ScriptException
  {
    final Object value = declarations.get( name );
    // A declaration that is present but not a number is an error, not the default.
    if( value != null && !(value instanceof Number) )
      throw new ScriptException( name + " must be a number, not " + value );
    // Fractions are cut off: 2.9 gives 2.
    return value != null ? ((Number)value).intValue() : whenAbsent;
  }


  public String getId()
  {
    return id;
  }


  public UUID getUuid()
  {
    return uuid;
  }


  public int getApiVersion()
  {
    return apiVersion;
  }


  public int getNumMidiInPorts()
  {
    return numMidiInPorts;
  }


  public int getNumMidiOutPorts()
  {
    return numMidiOutPorts;
  }


  /**
   * Runs the script in a global scope of its own with `host` bound. An ApiException from its top
   * level is thrown on as it is; any other failure is wrapped in one.
   */
  public ControlSurface createSurface( final DrarovanStudioHost host )
  {
    // A fresh scope for each surface, so surfaces never share the script's globals.
    final Bindings scope = createScope();
    scope.put( "host", host );
    try
    {
      script.eval( scope );
    }
    catch( final ScriptException ex )
    {
      // The ApiException a driver throws reaches the caller unwrapped, so it does not turn into a
      // generic one.
      if( ex.getCause() instanceof ApiException )
        throw (ApiException)ex.getCause();
      throw new ApiException( ex );
    }
    return new ControlSurface( host, host.getControlSurface(), scope );
  }
}
