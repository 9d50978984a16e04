package com.drarovan.ramona.protocol;

import unnamed.ComponentRegistry2;
import unnamed.ModuleBase;
import unnamed.ProtocolComponent01;
import unnamed.ProtocolComponent02;
import unnamed.ProtocolComponent03;
import unnamed.ProtocolComponent04;
import unnamed.ProtocolComponent05;
import unnamed.ProtocolComponent06;
import unnamed.ProtocolComponent07;
import unnamed.ProtocolComponent08;
import unnamed.ProtocolComponent09;
import unnamed.ProtocolComponent10;
import unnamed.ProtocolComponent11;
import unnamed.ProtocolComponent12;
import unnamed.ProtocolComponent13;
import unnamed.ProtocolComponent14;
import unnamed.ProtocolComponent15;
import unnamed.ProtocolComponent16;
import unnamed.ProtocolComponent17;
import unnamed.ProtocolComponent18;
import unnamed.ProtocolComponent19;
import unnamed.ProtocolComponent20;
import unnamed.ProtocolComponent21;
import unnamed.ProtocolComponent22;
import unnamed.ProtocolComponent23;
import unnamed.ProtocolComponent24;
import unnamed.ProtocolComponent25;
import unnamed.ProtocolComponent26;
import unnamed.ProtocolComponent27;
import unnamed.ProtocolComponent28;
import unnamed.ProtocolComponent29;
import unnamed.ProtocolComponent30;
import unnamed.ProtocolComponent31;
import unnamed.ProtocolComponent32;
import unnamed.ProtocolComponent33;
import unnamed.ProtocolComponent34;
import unnamed.ProtocolComponent35;
import unnamed.ProtocolComponent36;
import unnamed.ProtocolComponent37;
import unnamed.ProtocolComponent38;
import unnamed.ProtocolComponent39;
import unnamed.ProtocolComponent40;
import unnamed.ProtocolComponent41;
import unnamed.ProtocolComponent42;
import unnamed.ProtocolComponent43;
import unnamed.ProtocolComponent44;
import unnamed.ProtocolComponent45;
import unnamed.ProtocolComponent46;
import unnamed.ProtocolComponent47;
import unnamed.ProtocolComponent48;
import unnamed.ProtocolComponent49;
import unnamed.ProtocolComponent50;
import unnamed.ProtocolComponent51;
import unnamed.ProtocolComponent52;
import unnamed.ProtocolComponent53;
import unnamed.ProtocolComponent54;
import unnamed.ProtocolComponent55;
import unnamed.ProtocolComponent56;
import unnamed.ProtocolComponent57;
import unnamed.ProtocolComponent58;
import unnamed.ProtocolComponent59;
import unnamed.ProtocolComponent60;
import unnamed.ProtocolComponent61;
import unnamed.ProtocolComponent62;
import unnamed.ProtocolComponent63;
import unnamed.ProtocolComponent64;
import unnamed.ProtocolComponent65;
import unnamed.ProtocolComponent66;
import unnamed.ProtocolComponent67;
import unnamed.ProtocolComponent68;
import unnamed.ProtocolComponent69;
import unnamed.ProtocolComponent70;
import unnamed.ProtocolComponent71;
import unnamed.ProtocolComponent72;
import unnamed.ProtocolComponent73;
import unnamed.ProtocolComponent74;
import unnamed.ProtocolComponent75;
import unnamed.ProtocolComponent76;
import unnamed.ProtocolComponent77;
import unnamed.ProtocolComponent78;
import unnamed.ProtocolComponent79;
import unnamed.ProtocolComponent80;
import unnamed.ProtocolComponent81;
import unnamed.ProtocolComponent82;
import unnamed.ProtocolComponent83;
import unnamed.ProtocolComponent84;
import unnamed.ProtocolComponent85;
import unnamed.ProtocolComponent86;
import unnamed.ProtocolComponent87;
import unnamed.ProtocolComponent88;
import unnamed.ProtocolComponent89;
import unnamed.ProtocolComponent90;
import unnamed.ProtocolComponent91;
import unnamed.ProtocolComponent92;
import unnamed.ProtocolComponent93;
import unnamed.ProtocolComponent94;
import unnamed.ProtocolComponent95;
import unnamed.ProtocolComponent96;

