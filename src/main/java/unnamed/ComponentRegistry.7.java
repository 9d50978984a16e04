/*
 * Keeps one registry object that eagerly builds one object for each type declared as a field below
 * and hands those objects out through getters. Each field is final and initialized at its
 * declaration, so every object is created when the registry is constructed and none can be
 * replaced afterwards. Two access styles sit side by side. The static getters from Abacus through
 * Sierra look up the registry via getInstance() on every call. The instance getters from Silo
 * onward read the field of whichever registry object they are invoked on, so callers need a
 * registry reference to reach them.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.AdderDevice;
import com.drarovan.flt.document.core.master.device.AlderDevice;
import com.drarovan.flt.document.core.master.device.AxleDevice;
import com.drarovan.flt.document.core.master.device.BasinDevice;
import com.drarovan.flt.document.core.master.device.BurrowDevice;
import com.drarovan.flt.document.core.master.device.ButtonDevice;
import com.drarovan.flt.document.core.master.device.CloudDevice;
import com.drarovan.flt.document.core.master.device.CompassDevice;
import com.drarovan.flt.document.core.master.device.CraneDevice;
import com.drarovan.flt.document.core.master.device.DuneDevice;
import com.drarovan.flt.document.core.master.device.EclipseDevice;
import com.drarovan.flt.document.core.master.device.GalaxyDevice;
import com.drarovan.flt.document.core.master.device.IronDevice;
import com.drarovan.flt.document.core.master.device.JettyDevice;
import com.drarovan.flt.document.core.master.device.LaurelDevice;
import com.drarovan.flt.document.core.master.device.MossDevice;
import com.drarovan.flt.document.core.master.device.NectarDevice;
import com.drarovan.flt.document.core.master.device.ObsidianDevice;
import com.drarovan.flt.document.core.master.device.OchreDevice;
import com.drarovan.flt.document.core.master.device.OliveDevice;
import com.drarovan.flt.document.core.master.device.PrairieDevice;
import com.drarovan.flt.document.core.master.device.RidgeDevice;
import com.drarovan.flt.document.core.master.device.RippleDevice;
import com.drarovan.flt.document.core.master.device.SatinDevice;
import com.drarovan.flt.document.core.master.device.SparrowDevice;
import com.drarovan.flt.document.core.master.device.ThistleDevice;
import com.drarovan.flt.document.core.master.device.UmberDevice;
import com.drarovan.flt.document.core.master.device.ZincDevice;

/**
 * Holds one shared instance of each registered component; the static accessors
 * read them from the singleton returned by {@code getInstance()}.
 */
public class ComponentRegistry extends ModuleBase {

    /**
     * This is the single class-wide slot for the registry. It is not final and has no initializer,
     * so it holds null until it is assigned. Because it is private, only code inside this class
     * can write or read it directly.
     */
    private static ComponentRegistry instance;

