/*
 * Builds a note event node: initialize takes the note event component list from ComponentRegistry,
 * and createComponents, after the base components, creates each mapper through its own overridable
 * factory method, adds it to the list and prepares it, in a fixed order. Subclasses change a stage
 * by overriding its create method, and createEventSink and createEventFilter return the note state
 * and note filter the same way.
 */
package unnamed;

import java.util.List;

public class NoteEventSetup extends NoteEventBase
{
  private NoteMapper noteMapper;
  private VelocityMapper velocityMapper;
  private ChannelMapper channelMapper;
  private PitchBendMapper pitchBendMapper;
  private AftertouchMapper aftertouchMapper;
  private ModulationMapper modulationMapper;
  private SustainMapper sustainMapper;
  private ExpressionMapper expressionMapper;
  private PortamentoMapper portamentoMapper;
  private GlideMapper glideMapper;
  private TimbreMapper timbreMapper;
  private PressureCurve pressureCurve;
  private PressureMapper pressureMapper;
  private RoutingMapper routingMapper;


  public NoteEventSetup()
  {
    super( "note_event", 0x2c );
  }


  /**
   * Lets a subclass supply its own id and color in place of the defaults used by the public
   * constructor.
   */
  protected NoteEventSetup( final String id, final int color )
  {
    super( id, color );
  }


  @Override
  public void initialize()
  {
    createComponents( ComponentRegistry.getNoteEventComponents() );
  }


  @Override
  protected void createComponents( final List components )
  {
    // The base components are created first, so they come before the mappers in the list.
    super.createComponents( components );

    noteMapper = createNoteMapper();
    addComponent( noteMapper, components );

    // The note and velocity mappers are readied with prepare(), and every later mapper with
    // setUp().
    noteMapper.prepare();
    velocityMapper = createVelocityMapper();
    addComponent( velocityMapper, components );
    velocityMapper.prepare();

    channelMapper = createChannelMapper();
    addComponent( channelMapper, components );
    channelMapper.setUp();

    pitchBendMapper = createPitchBendMapper();
    addComponent( pitchBendMapper, components );
    pitchBendMapper.setUp();

    aftertouchMapper = createAftertouchMapper();
    addComponent( aftertouchMapper, components );
    aftertouchMapper.setUp();

    modulationMapper = createModulationMapper();
    addComponent( modulationMapper, components );
    modulationMapper.setUp();

    sustainMapper = createSustainMapper();
    addComponent( sustainMapper, components );
    sustainMapper.setUp();

    expressionMapper = createExpressionMapper();
    addComponent( expressionMapper, components );
    expressionMapper.setUp();

    portamentoMapper = createPortamentoMapper();
    addComponent( portamentoMapper, components );
    portamentoMapper.setUp();

    glideMapper = createGlideMapper();
    addComponent( glideMapper, components );
    glideMapper.setUp();

    timbreMapper = createTimbreMapper();
    addComponent( timbreMapper, components );
    timbreMapper.setUp();

    // The pressure curve is created and set up before the pressure mapper.
    pressureCurve = createPressureCurveMapper();
    addComponent( pressureCurve, components );
    pressureCurve.setUp();
    pressureMapper = createPressureMapperNode();
    addComponent( pressureMapper, components );
    pressureMapper.setUp();

    routingMapper = createRoutingMapper();
    addComponent( routingMapper, components );
    routingMapper.setUp();

    // Set only after every component has been added and set up.
    setProperty( "not_engine", Boolean.TRUE );
  }


  @Override
  public void reset()
  {
    super.reset();
  }


  @Override
  public String getTypeName()
  {
    // Differs from the "note_event" id passed to the base constructor.
    return "event";
  }


  public final NoteMapper getNoteMapper()
  {
    return noteMapper;
  }


  public final VelocityMapper getVelocityMapper()
  {
    return velocityMapper;
  }


  public final PressureCurve getPressureCurve()
  {
    return pressureCurve;
  }


  public final PressureMapper getPressureMapper()
  {
    return pressureMapper;
  }


  /**
   * This and the following create methods are override points; each default simply returns a new
   * instance.
   */
  protected NoteMapper createNoteMapper()
  {
    return new NoteMapper();
  }


  /**
   * Not used in createComponents; it is reached only through createEventFilter below.
   */
  protected NoteFilter createNoteFilter()
  {
    return new NoteFilter();
  }


  protected NoteState createNoteState()
  {
    return new NoteState();
  }


  protected VelocityMapper createVelocityMapper()
  {
    return new VelocityMapper();
  }


  protected ChannelMapper createChannelMapper()
  {
    return new ChannelMapper();
  }


  protected PitchBendMapper createPitchBendMapper()
  {
    return new PitchBendMapper();
  }


  protected AftertouchMapper createAftertouchMapper()
  {
    return new AftertouchMapper();
  }


  protected ModulationMapper createModulationMapper()
  {
    return new ModulationMapper();
  }


  protected SustainMapper createSustainMapper()
  {
    return new SustainMapper();
  }


  protected ExpressionMapper createExpressionMapper()
  {
    return new ExpressionMapper();
  }


  protected PortamentoMapper createPortamentoMapper()
  {
    return new PortamentoMapper();
  }


  protected GlideMapper createGlideMapper()
  {
    return new GlideMapper();
  }


  protected TimbreMapper createTimbreMapper()
  {
    return new TimbreMapper();
  }


  protected PressureCurve createPressureCurveMapper()
  {
    return new PressureCurve();
  }


  protected PressureMapper createPressureMapperNode()
  {
    return new PressureMapper();
  }


  protected RoutingMapper createRoutingMapper()
  {
    return new RoutingMapper();
  }


  /**
   * The event sink is the NoteState from createNoteState, so overriding that method changes the
   * sink.
   */
  @Override
  protected EventSink createEventSink()
  {
    return createNoteState();
  }


  @Override
  protected EventFilter createEventFilter()
  {
    return createNoteFilter();
  }
}