/**
 * Registers a fixed set of 96 protocol components under the module name "ramona_protocol". It
 * exposes each component through a static getter backed by a single process-wide instance.
 */
public class RamonaProtocolModule extends ModuleBase {
	/**
	 * This is set once by the first constructor call and never cleared. Once set, it stays
	 * non-null for the life of the class.
	 */
	private static RamonaProtocolModule instance;

	/**
	 * This reports whether any module of this class has been constructed, not whether its
	 * components have finished initializing.
	 */
	public static boolean isInstalled() {
		return instance != null;
	}

	/**
	 * Creates, registers and initializes the module, unless the registry already holds a module
	 * with this name. The registry must not be null, but that is checked only by an assertion.
	 */
	public static void install(ComponentRegistry2 ComponentRegistry2) {
		assert ComponentRegistry2 != null;
		// The module name is the key for the duplicate check, and it must match the name passed to
		// super in the constructor. If install is called twice on the same registry, the second
		// call finds the module and does nothing. If an earlier install threw during
		// initComponents, the module is already registered, so a later install will not retry the
		// unfinished initialization.
		if (ComponentRegistry2.findModule("ramona_protocol") == null) {
			// The constructor already registers all components with the module, so they exist
			// before addModule is called.
			RamonaProtocolModule RamonaProtocolModule = new RamonaProtocolModule();
			ComponentRegistry2.addModule(RamonaProtocolModule);
			// Initialization runs only after addModule, because initComponents reads getRegistry()
			// to get the context. If these two calls are swapped, the components would be
			// initialized before this module is in the registry.
			RamonaProtocolModule.initComponents();
		}
	}

	/**
	 * Precondition: install has run at least once. The returned instance is the first module
	 * created, whichever registry it was installed into.
	 */
	public static final RamonaProtocolModule getInstance() {
		// These checks run only when assertions are enabled. Without them, getInstance returns
		// null before install, and every getComponentNN call then fails with a
		// NullPointerException at the field access.
		assert isInstalled();
		assert instance != null;
		return instance;
	}

