package unnamed;

import com.drarovan.flt.document.core.master.device.AmberCanyon;
import com.drarovan.flt.document.core.master.device.AmberGlacier;
import com.drarovan.flt.document.core.master.device.AzureGlacier;
import com.drarovan.flt.document.core.master.device.AzureHaven;
import com.drarovan.flt.document.core.master.device.AzureWillow;
import com.drarovan.flt.document.core.master.device.ClipLauncher;
import com.drarovan.flt.document.core.master.device.CobaltComet;
import com.drarovan.flt.document.core.master.device.CobaltMeadow;
import com.drarovan.flt.document.core.master.device.CobaltPrism;
import com.drarovan.flt.document.core.master.device.CoralHaven;
import com.drarovan.flt.document.core.master.device.CoralMeadow;
import com.drarovan.flt.document.core.master.device.CrimsonDelta;
import com.drarovan.flt.document.core.master.device.CrimsonMeadow;
import com.drarovan.flt.document.core.master.device.EbonyDelta;
import com.drarovan.flt.document.core.master.device.EbonyEmber;
import com.drarovan.flt.document.core.master.device.EbonyWillow;
import com.drarovan.flt.document.core.master.device.GoldenCanyon;
import com.drarovan.flt.document.core.master.device.GoldenQuartz;
import com.drarovan.flt.document.core.master.device.IndigoBeacon;
import com.drarovan.flt.document.core.master.device.IvoryAnchor;
import com.drarovan.flt.document.core.master.device.JadeAnchor;
import com.drarovan.flt.document.core.master.device.JadeDelta;
import com.drarovan.flt.document.core.master.device.LilacAnchor;
import com.drarovan.flt.document.core.master.device.MaroonAnchor;
import com.drarovan.flt.document.core.master.device.MaroonCanyon;
import com.drarovan.flt.document.core.master.device.MaroonHaven;
import com.drarovan.flt.document.core.master.device.MaroonLantern;
import com.drarovan.flt.document.core.master.device.MaroonMeadow;
import com.drarovan.flt.document.core.master.device.OchreEmber;
import com.drarovan.flt.document.core.master.device.OliveAnchor;
import com.drarovan.flt.document.core.master.device.OliveBeacon;
import com.drarovan.flt.document.core.master.device.OliveLantern;
import com.drarovan.flt.document.core.master.device.PearlAnchor;
import com.drarovan.flt.document.core.master.device.PearlGlacier;
import com.drarovan.flt.document.core.master.device.RubyAnchor;
import com.drarovan.flt.document.core.master.device.SableAnchor;
import com.drarovan.flt.document.core.master.device.ScarletCedar;

/**
 * Holds one field per component type. Field initializers run in declaration order, so every
 * component here is built when a ComponentRegistry is constructed, before any constructor body of
 * this class runs. Moving a field changes when its object is created relative to the others.
 */
public class ComponentRegistry extends ModuleBase {

	/**
	 * Static handle read by isLoaded and getInstance. Code that reads it must not assume it is
	 * non-null before a registry has been installed.
	 */
	private static ComponentRegistry instance;
	/**
	 * Reports whether the static handle is set. A registry constructed or installed through
	 * install does not change this value by itself.
	 */
	public static boolean isLoaded() {
		return instance != null;
	}

	/**
	 * Installs a fresh registry into the given ComponentRegistry2, but only when that registry has
	 * nothing under the "float_core" key. Calling this again on a registry that already holds
	 * "float_core" does nothing, so repeated calls are idempotent for the same target.
	 */
	public static void install(ComponentRegistry2 componentRegistry2) {
		// The null check runs only with assertions enabled (-ea). Without them, a null argument
		// fails with a NullPointerException on the getComponent call instead.
		assert componentRegistry2 != null;
		// The presence test uses the "float_core" key. If this key and the one the registry is
		// installed under ever differ, each call would build and install another registry.
		if(componentRegistry2.getComponent("float_core") == null) {
			// Constructing the registry eagerly builds every component field below. This step is
			// the costly part of install.
			ComponentRegistry componentRegistry = new ComponentRegistry();
			// The registry is handed to componentRegistry2 before it is reset. resetAll therefore
			// runs on an object that is already reachable from componentRegistry2.
			componentRegistry2.install(componentRegistry);
			// Reset comes last, after installation. Reversing these two steps would reset
			// components before the registry is attached.
			componentRegistry.resetAll();
		}
	}