    /**
     * Field initializers run top to bottom, in declaration order, each time a ComponentRegistry is
     * constructed. For example, AbacusComponent's constructor runs first and AcornComponent's
     * second, so any constructor with side effects depends on its position in this list. If any
     * constructor in the list throws, the exception leaves the registry constructor and no
     * registry object is produced.
     */
    private final AbacusComponent abacusComponent = new AbacusComponent();
    private final AcornComponent acornComponent = new AcornComponent();
    /**
     * This is the first device-typed field. Devices are built in the same single pass as the
     * components, interleaved by position, so AdderDevice's constructor runs after
     * AcornComponent's and before AegisComponent's.
     */
    private final AdderDevice adderDevice = new AdderDevice();
    private final AegisComponent aegisComponent = new AegisComponent();
    private final AgateComponent agateComponent = new AgateComponent();
    private final AlderDevice alderDevice = new AlderDevice();
    private final AlmondComponent almondComponent = new AlmondComponent();
    private final AmberComponent amberComponent = new AmberComponent();
    private final AnchorComponent anchorComponent = new AnchorComponent();
    private final AnvilComponent anvilComponent = new AnvilComponent();
    private final ApexComponent apexComponent = new ApexComponent();
    private final ApronComponent apronComponent = new ApronComponent();
    private final ArborComponent arborComponent = new ArborComponent();
    private final ArchComponent archComponent = new ArchComponent();
    private final ArrowComponent arrowComponent = new ArrowComponent();
    private final AspenComponent aspenComponent = new AspenComponent();
    private final AtlasComponent atlasComponent = new AtlasComponent();
    private final AuroraComponent auroraComponent = new AuroraComponent();
    /**
     * Every field here is private final. After construction the reference cannot be reassigned,
     * and the getters below are the only way the object leaves this class.
     */
    private final AxleDevice axleDevice = new AxleDevice();
    private final AzureComponent azureComponent = new AzureComponent();
    private final BadgerComponent badgerComponent = new BadgerComponent();
    private final BalsamComponent balsamComponent = new BalsamComponent();
    private final BannerComponent bannerComponent = new BannerComponent();
    private final BarleyComponent barleyComponent = new BarleyComponent();
    private final BasaltComponent basaltComponent = new BasaltComponent();
    private final BasinDevice basinDevice = new BasinDevice();
    private final BeaconComponent beaconComponent = new BeaconComponent();
    private final BeechComponent beechComponent = new BeechComponent();
    private final BellowsComponent bellowsComponent = new BellowsComponent();
    private final BerylComponent berylComponent = new BerylComponent();
    private final BirchComponent birchComponent = new BirchComponent();
    private final BisonComponent bisonComponent = new BisonComponent();
    private final BluffComponent bluffComponent = new BluffComponent();
    private final BoltComponent boltComponent = new BoltComponent();
    private final BrambleComponent brambleComponent = new BrambleComponent();
    private final BrookComponent brookComponent = new BrookComponent();
    private final BuckleComponent buckleComponent = new BuckleComponent();
    private final BugleComponent bugleComponent = new BugleComponent();
    private final BurrowDevice burrowDevice = new BurrowDevice();
    private final ButtonDevice buttonDevice = new ButtonDevice();
    private final CairnComponent cairnComponent = new CairnComponent();
    private final CanopyComponent canopyComponent = new CanopyComponent();
    private final CanyonComponent canyonComponent = new CanyonComponent();
    private final CedarComponent cedarComponent = new CedarComponent();
    private final ChalkComponent chalkComponent = new ChalkComponent();
    private final ChiselComponent chiselComponent = new ChiselComponent();
    private final CinderComponent cinderComponent = new CinderComponent();
    private final CitrusComponent citrusComponent = new CitrusComponent();
    private final CloverComponent cloverComponent = new CloverComponent();
    private final CobaltComponent cobaltComponent = new CobaltComponent();
    private final CometComponent cometComponent = new CometComponent();
    private final CompassDevice compassDevice = new CompassDevice();
    private final CopperComponent copperComponent = new CopperComponent();
    private final CoralComponent coralComponent = new CoralComponent();
    private final CottonComponent cottonComponent = new CottonComponent();
    private final CraneDevice craneDevice = new CraneDevice();
    private final CrestComponent crestComponent = new CrestComponent();
    private final CrystalComponent crystalComponent = new CrystalComponent();
    private final CypressComponent cypressComponent = new CypressComponent();
    private final CobbleComponent cobbleComponent = new CobbleComponent();
    private final DaggerComponent daggerComponent = new DaggerComponent();
    private final DahliaComponent dahliaComponent = new DahliaComponent();
    private final DaisyComponent daisyComponent = new DaisyComponent();
    private final DeltaComponent deltaComponent = new DeltaComponent();
    private final DewComponent dewComponent = new DewComponent();
    private final DolphinComponent dolphinComponent = new DolphinComponent();
    private final DoveComponent doveComponent = new DoveComponent();
    private final DriftComponent driftComponent = new DriftComponent();
    private final DuneDevice duneDevice = new DuneDevice();
    private final DuskComponent duskComponent = new DuskComponent();
    private final EagleComponent eagleComponent = new EagleComponent();
    private final EbonyComponent ebonyComponent = new EbonyComponent();
    private final EchoComponent echoComponent = new EchoComponent();
    private final EclipseDevice eclipseDevice = new EclipseDevice();
    private final ElmComponent elmComponent = new ElmComponent();
    private final EmberComponent emberComponent = new EmberComponent();
    /**
     * TopLevelTimeline is neither a Component nor a Device type, but it is built in the same pass.
     * Its place in the list means its constructor runs after EmberComponent's and before
     * EmeraldComponent's.
     */
    private final TopLevelTimeline topLevelTimeline = new TopLevelTimeline();
    private final EmeraldComponent emeraldComponent = new EmeraldComponent();
    private final ErmineComponent ermineComponent = new ErmineComponent();
    private final EstuaryComponent estuaryComponent = new EstuaryComponent();
    private final EverestComponent everestComponent = new EverestComponent();
    private final FalconComponent falconComponent = new FalconComponent();
    private final FernComponent fernComponent = new FernComponent();
    private final FerryComponent ferryComponent = new FerryComponent();
    private final FjordComponent fjordComponent = new FjordComponent();
    private final FlintComponent flintComponent = new FlintComponent();
    private final ForgeComponent forgeComponent = new ForgeComponent();
    private final FossilComponent fossilComponent = new FossilComponent();
    private final FountainComponent fountainComponent = new FountainComponent();
    private final FoxComponent foxComponent = new FoxComponent();
    private final FrostComponent frostComponent = new FrostComponent();
    private final GableComponent gableComponent = new GableComponent();
    private final GalaxyDevice galaxyDevice = new GalaxyDevice();
    private final GarnetComponent garnetComponent = new GarnetComponent();
    private final GeyserComponent geyserComponent = new GeyserComponent();
    private final GingerComponent gingerComponent = new GingerComponent();
    private final GlacierComponent glacierComponent = new GlacierComponent();
    private final GladeComponent gladeComponent = new GladeComponent();
    /**
     * This is the last field initializer, so GraniteComponent's constructor runs last while the
     * registry is built. A new field added below it would be constructed after it, and one added
     * above would shift everything after it.
     */
    private final GraniteComponent graniteComponent = new GraniteComponent();

    /**
     * Calls getInstance() afresh on every call, without caching the registry, and then reads the
     * private field straight off the result. For the private field read to compile, getInstance()
     * must be typed as ComponentRegistry itself. If getInstance() returned null, this field access
     * would throw NullPointerException.
     */
    public static AbacusComponent getAbacusComponent() {
        return getInstance().abacusComponent;
    }