	/**
	 * Every component is created together with the module, so one set of components exists per
	 * module instance.
	 */
	private final ProtocolComponent01 component01 = new ProtocolComponent01();
	private final ProtocolComponent02 component02 = new ProtocolComponent02();
	private final ProtocolComponent03 component03 = new ProtocolComponent03();
	private final ProtocolComponent04 component04 = new ProtocolComponent04();
	private final ProtocolComponent05 component05 = new ProtocolComponent05();
	private final ProtocolComponent06 component06 = new ProtocolComponent06();
	private final ProtocolComponent07 component07 = new ProtocolComponent07();
	private final ProtocolComponent08 component08 = new ProtocolComponent08();
	private final ProtocolComponent09 component09 = new ProtocolComponent09();
	private final ProtocolComponent10 component10 = new ProtocolComponent10();
	private final ProtocolComponent11 component11 = new ProtocolComponent11();
	private final ProtocolComponent12 component12 = new ProtocolComponent12();
	private final ProtocolComponent13 component13 = new ProtocolComponent13();
	private final ProtocolComponent14 component14 = new ProtocolComponent14();
	private final ProtocolComponent15 component15 = new ProtocolComponent15();
	private final ProtocolComponent16 component16 = new ProtocolComponent16();
	private final ProtocolComponent17 component17 = new ProtocolComponent17();
	private final ProtocolComponent18 component18 = new ProtocolComponent18();
	private final ProtocolComponent19 component19 = new ProtocolComponent19();
	private final ProtocolComponent20 component20 = new ProtocolComponent20();
	private final ProtocolComponent21 component21 = new ProtocolComponent21();
	private final ProtocolComponent22 component22 = new ProtocolComponent22();
	private final ProtocolComponent23 component23 = new ProtocolComponent23();
	private final ProtocolComponent24 component24 = new ProtocolComponent24();
	private final ProtocolComponent25 component25 = new ProtocolComponent25();
	private final ProtocolComponent26 component26 = new ProtocolComponent26();
	private final ProtocolComponent27 component27 = new ProtocolComponent27();
	private final ProtocolComponent28 component28 = new ProtocolComponent28();
	private final ProtocolComponent29 component29 = new ProtocolComponent29();
	private final ProtocolComponent30 component30 = new ProtocolComponent30();
	private final ProtocolComponent31 component31 = new ProtocolComponent31();
	private final ProtocolComponent32 component32 = new ProtocolComponent32();
	private final ProtocolComponent33 component33 = new ProtocolComponent33();
	private final ProtocolComponent34 component34 = new ProtocolComponent34();
	private final ProtocolComponent35 component35 = new ProtocolComponent35();
	private final ProtocolComponent36 component36 = new ProtocolComponent36();
	private final ProtocolComponent37 component37 = new ProtocolComponent37();
	private final ProtocolComponent38 component38 = new ProtocolComponent38();
	private final ProtocolComponent39 component39 = new ProtocolComponent39();
	private final ProtocolComponent40 component40 = new ProtocolComponent40();
	private final ProtocolComponent41 component41 = new ProtocolComponent41();
	private final ProtocolComponent42 component42 = new ProtocolComponent42();
	private final ProtocolComponent43 component43 = new ProtocolComponent43();
	private final ProtocolComponent44 component44 = new ProtocolComponent44();
	private final ProtocolComponent45 component45 = new ProtocolComponent45();
	private final ProtocolComponent46 component46 = new ProtocolComponent46();
	private final ProtocolComponent47 component47 = new ProtocolComponent47();
	private final ProtocolComponent48 component48 = new ProtocolComponent48();
	private final ProtocolComponent49 component49 = new ProtocolComponent49();
	private final ProtocolComponent50 component50 = new ProtocolComponent50();
	private final ProtocolComponent51 component51 = new ProtocolComponent51();
	private final ProtocolComponent52 component52 = new ProtocolComponent52();
	private final ProtocolComponent53 component53 = new ProtocolComponent53();
	private final ProtocolComponent54 component54 = new ProtocolComponent54();
	private final ProtocolComponent55 component55 = new ProtocolComponent55();
	private final ProtocolComponent56 component56 = new ProtocolComponent56();
	private final ProtocolComponent57 component57 = new ProtocolComponent57();
	private final ProtocolComponent58 component58 = new ProtocolComponent58();
	private final ProtocolComponent59 component59 = new ProtocolComponent59();
	private final ProtocolComponent60 component60 = new ProtocolComponent60();
	private final ProtocolComponent61 component61 = new ProtocolComponent61();
	private final ProtocolComponent62 component62 = new ProtocolComponent62();
	private final ProtocolComponent63 component63 = new ProtocolComponent63();
	private final ProtocolComponent64 component64 = new ProtocolComponent64();
	private final ProtocolComponent65 component65 = new ProtocolComponent65();
	private final ProtocolComponent66 component66 = new ProtocolComponent66();
	private final ProtocolComponent67 component67 = new ProtocolComponent67();
	private final ProtocolComponent68 component68 = new ProtocolComponent68();
	private final ProtocolComponent69 component69 = new ProtocolComponent69();
	private final ProtocolComponent70 component70 = new ProtocolComponent70();
	private final ProtocolComponent71 component71 = new ProtocolComponent71();
	private final ProtocolComponent72 component72 = new ProtocolComponent72();
	private final ProtocolComponent73 component73 = new ProtocolComponent73();
	private final ProtocolComponent74 component74 = new ProtocolComponent74();
	private final ProtocolComponent75 component75 = new ProtocolComponent75();
	private final ProtocolComponent76 component76 = new ProtocolComponent76();
	private final ProtocolComponent77 component77 = new ProtocolComponent77();
	private final ProtocolComponent78 component78 = new ProtocolComponent78();
	private final ProtocolComponent79 component79 = new ProtocolComponent79();
	private final ProtocolComponent80 component80 = new ProtocolComponent80();
	private final ProtocolComponent81 component81 = new ProtocolComponent81();
	private final ProtocolComponent82 component82 = new ProtocolComponent82();
	private final ProtocolComponent83 component83 = new ProtocolComponent83();
	private final ProtocolComponent84 component84 = new ProtocolComponent84();
	private final ProtocolComponent85 component85 = new ProtocolComponent85();
	private final ProtocolComponent86 component86 = new ProtocolComponent86();
	private final ProtocolComponent87 component87 = new ProtocolComponent87();
	private final ProtocolComponent88 component88 = new ProtocolComponent88();
	private final ProtocolComponent89 component89 = new ProtocolComponent89();
	private final ProtocolComponent90 component90 = new ProtocolComponent90();
	private final ProtocolComponent91 component91 = new ProtocolComponent91();
	private final ProtocolComponent92 component92 = new ProtocolComponent92();
	private final ProtocolComponent93 component93 = new ProtocolComponent93();
	private final ProtocolComponent94 component94 = new ProtocolComponent94();
	private final ProtocolComponent95 component95 = new ProtocolComponent95();
	private final ProtocolComponent96 component96 = new ProtocolComponent96();