	/**
	 * Returns the static handle. Both asserts are checked only with -ea. With assertions off, this
	 * returns whatever instance holds, including null, so callers should check isLoaded first when
	 * a registry may not be present.
	 */
	public static final ComponentRegistry getInstance() {
		assert isLoaded();
		assert instance != null;
		return instance;
	}
	
	/**
	 * All component fields are final. Each one is fixed to a single object for the lifetime of
	 * this registry and cannot be swapped out after construction.
	 */
	private final ClipLauncher clipLauncher = new ClipLauncher();
	private final AmberAnchor amberAnchor = new AmberAnchor();
	private final AmberBeacon amberBeacon = new AmberBeacon();
	private final AmberBridge amberBridge = new AmberBridge();
	private final AmberCanyon amberCanyon = new AmberCanyon();
	private final AmberCedar amberCedar = new AmberCedar();
	private final AmberComet amberComet = new AmberComet();
	private final AmberDelta amberDelta = new AmberDelta();
	private final AmberEmber amberEmber = new AmberEmber();
	private final AmberFalcon amberFalcon = new AmberFalcon();
	private final AmberGlacier amberGlacier = new AmberGlacier();
	private final AmberHaven amberHaven = new AmberHaven();
	private final AmberIsland amberIsland = new AmberIsland();
	private final AmberLantern amberLantern = new AmberLantern();
	private final AmberMeadow amberMeadow = new AmberMeadow();
	private final AmberOrbit amberOrbit = new AmberOrbit();
	private final AmberPrism amberPrism = new AmberPrism();
	private final AmberQuartz amberQuartz = new AmberQuartz();
	private final AmberRidge amberRidge = new AmberRidge();
	private final AmberSummit amberSummit = new AmberSummit();
	private final AmberWillow amberWillow = new AmberWillow();
	private final AzureAnchor azureAnchor = new AzureAnchor();
	private final AzureBeacon azureBeacon = new AzureBeacon();
	private final AzureBridge azureBridge = new AzureBridge();
	private final AzureCanyon azureCanyon = new AzureCanyon();
	private final AzureCedar azureCedar = new AzureCedar();
	private final AzureComet azureComet = new AzureComet();
	private final AzureDelta azureDelta = new AzureDelta();
	private final AzureEmber azureEmber = new AzureEmber();
	private final AzureFalcon azureFalcon = new AzureFalcon();
	private final AzureGlacier azureGlacier = new AzureGlacier();
	private final AzureHaven azureHaven = new AzureHaven();
	private final AzureIsland azureIsland = new AzureIsland();
	private final AzureLantern azureLantern = new AzureLantern();
	private final AzureMeadow azureMeadow = new AzureMeadow();
	private final AzureOrbit azureOrbit = new AzureOrbit();
	private final AzurePrism azurePrism = new AzurePrism();
	private final AzureQuartz azureQuartz = new AzureQuartz();
	private final AzureRidge azureRidge = new AzureRidge();
	private final AzureSummit azureSummit = new AzureSummit();
	private final AzureWillow azureWillow = new AzureWillow();
	private final CobaltAnchor cobaltAnchor = new CobaltAnchor();
	private final CobaltBeacon cobaltBeacon = new CobaltBeacon();
	private final CobaltBridge cobaltBridge = new CobaltBridge();
	private final CobaltCanyon cobaltCanyon = new CobaltCanyon();
	private final CobaltCedar cobaltCedar = new CobaltCedar();
	private final CobaltComet cobaltComet = new CobaltComet();
	private final CobaltDelta cobaltDelta = new CobaltDelta();
	private final CobaltEmber cobaltEmber = new CobaltEmber();
	private final CobaltFalcon cobaltFalcon = new CobaltFalcon();
	private final CobaltGlacier cobaltGlacier = new CobaltGlacier();
	private final CobaltHaven cobaltHaven = new CobaltHaven();
	private final CobaltIsland cobaltIsland = new CobaltIsland();
	private final CobaltLantern cobaltLantern = new CobaltLantern();
	private final CobaltMeadow cobaltMeadow = new CobaltMeadow();
	private final CobaltOrbit cobaltOrbit = new CobaltOrbit();
	private final CobaltPrism cobaltPrism = new CobaltPrism();
	private final CobaltQuartz cobaltQuartz = new CobaltQuartz();
	private final CobaltRidge cobaltRidge = new CobaltRidge();
	private final CobaltSummit cobaltSummit = new CobaltSummit();
	private final CobaltWillow cobaltWillow = new CobaltWillow();
	private final CoralAnchor coralAnchor = new CoralAnchor();
	private final CoralBeacon coralBeacon = new CoralBeacon();
	private final CoralBridge coralBridge = new CoralBridge();
	private final CoralCanyon coralCanyon = new CoralCanyon();
	private final CoralCedar coralCedar = new CoralCedar();
	private final CoralComet coralComet = new CoralComet();
	private final CoralDelta coralDelta = new CoralDelta();
	private final CoralEmber coralEmber = new CoralEmber();
	private final CoralFalcon coralFalcon = new CoralFalcon();
	private final CoralGlacier coralGlacier = new CoralGlacier();
	private final CoralHaven coralHaven = new CoralHaven();
	private final CoralIsland coralIsland = new CoralIsland();
	private final CoralLantern coralLantern = new CoralLantern();
	private final CoralMeadow coralMeadow = new CoralMeadow();
	private final CoralOrbit coralOrbit = new CoralOrbit();
	private final CoralPrism coralPrism = new CoralPrism();
	private final CoralQuartz coralQuartz = new CoralQuartz();
	private final CoralRidge coralRidge = new CoralRidge();
	private final CoralSummit coralSummit = new CoralSummit();
	private final CoralWillow coralWillow = new CoralWillow();
	private final CrimsonAnchor crimsonAnchor = new CrimsonAnchor();
	private final CrimsonBeacon crimsonBeacon = new CrimsonBeacon();
	private final CrimsonBridge crimsonBridge = new CrimsonBridge();
	private final CrimsonCanyon crimsonCanyon = new CrimsonCanyon();
	private final CrimsonCedar crimsonCedar = new CrimsonCedar();
	private final CrimsonComet crimsonComet = new CrimsonComet();
	private final CrimsonDelta crimsonDelta = new CrimsonDelta();
	private final CrimsonEmber crimsonEmber = new CrimsonEmber();
	private final CrimsonFalcon crimsonFalcon = new CrimsonFalcon();
	private final CrimsonGlacier crimsonGlacier = new CrimsonGlacier();
	private final CrimsonHaven crimsonHaven = new CrimsonHaven();
	private final CrimsonIsland crimsonIsland = new CrimsonIsland();
	private final CrimsonLantern crimsonLantern = new CrimsonLantern();
	private final CrimsonMeadow crimsonMeadow = new CrimsonMeadow();
	private final CrimsonOrbit crimsonOrbit = new CrimsonOrbit();
	private final CrimsonPrism crimsonPrism = new CrimsonPrism();
	private final CrimsonQuartz crimsonQuartz = new CrimsonQuartz();
	private final CrimsonRidge crimsonRidge = new CrimsonRidge();
	private final CrimsonSummit crimsonSummit = new CrimsonSummit();
	private final CrimsonWillow crimsonWillow = new CrimsonWillow();
	private final EbonyAnchor ebonyAnchor = new EbonyAnchor();
	private final EbonyBeacon ebonyBeacon = new EbonyBeacon();
	private final EbonyBridge ebonyBridge = new EbonyBridge();
	private final EbonyCanyon ebonyCanyon = new EbonyCanyon();
	private final EbonyCedar ebonyCedar = new EbonyCedar();
	private final EbonyComet ebonyComet = new EbonyComet();
	private final EbonyDelta ebonyDelta = new EbonyDelta();
	private final EbonyEmber ebonyEmber = new EbonyEmber();
	private final EbonyFalcon ebonyFalcon = new EbonyFalcon();
	private final EbonyGlacier ebonyGlacier = new EbonyGlacier();
	private final EbonyHaven ebonyHaven = new EbonyHaven();
	private final EbonyIsland ebonyIsland = new EbonyIsland();
	private final EbonyLantern ebonyLantern = new EbonyLantern();
	private final EbonyMeadow ebonyMeadow = new EbonyMeadow();
	private final EbonyOrbit ebonyOrbit = new EbonyOrbit();
	private final EbonyPrism ebonyPrism = new EbonyPrism();
	private final EbonyQuartz ebonyQuartz = new EbonyQuartz();
	private final EbonyRidge ebonyRidge = new EbonyRidge();
	private final EbonySummit ebonySummit = new EbonySummit();
	private final EbonyWillow ebonyWillow = new EbonyWillow();
	private final GoldenAnchor goldenAnchor = new GoldenAnchor();
	private final GoldenBeacon goldenBeacon = new GoldenBeacon();
	private final GoldenBridge goldenBridge = new GoldenBridge();
	private final GoldenCanyon goldenCanyon = new GoldenCanyon();
	private final GoldenCedar goldenCedar = new GoldenCedar();
	private final GoldenComet goldenComet = new GoldenComet();
	private final GoldenDelta goldenDelta = new GoldenDelta();
	private final GoldenEmber goldenEmber = new GoldenEmber();
	private final GoldenFalcon goldenFalcon = new GoldenFalcon();
	private final GoldenGlacier goldenGlacier = new GoldenGlacier();
	private final GoldenHaven goldenHaven = new GoldenHaven();
	private final GoldenIsland goldenIsland = new GoldenIsland();
	private final GoldenLantern goldenLantern = new GoldenLantern();
	private final GoldenMeadow goldenMeadow = new GoldenMeadow();
	private final GoldenOrbit goldenOrbit = new GoldenOrbit();
	private final GoldenPrism goldenPrism = new GoldenPrism();
	private final GoldenQuartz goldenQuartz = new GoldenQuartz();
	private final GoldenRidge goldenRidge = new GoldenRidge();
	private final GoldenSummit goldenSummit = new GoldenSummit();
	private final GoldenWillow goldenWillow = new GoldenWillow();
	private final IndigoAnchor indigoAnchor = new IndigoAnchor();
	private final IndigoBeacon indigoBeacon = new IndigoBeacon();
	private final IndigoBridge indigoBridge = new IndigoBridge();
	private final IndigoCanyon indigoCanyon = new IndigoCanyon();
	private final IndigoCedar indigoCedar = new IndigoCedar();
	private final IndigoComet indigoComet = new IndigoComet();
	private final IndigoDelta indigoDelta = new IndigoDelta();
	private final IndigoEmber indigoEmber = new IndigoEmber();
	private final IndigoFalcon indigoFalcon = new IndigoFalcon();
	private final IndigoGlacier indigoGlacier = new IndigoGlacier();
	private final IndigoHaven indigoHaven = new IndigoHaven();
	private final IndigoIsland indigoIsland = new IndigoIsland();
	private final IndigoLantern indigoLantern = new IndigoLantern();
	private final IndigoMeadow indigoMeadow = new IndigoMeadow();
	private final IndigoOrbit indigoOrbit = new IndigoOrbit();
	private final IndigoPrism indigoPrism = new IndigoPrism();
	private final IndigoQuartz indigoQuartz = new IndigoQuartz();
	private final IndigoRidge indigoRidge = new IndigoRidge();
	private final IndigoSummit indigoSummit = new IndigoSummit();
	private final IndigoWillow indigoWillow = new IndigoWillow();
	private final IvoryAnchor ivoryAnchor = new IvoryAnchor();
	private final IvoryBeacon ivoryBeacon = new IvoryBeacon();
	private final IvoryBridge ivoryBridge = new IvoryBridge();
	private final IvoryCanyon ivoryCanyon = new IvoryCanyon();
	private final IvoryCedar ivoryCedar = new IvoryCedar();
	private final IvoryComet ivoryComet = new IvoryComet();
	private final IvoryDelta ivoryDelta = new IvoryDelta();
	private final IvoryEmber ivoryEmber = new IvoryEmber();
	private final IvoryFalcon ivoryFalcon = new IvoryFalcon();
	private final IvoryGlacier ivoryGlacier = new IvoryGlacier();
	private final IvoryHaven ivoryHaven = new IvoryHaven();
	private final IvoryIsland ivoryIsland = new IvoryIsland();
	private final IvoryLantern ivoryLantern = new IvoryLantern();
	/**
	 * Although it appears in the middle of the colour-named components, typeIds is built in this
	 * exact position. Every field above it is constructed first, and every field below it
	 * afterward.
	 */
	private final TypeIds typeIds = new TypeIds();