    public static AcornComponent getAcornComponent() {
        return getInstance().acornComponent;
    }

    /**
     * This getter returns a type from the imported device package instead of a Component type. The
     * lookup through getInstance() is the same, so device getters and component getters differ
     * only in their declared return type.
     */
    public static AdderDevice getAdderDevice() {
        return getInstance().adderDevice;
    }

    /**
     * The field is final, so two calls return the identical object whenever getInstance() yields
     * the same registry both times. Nothing here creates a new AegisComponent or makes a copy of
     * it.
     */
    public static AegisComponent getAegisComponent() {
        return getInstance().aegisComponent;
    }

    public static AgateComponent getAgateComponent() {
        return getInstance().agateComponent;
    }

    public static AlderDevice getAlderDevice() {
        return getInstance().alderDevice;
    }

    public static AlmondComponent getAlmondComponent() {
        return getInstance().almondComponent;
    }

    public static AmberComponent getAmberComponent() {
        return getInstance().amberComponent;
    }

    public static AnchorComponent getAnchorComponent() {
        return getInstance().anchorComponent;
    }

    /**
     * Being static, this method cannot be overridden, only hidden. A subclass declaring its own
     * static getAnvilComponent() would change only calls written against the subclass name, not
     * ComponentRegistry.getAnvilComponent().
     */
    public static AnvilComponent getAnvilComponent() {
        return getInstance().anvilComponent;
    }

    public static ApexComponent getApexComponent() {
        return getInstance().apexComponent;
    }

    public static ApronComponent getApronComponent() {
        return getInstance().apronComponent;
    }

    public static ArborComponent getArborComponent() {
        return getInstance().arborComponent;
    }

    public static ArchComponent getArchComponent() {
        return getInstance().archComponent;
    }

    public static ArrowComponent getArrowComponent() {
        return getInstance().arrowComponent;
    }

    public static AspenComponent getAspenComponent() {
        return getInstance().aspenComponent;
    }

    public static AtlasComponent getAtlasComponent() {
        return getInstance().atlasComponent;
    }

    public static AuroraComponent getAuroraComponent() {
        return getInstance().auroraComponent;
    }

    /**
     * This getter does no work beyond the registry lookup and field read, so it costs one
     * getInstance() call each time. Code that needs the same device many times can keep the
     * returned reference instead of calling again.
     */
    public static AxleDevice getAxleDevice() {
        return getInstance().axleDevice;
    }

    public static AzureComponent getAzureComponent() {
        return getInstance().azureComponent;
    }

    public static BadgerComponent getBadgerComponent() {
        return getInstance().badgerComponent;
    }

    public static BalsamComponent getBalsamComponent() {
        return getInstance().balsamComponent;
    }

    public static BannerComponent getBannerComponent() {
        return getInstance().bannerComponent;
    }

    public static BarleyComponent getBarleyComponent() {
        return getInstance().barleyComponent;
    }

    public static BasaltComponent getBasaltComponent() {
        return getInstance().basaltComponent;
    }

    /**
     * Any state held inside the returned BasinDevice is shared by every caller that reaches the
     * same registry, because the getter hands out the stored reference itself.
     */
    public static BasinDevice getBasinDevice() {
        return getInstance().basinDevice;
    }

    public static BeaconComponent getBeaconComponent() {
        return getInstance().beaconComponent;
    }

    public static BeechComponent getBeechComponent() {
        return getInstance().beechComponent;
    }

    public static BellowsComponent getBellowsComponent() {
        return getInstance().bellowsComponent;
    }

    public static BerylComponent getBerylComponent() {
        return getInstance().berylComponent;
    }

    public static BirchComponent getBirchComponent() {
        return getInstance().birchComponent;
    }

    /**
     * There is no getter for bisonComponent between the Birch and Bluff getters, so that field
     * stays reachable only from inside this class.
     */
    public static BluffComponent getBluffComponent() {
        return getInstance().bluffComponent;
    }

    public static BoltComponent getBoltComponent() {
        return getInstance().boltComponent;
    }

    public static BrambleComponent getBrambleComponent() {
        return getInstance().brambleComponent;
    }

    public static BrookComponent getBrookComponent() {
        return getInstance().brookComponent;
    }

    public static BuckleComponent getBuckleComponent() {
        return getInstance().buckleComponent;
    }

    public static BugleComponent getBugleComponent() {
        return getInstance().bugleComponent;
    }

    public static BurrowDevice getBurrowDevice() {
        return getInstance().burrowDevice;
    }

    /**
     * ButtonDevice follows BurrowDevice here, matching the field order. Getter order itself has no
     * effect on behavior, since only the field declarations decide construction order.
     */
    public static ButtonDevice getButtonDevice() {
        return getInstance().buttonDevice;
    }

    public static CairnComponent getCairnComponent() {
        return getInstance().cairnComponent;
    }

    public static CanopyComponent getCanopyComponent() {
        return getInstance().canopyComponent;
    }

    public static CanyonComponent getCanyonComponent() {
        return getInstance().canyonComponent;
    }

    public static CedarComponent getCedarComponent() {
        return getInstance().cedarComponent;
    }

    public static ChalkComponent getChalkComponent() {
        return getInstance().chalkComponent;
    }