	/**
	 * The constructor is private, so install is the only place that creates the module. It always
	 * initializes the new instance right after registering it.
	 */
	private RamonaProtocolModule() {
		super("ramona_protocol");
		// Only the first module ever constructed becomes the shared instance. A second registry
		// gets its own module from install, but the static getters still return the components of
		// the first module. Setting the instance here, before initComponents, means isInstalled()
		// is already true while the init passes run. A component that calls a getter during
		// preInit can therefore receive a sibling that has not finished its own passes.
		if (instance == null) {
			instance = this;
		}

		// Field initializers run after super() and before this body, so all 96 component fields
		// are already non-null at this point. Components are registered in field order. The init
		// passes in initComponents use that same order, and the two lists must stay aligned when a
		// component is added or removed.
		addComponent(this.component01);
		addComponent(this.component02);
		addComponent(this.component03);
		addComponent(this.component04);
		addComponent(this.component05);
		addComponent(this.component06);
		addComponent(this.component07);
		addComponent(this.component08);
		addComponent(this.component09);
		addComponent(this.component10);
		addComponent(this.component11);
		addComponent(this.component12);
		addComponent(this.component13);
		addComponent(this.component14);
		addComponent(this.component15);
		addComponent(this.component16);
		addComponent(this.component17);
		addComponent(this.component18);
		addComponent(this.component19);
		addComponent(this.component20);
		addComponent(this.component21);
		addComponent(this.component22);
		addComponent(this.component23);
		addComponent(this.component24);
		addComponent(this.component25);
		addComponent(this.component26);
		addComponent(this.component27);
		addComponent(this.component28);
		addComponent(this.component29);
		addComponent(this.component30);
		addComponent(this.component31);
		addComponent(this.component32);
		addComponent(this.component33);
		addComponent(this.component34);
		addComponent(this.component35);
		addComponent(this.component36);
		addComponent(this.component37);
		addComponent(this.component38);
		addComponent(this.component39);
		addComponent(this.component40);
		addComponent(this.component41);
		addComponent(this.component42);
		addComponent(this.component43);
		addComponent(this.component44);
		addComponent(this.component45);
		addComponent(this.component46);
		addComponent(this.component47);
		addComponent(this.component48);
		addComponent(this.component49);
		addComponent(this.component50);
		addComponent(this.component51);
		addComponent(this.component52);
		addComponent(this.component53);
		addComponent(this.component54);
		addComponent(this.component55);
		addComponent(this.component56);
		addComponent(this.component57);
		addComponent(this.component58);
		addComponent(this.component59);
		addComponent(this.component60);
		addComponent(this.component61);
		addComponent(this.component62);
		addComponent(this.component63);
		addComponent(this.component64);
		addComponent(this.component65);
		addComponent(this.component66);
		addComponent(this.component67);
		addComponent(this.component68);
		addComponent(this.component69);
		addComponent(this.component70);
		addComponent(this.component71);
		addComponent(this.component72);
		addComponent(this.component73);
		addComponent(this.component74);
		addComponent(this.component75);
		addComponent(this.component76);
		addComponent(this.component77);
		addComponent(this.component78);
		addComponent(this.component79);
		addComponent(this.component80);
		addComponent(this.component81);
		addComponent(this.component82);
		addComponent(this.component83);
		addComponent(this.component84);
		addComponent(this.component85);
		addComponent(this.component86);
		addComponent(this.component87);
		addComponent(this.component88);
		addComponent(this.component89);
		addComponent(this.component90);
		addComponent(this.component91);
		addComponent(this.component92);
		addComponent(this.component93);
		addComponent(this.component94);
		addComponent(this.component95);
		addComponent(this.component96);
	}