	private final IvoryMeadow ivoryMeadow = new IvoryMeadow();
	private final IvoryOrbit ivoryOrbit = new IvoryOrbit();
	private final IvoryPrism ivoryPrism = new IvoryPrism();
	private final IvoryQuartz ivoryQuartz = new IvoryQuartz();
	private final IvoryRidge ivoryRidge = new IvoryRidge();
	private final IvorySummit ivorySummit = new IvorySummit();
	private final IvoryWillow ivoryWillow = new IvoryWillow();
	private final JadeAnchor jadeAnchor = new JadeAnchor();
	private final JadeBeacon jadeBeacon = new JadeBeacon();
	private final JadeBridge jadeBridge = new JadeBridge();
	private final JadeCanyon jadeCanyon = new JadeCanyon();
	private final JadeCedar jadeCedar = new JadeCedar();
	private final JadeComet jadeComet = new JadeComet();
	private final JadeDelta jadeDelta = new JadeDelta();
	private final JadeEmber jadeEmber = new JadeEmber();
	private final JadeFalcon jadeFalcon = new JadeFalcon();
	private final JadeGlacier jadeGlacier = new JadeGlacier();
	private final JadeHaven jadeHaven = new JadeHaven();
	private final JadeIsland jadeIsland = new JadeIsland();
	private final JadeLantern jadeLantern = new JadeLantern();
	private final JadeMeadow jadeMeadow = new JadeMeadow();
	private final JadeOrbit jadeOrbit = new JadeOrbit();
	private final JadePrism jadePrism = new JadePrism();
	private final JadeQuartz jadeQuartz = new JadeQuartz();
	private final JadeRidge jadeRidge = new JadeRidge();
	private final JadeSummit jadeSummit = new JadeSummit();
	private final JadeWillow jadeWillow = new JadeWillow();
	private final LilacAnchor lilacAnchor = new LilacAnchor();
	private final LilacBeacon lilacBeacon = new LilacBeacon();
	private final LilacBridge lilacBridge = new LilacBridge();
	private final LilacCanyon lilacCanyon = new LilacCanyon();
	private final LilacCedar lilacCedar = new LilacCedar();
	private final LilacComet lilacComet = new LilacComet();
	private final LilacDelta lilacDelta = new LilacDelta();
	private final LilacEmber lilacEmber = new LilacEmber();
	private final LilacFalcon lilacFalcon = new LilacFalcon();
	private final LilacGlacier lilacGlacier = new LilacGlacier();
	private final LilacHaven lilacHaven = new LilacHaven();
	private final LilacIsland lilacIsland = new LilacIsland();
	private final LilacLantern lilacLantern = new LilacLantern();
	private final LilacMeadow lilacMeadow = new LilacMeadow();
	private final LilacOrbit lilacOrbit = new LilacOrbit();
	private final LilacPrism lilacPrism = new LilacPrism();
	private final LilacQuartz lilacQuartz = new LilacQuartz();
	private final LilacRidge lilacRidge = new LilacRidge();
	private final LilacSummit lilacSummit = new LilacSummit();
	private final LilacWillow lilacWillow = new LilacWillow();
	private final MaroonAnchor maroonAnchor = new MaroonAnchor();
	private final MaroonBeacon maroonBeacon = new MaroonBeacon();
	private final MaroonBridge maroonBridge = new MaroonBridge();
	private final MaroonCanyon maroonCanyon = new MaroonCanyon();
	private final MaroonCedar maroonCedar = new MaroonCedar();
	private final MaroonComet maroonComet = new MaroonComet();
	private final MaroonDelta maroonDelta = new MaroonDelta();
	private final MaroonEmber maroonEmber = new MaroonEmber();
	private final MaroonFalcon maroonFalcon = new MaroonFalcon();
	private final MaroonGlacier maroonGlacier = new MaroonGlacier();
	private final MaroonHaven maroonHaven = new MaroonHaven();
	private final MaroonIsland maroonIsland = new MaroonIsland();
	private final MaroonLantern maroonLantern = new MaroonLantern();
	private final MaroonMeadow maroonMeadow = new MaroonMeadow();
	private final MaroonOrbit maroonOrbit = new MaroonOrbit();
	private final MaroonPrism maroonPrism = new MaroonPrism();
	private final MaroonQuartz maroonQuartz = new MaroonQuartz();
	private final MaroonRidge maroonRidge = new MaroonRidge();
	private final MaroonSummit maroonSummit = new MaroonSummit();
	private final MaroonWillow maroonWillow = new MaroonWillow();
	private final OchreAnchor ochreAnchor = new OchreAnchor();
	/**
	 * floatDocument is likewise built at this point, between ochreAnchor and ochreBeacon. Keep
	 * this in mind if any component constructor depends on creation order.
	 */
	private final FloatDocument floatDocument = new FloatDocument();
	private final OchreBeacon ochreBeacon = new OchreBeacon();
	private final OchreBridge ochreBridge = new OchreBridge();
	private final OchreCanyon ochreCanyon = new OchreCanyon();
	private final OchreCedar ochreCedar = new OchreCedar();
	private final OchreComet ochreComet = new OchreComet();
	private final OchreDelta ochreDelta = new OchreDelta();
	