    public static ChiselComponent getChiselComponent() {
        return getInstance().chiselComponent;
    }

    public static CinderComponent getCinderComponent() {
        return getInstance().cinderComponent;
    }

    public static CitrusComponent getCitrusComponent() {
        return getInstance().citrusComponent;
    }

    public static CloverComponent getCloverComponent() {
        return getInstance().cloverComponent;
    }

    public static CobaltComponent getCobaltComponent() {
        return getInstance().cobaltComponent;
    }

    public static CometComponent getCometComponent() {
        return getInstance().cometComponent;
    }

    /**
     * All getters in this static group have the same two-step shape: resolve the registry, then
     * read one final field. Changing one getter to build or fetch its object another way would
     * break that one-object-per-registry rule for that type.
     */
    public static CompassDevice getCompassDevice() {
        return getInstance().compassDevice;
    }

    public static CopperComponent getCopperComponent() {
        return getInstance().copperComponent;
    }

    public static CoralComponent getCoralComponent() {
        return getInstance().coralComponent;
    }

    public static CottonComponent getCottonComponent() {
        return getInstance().cottonComponent;
    }

    public static CraneDevice getCraneDevice() {
        return getInstance().craneDevice;
    }

    public static CrestComponent getCrestComponent() {
        return getInstance().crestComponent;
    }

    public static CrystalComponent getCrystalComponent() {
        return getInstance().crystalComponent;
    }

    public static CypressComponent getCypressComponent() {
        return getInstance().cypressComponent;
    }

    /**
     * CobbleComponent is declared after CypressComponent among the fields, and its getter sits in
     * the same spot. So its constructor runs after CypressComponent's and before
     * DaggerComponent's.
     */
    public static CobbleComponent getCobbleComponent() {
        return getInstance().cobbleComponent;
    }

    public static DaggerComponent getDaggerComponent() {
        return getInstance().daggerComponent;
    }

    public static DahliaComponent getDahliaComponent() {
        return getInstance().dahliaComponent;
    }

    public static DaisyComponent getDaisyComponent() {
        return getInstance().daisyComponent;
    }

    public static DeltaComponent getDeltaComponent() {
        return getInstance().deltaComponent;
    }

    public static DewComponent getDewComponent() {
        return getInstance().dewComponent;
    }

    public static DolphinComponent getDolphinComponent() {
        return getInstance().dolphinComponent;
    }

    public static DoveComponent getDoveComponent() {
        return getInstance().doveComponent;
    }

    public static DriftComponent getDriftComponent() {
        return getInstance().driftComponent;
    }

    /**
     * This getter returns whatever DuneDevice was built when the registry was constructed. It
     * never rebuilds the device, so a device put into a bad state stays that way for every later
     * caller of this registry.
     */
    public static DuneDevice getDuneDevice() {
        return getInstance().duneDevice;
    }

    public static DuskComponent getDuskComponent() {
        return getInstance().duskComponent;
    }

    public static EagleComponent getEagleComponent() {
        return getInstance().eagleComponent;
    }

    public static EbonyComponent getEbonyComponent() {
        return getInstance().ebonyComponent;
    }

    public static EchoComponent getEchoComponent() {
        return getInstance().echoComponent;
    }

    public static EclipseDevice getEclipseDevice() {
        return getInstance().eclipseDevice;
    }

    public static ElmComponent getElmComponent() {
        return getInstance().elmComponent;
    }

    public static EmberComponent getEmberComponent() {
        return getInstance().emberComponent;
    }

    /**
     * This is served through the same static path as the components. Callers anywhere in the
     * program that go through getInstance() to the same registry share this single
     * TopLevelTimeline object.
     */
    public static TopLevelTimeline getTopLevelTimeline() {
        return getInstance().topLevelTimeline;
    }

    public static EmeraldComponent getEmeraldComponent() {
        return getInstance().emeraldComponent;
    }

    public static ErmineComponent getErmineComponent() {
        return getInstance().ermineComponent;
    }

    public static EstuaryComponent getEstuaryComponent() {
        return getInstance().estuaryComponent;
    }

    public static EverestComponent getEverestComponent() {
        return getInstance().everestComponent;
    }

    public static FalconComponent getFalconComponent() {
        return getInstance().falconComponent;
    }

    public static FernComponent getFernComponent() {
        return getInstance().fernComponent;
    }

    public static FerryComponent getFerryComponent() {
        return getInstance().ferryComponent;
    }

    public static FjordComponent getFjordComponent() {
        return getInstance().fjordComponent;
    }

    public static FlintComponent getFlintComponent() {
        return getInstance().flintComponent;
    }

    public static ForgeComponent getForgeComponent() {
        return getInstance().forgeComponent;
    }

    public static FossilComponent getFossilComponent() {
        return getInstance().fossilComponent;
    }

    public static FountainComponent getFountainComponent() {
        return getInstance().fountainComponent;
    }

    public static FoxComponent getFoxComponent() {
        return getInstance().foxComponent;
    }

    public static FrostComponent getFrostComponent() {
        return getInstance().frostComponent;
    }

    public static GableComponent getGableComponent() {
        return getInstance().gableComponent;
    }