	// Components are initialized in three passes, each pass running over all components in registration order.
	private void initComponents() {
		// The context is set before any component hook runs, so components can read it as early as
		// preInit.
		setContext(getRegistry().getContext());

		// First pass. Every component finishes preInit before any component starts init, so an
		// init step may depend on any sibling's preInit regardless of position. If a call throws,
		// the components after it in the list are left without preInit, and none of the later
		// passes run.
		this.component01.preInit();
		this.component02.preInit();
		this.component03.preInit();
		this.component04.preInit();
		this.component05.preInit();
		this.component06.preInit();
		this.component07.preInit();
		this.component08.preInit();
		this.component09.preInit();
		this.component10.preInit();
		this.component11.preInit();
		this.component12.preInit();
		this.component13.preInit();
		this.component14.preInit();
		this.component15.preInit();
		this.component16.preInit();
		this.component17.preInit();
		this.component18.preInit();
		this.component19.preInit();
		this.component20.preInit();
		this.component21.preInit();
		this.component22.preInit();
		this.component23.preInit();
		this.component24.preInit();
		this.component25.preInit();
		this.component26.preInit();
		this.component27.preInit();
		this.component28.preInit();
		this.component29.preInit();
		this.component30.preInit();
		this.component31.preInit();
		this.component32.preInit();
		this.component33.preInit();
		this.component34.preInit();
		this.component35.preInit();
		this.component36.preInit();
		this.component37.preInit();
		this.component38.preInit();
		this.component39.preInit();
		this.component40.preInit();
		this.component41.preInit();
		this.component42.preInit();
		this.component43.preInit();
		this.component44.preInit();
		this.component45.preInit();
		this.component46.preInit();
		this.component47.preInit();
		this.component48.preInit();
		this.component49.preInit();
		this.component50.preInit();
		this.component51.preInit();
		this.component52.preInit();
		this.component53.preInit();
		this.component54.preInit();
		this.component55.preInit();
		this.component56.preInit();
		this.component57.preInit();
		this.component58.preInit();
		this.component59.preInit();
		this.component60.preInit();
		this.component61.preInit();
		this.component62.preInit();
		this.component63.preInit();
		this.component64.preInit();
		this.component65.preInit();
		this.component66.preInit();
		this.component67.preInit();
		this.component68.preInit();
		this.component69.preInit();
		this.component70.preInit();
		this.component71.preInit();
		this.component72.preInit();
		this.component73.preInit();
		this.component74.preInit();
		this.component75.preInit();
		this.component76.preInit();
		this.component77.preInit();
		this.component78.preInit();
		this.component79.preInit();
		this.component80.preInit();
		this.component81.preInit();
		this.component82.preInit();
		this.component83.preInit();
		this.component84.preInit();
		this.component85.preInit();
		this.component86.preInit();
		this.component87.preInit();
		this.component88.preInit();
		this.component89.preInit();
		this.component90.preInit();
		this.component91.preInit();
		this.component92.preInit();
		this.component93.preInit();
		this.component94.preInit();
		this.component95.preInit();
		this.component96.preInit();

		// Second pass. This runs only after all 96 preInit calls have returned. Within this pass,
		// a component may rely on the init of a sibling only if that sibling comes earlier in the
		// list.
		this.component01.init();
		this.component02.init();
		this.component03.init();
		this.component04.init();
		this.component05.init();
		this.component06.init();
		this.component07.init();
		this.component08.init();
		this.component09.init();
		this.component10.init();
		this.component11.init();
		this.component12.init();
		this.component13.init();
		this.component14.init();
		this.component15.init();
		this.component16.init();
		this.component17.init();
		this.component18.init();
		this.component19.init();
		this.component20.init();
		this.component21.init();
		this.component22.init();
		this.component23.init();
		this.component24.init();
		this.component25.init();
		this.component26.init();
		this.component27.init();
		this.component28.init();
		this.component29.init();
		this.component30.init();
		this.component31.init();
		this.component32.init();
		this.component33.init();
		this.component34.init();
		this.component35.init();
		this.component36.init();
		this.component37.init();
		this.component38.init();
		this.component39.init();
		this.component40.init();
		this.component41.init();
		this.component42.init();
		this.component43.init();
		this.component44.init();
		this.component45.init();
		this.component46.init();
		this.component47.init();
		this.component48.init();
		this.component49.init();
		this.component50.init();
		this.component51.init();
		this.component52.init();
		this.component53.init();
		this.component54.init();
		this.component55.init();
		this.component56.init();
		this.component57.init();
		this.component58.init();
		this.component59.init();
		this.component60.init();
		this.component61.init();
		this.component62.init();
		this.component63.init();
		this.component64.init();
		this.component65.init();
		this.component66.init();
		this.component67.init();
		this.component68.init();
		this.component69.init();
		this.component70.init();
		this.component71.init();
		this.component72.init();
		this.component73.init();
		this.component74.init();
		this.component75.init();
		this.component76.init();
		this.component77.init();
		this.component78.init();
		this.component79.init();
		this.component80.init();
		this.component81.init();
		this.component82.init();
		this.component83.init();
		this.component84.init();
		this.component85.init();
		this.component86.init();
		this.component87.init();
		this.component88.init();
		this.component89.init();
		this.component90.init();
		this.component91.init();
		this.component92.init();
		this.component93.init();
		this.component94.init();
		this.component95.init();
		this.component96.init();

		// Third pass. It starts once every component has completed init. A component added to this
		// class needs a line in each of the three passes, at the same position, or it will miss a
		// phase.
		this.component01.postInit();
		this.component02.postInit();
		this.component03.postInit();
		this.component04.postInit();
		this.component05.postInit();
		this.component06.postInit();
		this.component07.postInit();
		this.component08.postInit();
		this.component09.postInit();
		this.component10.postInit();
		this.component11.postInit();
		this.component12.postInit();
		this.component13.postInit();
		this.component14.postInit();
		this.component15.postInit();
		this.component16.postInit();
		this.component17.postInit();
		this.component18.postInit();
		this.component19.postInit();
		this.component20.postInit();
		this.component21.postInit();
		this.component22.postInit();
		this.component23.postInit();
		this.component24.postInit();
		this.component25.postInit();
		this.component26.postInit();
		this.component27.postInit();
		this.component28.postInit();
		this.component29.postInit();
		this.component30.postInit();
		this.component31.postInit();
		this.component32.postInit();
		this.component33.postInit();
		this.component34.postInit();
		this.component35.postInit();
		this.component36.postInit();
		this.component37.postInit();
		this.component38.postInit();
		this.component39.postInit();
		this.component40.postInit();
		this.component41.postInit();
		this.component42.postInit();
		this.component43.postInit();
		this.component44.postInit();
		this.component45.postInit();
		this.component46.postInit();
		this.component47.postInit();
		this.component48.postInit();
		this.component49.postInit();
		this.component50.postInit();
		this.component51.postInit();
		this.component52.postInit();
		this.component53.postInit();
		this.component54.postInit();
		this.component55.postInit();
		this.component56.postInit();
		this.component57.postInit();
		this.component58.postInit();
		this.component59.postInit();
		this.component60.postInit();
		this.component61.postInit();
		this.component62.postInit();
		this.component63.postInit();
		this.component64.postInit();
		this.component65.postInit();
		this.component66.postInit();
		this.component67.postInit();
		this.component68.postInit();
		this.component69.postInit();
		this.component70.postInit();
		this.component71.postInit();
		this.component72.postInit();
		this.component73.postInit();
		this.component74.postInit();
		this.component75.postInit();
		this.component76.postInit();
		this.component77.postInit();
		this.component78.postInit();
		this.component79.postInit();
		this.component80.postInit();
		this.component81.postInit();
		this.component82.postInit();
		this.component83.postInit();
		this.component84.postInit();
		this.component85.postInit();
		this.component86.postInit();
		this.component87.postInit();
		this.component88.postInit();
		this.component89.postInit();
		this.component90.postInit();
		this.component91.postInit();
		this.component92.postInit();
		this.component93.postInit();
		this.component94.postInit();
		this.component95.postInit();
		this.component96.postInit();
	}