	private final OchreEmber ochreEmber = new OchreEmber();
	private final OchreFalcon ochreFalcon = new OchreFalcon();
	private final OchreGlacier ochreGlacier = new OchreGlacier();
	private final OchreHaven ochreHaven = new OchreHaven();
	private final OchreIsland ochreIsland = new OchreIsland();
	private final OchreLantern ochreLantern = new OchreLantern();
	private final OchreMeadow ochreMeadow = new OchreMeadow();
	private final OchreOrbit ochreOrbit = new OchreOrbit();
	private final OchrePrism ochrePrism = new OchrePrism();
	private final OchreQuartz ochreQuartz = new OchreQuartz();
	private final OchreRidge ochreRidge = new OchreRidge();
	private final OchreSummit ochreSummit = new OchreSummit();
	private final OchreWillow ochreWillow = new OchreWillow();
	private final OliveAnchor oliveAnchor = new OliveAnchor();
	private final OliveBeacon oliveBeacon = new OliveBeacon();
	private final OliveBridge oliveBridge = new OliveBridge();
	private final OliveCanyon oliveCanyon = new OliveCanyon();
	private final OliveCedar oliveCedar = new OliveCedar();
	private final OliveComet oliveComet = new OliveComet();
	private final OliveDelta oliveDelta = new OliveDelta();
	private final OliveEmber oliveEmber = new OliveEmber();
	private final OliveFalcon oliveFalcon = new OliveFalcon();
	private final OliveGlacier oliveGlacier = new OliveGlacier();
	private final OliveHaven oliveHaven = new OliveHaven();
	private final OliveIsland oliveIsland = new OliveIsland();
	private final OliveLantern oliveLantern = new OliveLantern();
	private final OliveMeadow oliveMeadow = new OliveMeadow();
	private final OliveOrbit oliveOrbit = new OliveOrbit();
	private final OlivePrism olivePrism = new OlivePrism();
	private final OliveQuartz oliveQuartz = new OliveQuartz();
	private final OliveRidge oliveRidge = new OliveRidge();
	private final OliveSummit oliveSummit = new OliveSummit();
	private final OliveWillow oliveWillow = new OliveWillow();
	private final PearlAnchor pearlAnchor = new PearlAnchor();
	private final PearlBeacon pearlBeacon = new PearlBeacon();
	private final PearlBridge pearlBridge = new PearlBridge();
	private final PearlCanyon pearlCanyon = new PearlCanyon();
	private final PearlCedar pearlCedar = new PearlCedar();
	private final PearlComet pearlComet = new PearlComet();
	private final PearlDelta pearlDelta = new PearlDelta();
	private final PearlEmber pearlEmber = new PearlEmber();
	private final PearlFalcon pearlFalcon = new PearlFalcon();
	private final PearlGlacier pearlGlacier = new PearlGlacier();
	private final PearlHaven pearlHaven = new PearlHaven();
	private final PearlIsland pearlIsland = new PearlIsland();
	private final PearlLantern pearlLantern = new PearlLantern();
	private final PearlMeadow pearlMeadow = new PearlMeadow();
	private final PearlOrbit pearlOrbit = new PearlOrbit();
	private final PearlPrism pearlPrism = new PearlPrism();
	private final PearlQuartz pearlQuartz = new PearlQuartz();
	private final PearlRidge pearlRidge = new PearlRidge();
	private final PearlSummit pearlSummit = new PearlSummit();
	private final PearlWillow pearlWillow = new PearlWillow();
	private final RubyAnchor rubyAnchor = new RubyAnchor();
	private final RubyBeacon rubyBeacon = new RubyBeacon();
	private final RubyBridge rubyBridge = new RubyBridge();
	private final RubyCanyon rubyCanyon = new RubyCanyon();
	private final RubyCedar rubyCedar = new RubyCedar();
	private final RubyComet rubyComet = new RubyComet();
	private final RubyDelta rubyDelta = new RubyDelta();
	private final RubyEmber rubyEmber = new RubyEmber();
	private final RubyFalcon rubyFalcon = new RubyFalcon();
	private final RubyGlacier rubyGlacier = new RubyGlacier();
	private final RubyHaven rubyHaven = new RubyHaven();
	private final RubyIsland rubyIsland = new RubyIsland();
	private final RubyLantern rubyLantern = new RubyLantern();
	private final RubyMeadow rubyMeadow = new RubyMeadow();
	private final RubyOrbit rubyOrbit = new RubyOrbit();
	private final RubyPrism rubyPrism = new RubyPrism();
	private final RubyQuartz rubyQuartz = new RubyQuartz();
	private final RubyRidge rubyRidge = new RubyRidge();
	private final RubySummit rubySummit = new RubySummit();
	private final RubyWillow rubyWillow = new RubyWillow();
	private final SableAnchor sableAnchor = new SableAnchor();
	private final SableBeacon sableBeacon = new SableBeacon();
	private final SableBridge sableBridge = new SableBridge();
	private final SableCanyon sableCanyon = new SableCanyon();