    /**
     * Because the fields are final, Java's final-field rules guarantee that a thread which first
     * sees the registry after its constructor completes also sees this reference set. This holds
     * as long as the registry was not exposed while it was still being built.
     */
    public static GalaxyDevice getGalaxyDevice() {
        return getInstance().galaxyDevice;
    }

    public static GarnetComponent getGarnetComponent() {
        return getInstance().garnetComponent;
    }

    public static GeyserComponent getGeyserComponent() {
        return getInstance().geyserComponent;
    }

    public static GingerComponent getGingerComponent() {
        return getInstance().gingerComponent;
    }

    public static GlacierComponent getGlacierComponent() {
        return getInstance().glacierComponent;
    }

    public static GladeComponent getGladeComponent() {
        return getInstance().gladeComponent;
    }

    /**
     * This static getter reads gravelComponent from the registry returned by getInstance(). The
     * object it returns is that registry's GravelComponent, held under the same final-field rule
     * as the others.
     */
    public static GravelComponent getGravelComponent() {
        return getInstance().gravelComponent;
    }

    public static GroveComponent getGroveComponent() {
        return getInstance().groveComponent;
    }

    public static HarborComponent getHarborComponent() {
        return getInstance().harborComponent;
    }

    public static HarpComponent getHarpComponent() {
        return getInstance().harpComponent;
    }

    public static HazelComponent getHazelComponent() {
        return getInstance().hazelComponent;
    }

    public static HeathComponent getHeathComponent() {
        return getInstance().heathComponent;
    }

    public static HeronComponent getHeronComponent() {
        return getInstance().heronComponent;
    }

    public static HickoryComponent getHickoryComponent() {
        return getInstance().hickoryComponent;
    }

    public static HollowComponent getHollowComponent() {
        return getInstance().hollowComponent;
    }

    public static HorizonComponent getHorizonComponent() {
        return getInstance().horizonComponent;
    }

    public static HornetComponent getHornetComponent() {
        return getInstance().hornetComponent;
    }

    public static HuskComponent getHuskComponent() {
        return getInstance().huskComponent;
    }

    public static IcebergComponent getIcebergComponent() {
        return getInstance().icebergComponent;
    }

    public static IndigoComponent getIndigoComponent() {
        return getInstance().indigoComponent;
    }

    public static IrisComponent getIrisComponent() {
        return getInstance().irisComponent;
    }

    /**
     * This getter has no argument and no branch, so it cannot fail on bad input. Its only outcomes
     * are returning the stored IronDevice or throwing from getInstance() or a null registry.
     */
    public static IronDevice getIronDevice() {
        return getInstance().ironDevice;
    }

    public static IslandComponent getIslandComponent() {
        return getInstance().islandComponent;
    }

    public static IvoryComponent getIvoryComponent() {
        return getInstance().ivoryComponent;
    }

    public static IvyComponent getIvyComponent() {
        return getInstance().ivyComponent;
    }

    public static JadeComponent getJadeComponent() {
        return getInstance().jadeComponent;
    }

    public static JasperComponent getJasperComponent() {
        return getInstance().jasperComponent;
    }

    /**
     * JettyDevice is returned through the static path like the other devices. Code holding a
     * registry reference gets the same object from getInstance().getJettyDevice() as from
     * ComponentRegistry.getJettyDevice(), because both go through getInstance().
     */
    public static JettyDevice getJettyDevice() {
        return getInstance().jettyDevice;
    }

    public static JuniperComponent getJuniperComponent() {
        return getInstance().juniperComponent;
    }

    public static JupiterComponent getJupiterComponent() {
        return getInstance().jupiterComponent;
    }

    public static KelpComponent getKelpComponent() {
        return getInstance().kelpComponent;
    }

    public static KestrelComponent getKestrelComponent() {
        return getInstance().kestrelComponent;
    }

    public static KettleComponent getKettleComponent() {
        return getInstance().kettleComponent;
    }

    public static KilnComponent getKilnComponent() {
        return getInstance().kilnComponent;
    }

    public static KiteComponent getKiteComponent() {
        return getInstance().kiteComponent;
    }

    public static KnollComponent getKnollComponent() {
        return getInstance().knollComponent;
    }

    public static LagoonComponent getLagoonComponent() {
        return getInstance().lagoonComponent;
    }

    public static LanternComponent getLanternComponent() {
        return getInstance().lanternComponent;
    }

    public static LarchComponent getLarchComponent() {
        return getInstance().larchComponent;
    }

    /**
     * getGraniteComponent is placed after getLarchComponent, while its field is the last in the
     * field list. Moving either the getter or the field changes nothing about which object is
     * returned, but moving the field changes when it is constructed.
     */
    public static GraniteComponent getGraniteComponent() {
        return getInstance().graniteComponent;
    }

    public static LarkComponent getLarkComponent() {
        return getInstance().larkComponent;
    }

    /**
     * LaurelDevice is reached through the same static call shape. Its constructor already ran once
     * when the registry was built, and this call does not repeat it.
     */
    public static LaurelDevice getLaurelDevice() {
        return getInstance().laurelDevice;
    }

    public static LavaComponent getLavaComponent() {
        return getInstance().lavaComponent;
    }

    public static LedgeComponent getLedgeComponent() {
        return getInstance().ledgeComponent;
    }

    public static LemonComponent getLemonComponent() {
        return getInstance().lemonComponent;
    }