	/**
	 * Each static getter goes through getInstance, so it carries the same precondition as
	 * getInstance. It may return a component that is still inside its init passes if it is called
	 * from a component hook.
	 */
	public static ProtocolComponent01 getComponent01() {
		return getInstance().component01;
	}

	public static ProtocolComponent02 getComponent02() {
		return getInstance().component02;
	}

	public static ProtocolComponent03 getComponent03() {
		return getInstance().component03;
	}

	public static ProtocolComponent04 getComponent04() {
		return getInstance().component04;
	}

	public static ProtocolComponent05 getComponent05() {
		return getInstance().component05;
	}

	public static ProtocolComponent06 getComponent06() {
		return getInstance().component06;
	}

	public static ProtocolComponent07 getComponent07() {
		return getInstance().component07;
	}

	public static ProtocolComponent08 getComponent08() {
		return getInstance().component08;
	}

	public static ProtocolComponent09 getComponent09() {
		return getInstance().component09;
	}

	public static ProtocolComponent10 getComponent10() {
		return getInstance().component10;
	}

	public static ProtocolComponent11 getComponent11() {
		return getInstance().component11;
	}

	public static ProtocolComponent12 getComponent12() {
		return getInstance().component12;
	}

	public static ProtocolComponent13 getComponent13() {
		return getInstance().component13;
	}