	private final SableCedar sableCedar = new SableCedar();
	private final SableComet sableComet = new SableComet();
	private final SableDelta sableDelta = new SableDelta();
	private final SableEmber sableEmber = new SableEmber();
	private final SableFalcon sableFalcon = new SableFalcon();
	private final SableGlacier sableGlacier = new SableGlacier();
	private final SableHaven sableHaven = new SableHaven();
	private final SableIsland sableIsland = new SableIsland();
	private final SableLantern sableLantern = new SableLantern();
	private final SableMeadow sableMeadow = new SableMeadow();
	private final SableOrbit sableOrbit = new SableOrbit();
	private final SablePrism sablePrism = new SablePrism();
	private final SableQuartz sableQuartz = new SableQuartz();
	private final SableRidge sableRidge = new SableRidge();
	private final SableSummit sableSummit = new SableSummit();
	private final SableWillow sableWillow = new SableWillow();
	private final ScarletAnchor scarletAnchor = new ScarletAnchor();
	private final ScarletBeacon scarletBeacon = new ScarletBeacon();
	private final ScarletBridge scarletBridge = new ScarletBridge();
	private final ScarletCanyon scarletCanyon = new ScarletCanyon();
	private final ScarletCedar scarletCedar = new ScarletCedar();
	private final ScarletComet scarletComet = new ScarletComet();
	private final ScarletDelta scarletDelta = new ScarletDelta();
	private final ScarletEmber scarletEmber = new ScarletEmber();
	private final ScarletFalcon scarletFalcon = new ScarletFalcon();
	private final ScarletGlacier scarletGlacier = new ScarletGlacier();
	private final ScarletHaven scarletHaven = new ScarletHaven();
	private final ScarletIsland scarletIsland = new ScarletIsland();
	private final ScarletLantern scarletLantern = new ScarletLantern();
	private final ScarletMeadow scarletMeadow = new ScarletMeadow();
	private final ScarletOrbit scarletOrbit = new ScarletOrbit();
	private final ScarletPrism scarletPrism = new ScarletPrism();
	private final ScarletQuartz scarletQuartz = new ScarletQuartz();
	private final ScarletRidge scarletRidge = new ScarletRidge();
	private final ScarletSummit scarletSummit = new ScarletSummit();
	private final ScarletWillow scarletWillow = new ScarletWillow();
	private final SilverAnchor silverAnchor = new SilverAnchor();
	private final SilverBeacon silverBeacon = new SilverBeacon();
	private final SilverBridge silverBridge = new SilverBridge();
	private final SilverCanyon silverCanyon = new SilverCanyon();
	private final SilverCedar silverCedar = new SilverCedar();
	private final SilverComet silverComet = new SilverComet();
	private final SilverDelta silverDelta = new SilverDelta();
	private final SilverEmber silverEmber = new SilverEmber();
	private final SilverFalcon silverFalcon = new SilverFalcon();
	private final SilverGlacier silverGlacier = new SilverGlacier();	
}