    public static LilacComponent getLilacComponent() {
        return getInstance().lilacComponent;
    }

    public static LindenComponent getLindenComponent() {
        return getInstance().lindenComponent;
    }

    public static LotusComponent getLotusComponent() {
        return getInstance().lotusComponent;
    }

    public static LynxComponent getLynxComponent() {
        return getInstance().lynxComponent;
    }

    public static MagnetComponent getMagnetComponent() {
        return getInstance().magnetComponent;
    }

    public static MallowComponent getMallowComponent() {
        return getInstance().mallowComponent;
    }

    public static MapleComponent getMapleComponent() {
        return getInstance().mapleComponent;
    }

    public static MarbleComponent getMarbleComponent() {
        return getInstance().marbleComponent;
    }

    public static MarshComponent getMarshComponent() {
        return getInstance().marshComponent;
    }

    public static MeadowComponent getMeadowComponent() {
        return getInstance().meadowComponent;
    }

    public static MesaComponent getMesaComponent() {
        return getInstance().mesaComponent;
    }

    public static MeteorComponent getMeteorComponent() {
        return getInstance().meteorComponent;
    }

    public static MilletComponent getMilletComponent() {
        return getInstance().milletComponent;
    }

    public static MintComponent getMintComponent() {
        return getInstance().mintComponent;
    }

    public static MistComponent getMistComponent() {
        return getInstance().mistComponent;
    }

    public static MonsoonComponent getMonsoonComponent() {
        return getInstance().monsoonComponent;
    }

    /**
     * This is a static device getter, like the one above. The device package holding MossDevice is
     * named in the imports, so renaming or moving that type needs the import changed as well.
     */
    public static MossDevice getMossDevice() {
        return getInstance().mossDevice;
    }

    public static MyrtleComponent getMyrtleComponent() {
        return getInstance().myrtleComponent;
    }

    public static NebulaComponent getNebulaComponent() {
        return getInstance().nebulaComponent;
    }

    /**
     * Reading through getInstance() ties the result to that registry's lifetime. The returned
     * NectarDevice stays reachable at least as long as the registry that holds it does.
     */
    public static NectarDevice getNectarDevice() {
        return getInstance().nectarDevice;
    }

    public static NettleComponent getNettleComponent() {
        return getInstance().nettleComponent;
    }

    public static NickelComponent getNickelComponent() {
        return getInstance().nickelComponent;
    }

    public static NimbusComponent getNimbusComponent() {
        return getInstance().nimbusComponent;
    }

    public static NutmegComponent getNutmegComponent() {
        return getInstance().nutmegComponent;
    }

    public static OakComponent getOakComponent() {
        return getInstance().oakComponent;
    }

    public static OasisComponent getOasisComponent() {
        return getInstance().oasisComponent;
    }

    /**
     * ObsidianDevice, OchreDevice and OliveDevice come through three static getters placed close
     * together here. Each one reads its own separate field, so the three devices are independent
     * objects.
     */
    public static ObsidianDevice getObsidianDevice() {
        return getInstance().obsidianDevice;
    }

    public static OceanComponent getOceanComponent() {
        return getInstance().oceanComponent;
    }

    public static OchreDevice getOchreDevice() {
        return getInstance().ochreDevice;
    }

    public static OliveDevice getOliveDevice() {
        return getInstance().oliveDevice;
    }

    public static OnyxComponent getOnyxComponent() {
        return getInstance().onyxComponent;
    }

    public static OpalComponent getOpalComponent() {
        return getInstance().opalComponent;
    }

    public static OrbitComponent getOrbitComponent() {
        return getInstance().orbitComponent;
    }

    public static OrchidComponent getOrchidComponent() {
        return getInstance().orchidComponent;
    }

    public static OspreyComponent getOspreyComponent() {
        return getInstance().ospreyComponent;
    }

    public static OtterComponent getOtterComponent() {
        return getInstance().otterComponent;
    }

    public static PaddleComponent getPaddleComponent() {
        return getInstance().paddleComponent;
    }

    /**
     * FloatDocument is served through the same static lookup as the components and devices. Every
     * caller reaching the same registry shares the one FloatDocument object held there.
     */
    public static FloatDocument getFloatDocument() {
        return getInstance().floatDocument;
    }

    public static PebbleComponent getPebbleComponent() {
        return getInstance().pebbleComponent;
    }

    public static PelicanComponent getPelicanComponent() {
        return getInstance().pelicanComponent;
    }

    public static PepperComponent getPepperComponent() {
        return getInstance().pepperComponent;
    }

    public static PineComponent getPineComponent() {
        return getInstance().pineComponent;
    }

    public static PlumeComponent getPlumeComponent() {
        return getInstance().plumeComponent;
    }

    public static PoplarComponent getPoplarComponent() {
        return getInstance().poplarComponent;
    }

    /**
     * PrairieDevice is returned by the static getter without any type check or cast. The declared
     * field type and the return type match exactly, so callers need no conversion.
     */
    public static PrairieDevice getPrairieDevice() {
        return getInstance().prairieDevice;
    }

    public static PrismComponent getPrismComponent() {
        return getInstance().prismComponent;
    }

    public static PumiceComponent getPumiceComponent() {
        return getInstance().pumiceComponent;
    }