	public static ProtocolComponent14 getComponent14() {
		return getInstance().component14;
	}

	public static ProtocolComponent15 getComponent15() {
		return getInstance().component15;
	}

	public static ProtocolComponent16 getComponent16() {
		return getInstance().component16;
	}

	public static ProtocolComponent17 getComponent17() {
		return getInstance().component17;
	}

	public static ProtocolComponent18 getComponent18() {
		return getInstance().component18;
	}

	public static ProtocolComponent19 getComponent19() {
		return getInstance().component19;
	}

	public static ProtocolComponent20 getComponent20() {
		return getInstance().component20;
	}

	public static ProtocolComponent21 getComponent21() {
		return getInstance().component21;
	}

	public static ProtocolComponent22 getComponent22() {
		return getInstance().component22;
	}

	public static ProtocolComponent23 getComponent23() {
		return getInstance().component23;
	}

	public static ProtocolComponent24 getComponent24() {
		return getInstance().component24;
	}

	public static ProtocolComponent25 getComponent25() {
		return getInstance().component25;
	}

	public static ProtocolComponent26 getComponent26() {
		return getInstance().component26;
	}

	public static ProtocolComponent27 getComponent27() {
		return getInstance().component27;
	}

	public static ProtocolComponent28 getComponent28() {
		return getInstance().component28;
	}

	public static ProtocolComponent29 getComponent29() {
		return getInstance().component29;
	}

	public static ProtocolComponent30 getComponent30() {
		return getInstance().component30;
	}

	public static ProtocolComponent31 getComponent31() {
		return getInstance().component31;
	}

	public static ProtocolComponent32 getComponent32() {
		return getInstance().component32;
	}

	public static ProtocolComponent33 getComponent33() {
		return getInstance().component33;
	}

	public static ProtocolComponent34 getComponent34() {
		return getInstance().component34;
	}

	public static ProtocolComponent35 getComponent35() {
		return getInstance().component35;
	}

	public static ProtocolComponent36 getComponent36() {
		return getInstance().component36;
	}

	public static ProtocolComponent37 getComponent37() {
		return getInstance().component37;
	}

	public static ProtocolComponent38 getComponent38() {
		return getInstance().component38;
	}

	public static ProtocolComponent39 getComponent39() {
		return getInstance().component39;
	}

	public static ProtocolComponent40 getComponent40() {
		return getInstance().component40;
	}

	public static ProtocolComponent41 getComponent41() {
		return getInstance().component41;
	}

	public static ProtocolComponent42 getComponent42() {
		return getInstance().component42;
	}

	public static ProtocolComponent43 getComponent43() {
		return getInstance().component43;
	}

	public static ProtocolComponent44 getComponent44() {
		return getInstance().component44;
	}

	public static ProtocolComponent45 getComponent45() {
		return getInstance().component45;
	}

	public static ProtocolComponent46 getComponent46() {
		return getInstance().component46;
	}

	public static ProtocolComponent47 getComponent47() {
		return getInstance().component47;
	}

	public static ProtocolComponent48 getComponent48() {
		return getInstance().component48;
	}