    public static QuailComponent getQuailComponent() {
        return getInstance().quailComponent;
    }

    public static QuarryComponent getQuarryComponent() {
        return getInstance().quarryComponent;
    }

    public static QuartzComponent getQuartzComponent() {
        return getInstance().quartzComponent;
    }

    public static QuillComponent getQuillComponent() {
        return getInstance().quillComponent;
    }

    public static RadishComponent getRadishComponent() {
        return getInstance().radishComponent;
    }

    public static RainComponent getRainComponent() {
        return getInstance().rainComponent;
    }

    public static RapidsComponent getRapidsComponent() {
        return getInstance().rapidsComponent;
    }

    public static RavenComponent getRavenComponent() {
        return getInstance().ravenComponent;
    }

    public static ReedComponent getReedComponent() {
        return getInstance().reedComponent;
    }

    public static ReefComponent getReefComponent() {
        return getInstance().reefComponent;
    }

    /**
     * RidgeDevice and RippleDevice are the last two devices served statically before the Sierra
     * getter ends the static group.
     */
    public static RidgeDevice getRidgeDevice() {
        return getInstance().ridgeDevice;
    }

    public static RippleDevice getRippleDevice() {
        return getInstance().rippleDevice;
    }

    public static RiverComponent getRiverComponent() {
        return getInstance().riverComponent;
    }

    public static RobinComponent getRobinComponent() {
        return getInstance().robinComponent;
    }

    public static RowanComponent getRowanComponent() {
        return getInstance().rowanComponent;
    }

    public static RubyComponent getRubyComponent() {
        return getInstance().rubyComponent;
    }

    public static RudderComponent getRudderComponent() {
        return getInstance().rudderComponent;
    }

    public static SaffronComponent getSaffronComponent() {
        return getInstance().saffronComponent;
    }

    public static SageComponent getSageComponent() {
        return getInstance().sageComponent;
    }

    public static SalmonComponent getSalmonComponent() {
        return getInstance().salmonComponent;
    }

    public static SandalComponent getSandalComponent() {
        return getInstance().sandalComponent;
    }

    public static SapphireComponent getSapphireComponent() {
        return getInstance().sapphireComponent;
    }

    /**
     * SatinDevice follows the same rule as every static getter here: one registry gives one
     * SatinDevice for its whole life, and a different registry, if one were constructed, would
     * hold a separate SatinDevice.
     */
    public static SatinDevice getSatinDevice() {
        return getInstance().satinDevice;
    }

    public static SequoiaComponent getSequoiaComponent() {
        return getInstance().sequoiaComponent;
    }

    public static ShaleComponent getShaleComponent() {
        return getInstance().shaleComponent;
    }

    public static ShoreComponent getShoreComponent() {
        return getInstance().shoreComponent;
    }

    /**
     * This is the last static getter. Every getter after it drops both the static modifier and the
     * getInstance() lookup.
     */
    public static SierraComponent getSierraComponent() {
        return getInstance().sierraComponent;
    }

    /**
     * This is the first instance getter. It has no getInstance() call and reads this object's own
     * field, so it cannot be called as ComponentRegistry.getSiloComponent(). Called on a registry
     * other than the one getInstance() returns, it gives that registry's separate component.
     * Static and instance getters therefore return the same object only when both go through the
     * same registry.
     */
    public SiloComponent getSiloComponent() {
        return siloComponent;
    }

    public SlateComponent getSlateComponent() {
        return slateComponent;
    }

    public SorrelComponent getSorrelComponent() {
        return sorrelComponent;
    }

    /**
     * SparrowDevice is an imported device type, like the ones in the static group, but it is read
     * from the receiver rather than from getInstance(). From a static context, write
     * getInstance().getSparrowDevice().
     */
    public SparrowDevice getSparrowDevice() {
        return sparrowDevice;
    }

    public SpruceComponent getSpruceComponent() {
        return spruceComponent;
    }

    public SummitComponent getSummitComponent() {
        return summitComponent;
    }

    public SwallowComponent getSwallowComponent() {
        return swallowComponent;
    }

    public TalonComponent getTalonComponent() {
        return talonComponent;
    }

    public TamarindComponent getTamarindComponent() {
        return tamarindComponent;
    }

    public ThicketComponent getThicketComponent() {
        return thicketComponent;
    }

    /**
     * The class and this method are both non-final, so a subclass may override this getter to
     * return something other than the stored field. The static getters above cannot be changed
     * that way.
     */
    public ThistleDevice getThistleDevice() {
        return thistleDevice;
    }

    public ThunderComponent getThunderComponent() {
        return thunderComponent;
    }

    public TimberComponent getTimberComponent() {
        return timberComponent;
    }

    public TopazComponent getTopazComponent() {
        return topazComponent;
    }

    public TorrentComponent getTorrentComponent() {
        return torrentComponent;
    }

    public TulipComponent getTulipComponent() {
        return tulipComponent;
    }

    public TundraComponent getTundraComponent() {
        return tundraComponent;
    }

    public TurtleComponent getTurtleComponent() {
        return turtleComponent;
    }

    /**
     * UmberDevice is read straight from the receiver. Calling this on a null registry reference
     * throws NullPointerException before any field is read.
     */
    public UmberDevice getUmberDevice() {
        return umberDevice;
    }

    public UplandComponent getUplandComponent() {
        return uplandComponent;
    }

    public ValleyComponent getValleyComponent() {
        return valleyComponent;
    }

    public VelvetComponent getVelvetComponent() {
        return velvetComponent;
    }

    public VerbenaComponent getVerbenaComponent() {
        return verbenaComponent;
    }

    public VioletComponent getVioletComponent() {
        return violetComponent;
    }

    public VortexComponent getVortexComponent() {
        return vortexComponent;
    }

    public WalnutComponent getWalnutComponent() {
        return walnutComponent;
    }

    public WaveComponent getWaveComponent() {
        return waveComponent;
    }

    public WillowComponent getWillowComponent() {
        return willowComponent;
    }

    public WrenComponent getWrenComponent() {
        return wrenComponent;
    }

    public YarrowComponent getYarrowComponent() {
        return yarrowComponent;
    }

    public YewComponent getYewComponent() {
        return yewComponent;
    }

    public ZenithComponent getZenithComponent() {
        return zenithComponent;
    }

    public ZephyrComponent getZephyrComponent() {
        return zephyrComponent;
    }

    /**
     * ZincDevice is the last device type in the import list. Its getter reads the receiver's field
     * like the other instance getters.
     */
    public ZincDevice getZincDevice() {
        return zincDevice;
    }

    /**
     * The instance getters start again at the letter A after Z. Their order still has no effect on
     * behavior, and each reads only its own field on the receiver.
     */
    public AcaciaComponent getAcaciaComponent() {
        return acaciaComponent;
    }

    public AlbatrossComponent getAlbatrossComponent() {
        return albatrossComponent;
    }

    public AlpineComponent getAlpineComponent() {
        return alpineComponent;
    }

    public AntlerComponent getAntlerComponent() {
        return antlerComponent;
    }

    public ApricotComponent getApricotComponent() {
        return apricotComponent;
    }

    public AsterComponent getAsterComponent() {
        return asterComponent;
    }

    public BambooComponent getBambooComponent() {
        return bambooComponent;
    }

    public BayComponent getBayComponent() {
        return bayComponent;
    }

    public BlossomComponent getBlossomComponent() {
        return blossomComponent;
    }

    public BoulderComponent getBoulderComponent() {
        return boulderComponent;
    }

    public BriarComponent getBriarComponent() {
        return briarComponent;
    }

    public CactusComponent getCactusComponent() {
        return cactusComponent;
    }

    public CamelliaComponent getCamelliaComponent() {
        return camelliaComponent;
    }

    public CaramelComponent getCaramelComponent() {
        return caramelComponent;
    }

    public CardinalComponent getCardinalComponent() {
        return cardinalComponent;
    }

    public CascadeComponent getCascadeComponent() {
        return cascadeComponent;
    }

    public CatkinComponent getCatkinComponent() {
        return catkinComponent;
    }

    public ChestnutComponent getChestnutComponent() {
        return chestnutComponent;
    }

    public CliffComponent getCliffComponent() {
        return cliffComponent;
    }

    /**
     * CloudDevice is an imported device type served through the instance style. Its object is
     * still built during registry construction, not on the first call to this getter.
     */
    public CloudDevice getCloudDevice() {
        return cloudDevice;
    }

    public CondorComponent getCondorComponent() {
        return condorComponent;
    }

    public CoveComponent getCoveComponent() {
        return coveComponent;
    }

    public CricketComponent getCricketComponent() {
        return cricketComponent;
    }

    public CrocusComponent getCrocusComponent() {
        return crocusComponent;
    }

    public DandelionComponent getDandelionComponent() {
        return dandelionComponent;
    }

    public DolomiteComponent getDolomiteComponent() {
        return dolomiteComponent;
    }

    public DriftwoodComponent getDriftwoodComponent() {
        return driftwoodComponent;
    }

    public ElderberryComponent getElderberryComponent() {
        return elderberryComponent;
    }

    /**
     * The Fennel getter comes before the Feather getter. Like every getter, it reads a single
     * field, so reordering these methods changes nothing at runtime.
     */
    public FennelComponent getFennelComponent() {
        return fennelComponent;
    }

    public FeatherComponent getFeatherComponent() {
        return featherComponent;
    }

    public FigComponent getFigComponent() {
        return figComponent;
    }

    public FinchComponent getFinchComponent() {
        return finchComponent;
    }

    public FireflyComponent getFireflyComponent() {
        return fireflyComponent;
    }

    public GannetComponent getGannetComponent() {
        return gannetComponent;
    }

    public GazelleComponent getGazelleComponent() {
        return gazelleComponent;
    }

    public GorseComponent getGorseComponent() {
        return gorseComponent;
    }

    public GullComponent getGullComponent() {
        return gullComponent;
    }

    public HawthornComponent getHawthornComponent() {
        return hawthornComponent;
    }

    public HeatherComponent getHeatherComponent() {
        return heatherComponent;
    }

    public HemlockComponent getHemlockComponent() {
        return hemlockComponent;
    }

    /**
     * This is the last getter in the class. A new getter added here would need to choose between
     * the static style with getInstance() and this instance style, which decides whether callers
     * can reach it without a registry reference.
     */
    public HyacinthComponent getHyacinthComponent() {
        return hyacinthComponent;
    }

}