	public static ProtocolComponent49 getComponent49() {
		return getInstance().component49;
	}

	public static ProtocolComponent50 getComponent50() {
		return getInstance().component50;
	}

	public static ProtocolComponent51 getComponent51() {
		return getInstance().component51;
	}

	public static ProtocolComponent52 getComponent52() {
		return getInstance().component52;
	}

	public static ProtocolComponent53 getComponent53() {
		return getInstance().component53;
	}

	public static ProtocolComponent54 getComponent54() {
		return getInstance().component54;
	}

	public static ProtocolComponent55 getComponent55() {
		return getInstance().component55;
	}

	public static ProtocolComponent56 getComponent56() {
		return getInstance().component56;
	}

	public static ProtocolComponent57 getComponent57() {
		return getInstance().component57;
	}

	public static ProtocolComponent58 getComponent58() {
		return getInstance().component58;
	}

	public static ProtocolComponent59 getComponent59() {
		return getInstance().component59;
	}

	public static ProtocolComponent60 getComponent60() {
		return getInstance().component60;
	}

	public static ProtocolComponent61 getComponent61() {
		return getInstance().component61;
	}

	public static ProtocolComponent62 getComponent62() {
		return getInstance().component62;
	}

	public static ProtocolComponent63 getComponent63() {
		return getInstance().component63;
	}

	public static ProtocolComponent64 getComponent64() {
		return getInstance().component64;
	}

	public static ProtocolComponent65 getComponent65() {
		return getInstance().component65;
	}

	public static ProtocolComponent66 getComponent66() {
		return getInstance().component66;
	}

	public static ProtocolComponent67 getComponent67() {
		return getInstance().component67;
	}

	public static ProtocolComponent68 getComponent68() {
		return getInstance().component68;
	}

	public static ProtocolComponent69 getComponent69() {
		return getInstance().component69;
	}

	public static ProtocolComponent70 getComponent70() {
		return getInstance().component70;
	}

	public static ProtocolComponent71 getComponent71() {
		return getInstance().component71;
	}

	public static ProtocolComponent72 getComponent72() {
		return getInstance().component72;
	}

	public static ProtocolComponent73 getComponent73() {
		return getInstance().component73;
	}

	public static ProtocolComponent74 getComponent74() {
		return getInstance().component74;
	}

	public static ProtocolComponent75 getComponent75() {
		return getInstance().component75;
	}

	public static ProtocolComponent76 getComponent76() {
		return getInstance().component76;
	}

	public static ProtocolComponent77 getComponent77() {
		return getInstance().component77;
	}

	public static ProtocolComponent78 getComponent78() {
		return getInstance().component78;
	}

	public static ProtocolComponent79 getComponent79() {
		return getInstance().component79;
	}

	public static ProtocolComponent80 getComponent80() {
		return getInstance().component80;
	}

	public static ProtocolComponent81 getComponent81() {
		return getInstance().component81;
	}

	public static ProtocolComponent82 getComponent82() {
		return getInstance().component82;
	}

	public static ProtocolComponent83 getComponent83() {
		return getInstance().component83;
	}

	public static ProtocolComponent84 getComponent84() {
		return getInstance().component84;
	}

	public static ProtocolComponent85 getComponent85() {
		return getInstance().component85;
	}

	public static ProtocolComponent86 getComponent86() {
		return getInstance().component86;
	}

	public static ProtocolComponent87 getComponent87() {
		return getInstance().component87;
	}

	public static ProtocolComponent88 getComponent88() {
		return getInstance().component88;
	}

	public static ProtocolComponent89 getComponent89() {
		return getInstance().component89;
	}

	public static ProtocolComponent90 getComponent90() {
		return getInstance().component90;
	}

	public static ProtocolComponent91 getComponent91() {
		return getInstance().component91;
	}

	public static ProtocolComponent92 getComponent92() {
		return getInstance().component92;
	}

	public static ProtocolComponent93 getComponent93() {
		return getInstance().component93;
	}

	public static ProtocolComponent94 getComponent94() {
		return getInstance().component94;
	}

	public static ProtocolComponent95 getComponent95() {
		return getInstance().component95;
	}

	public static ProtocolComponent96 getComponent96() {
		return getInstance().component96;
	}
}
