package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.RunningApplication;
import com.drarovan.ramona.protocol.RamonaProtocolModule;

/** The start installs the modules once; their setup passes and a document install run in order. */
class ModulesTest {

    /** Starts the program as a user does; its main loop runs once the modules are installed. */
    @RegisterExtension
    static final RunningApplication app = new RunningApplication();

    @Test
    void startInstallsEachModuleOnceIntoOneRegistry() {
        ComponentRegistry core = AppContext.getComponentRegistry();
        ComponentRegistry2 modules = core.getRegistry();
        // The component registry is itself the module named "float_core" in the registry it hands
        // out.
        assertSame(core, modules.findModule("float_core"));
        // Modules are listed in install order: core first, then the common atoms, then the
        // protocol module.
        assertEquals(List.of(core, CommonAtoms.instance(), RamonaProtocolModule.getInstance()),
                modules.getResetState());

        // Installing again changes nothing.
        List<ModuleBase> installed = modules.getResetState();
        // Each install call repeats one the start already made, on the same registry, so a repeat
        // must add no entry.
        ComponentRegistry.install(modules);
        CommonAtoms.install(modules);
        RamonaProtocolModule.install(modules);
        assertEquals(installed, modules.getResetState());
    }

    @Test
    void setupPassesAndDocumentInstallRunInOrder() {
        List<String> passes = List.of("prepare", "link", "complete");
        assertEquals(passes, CommonAtoms.getClipLauncher().getSteps());
        assertEquals(passes, CommonAtoms.getArpLatch().getSteps());
        ModuleBase protocolModule = RamonaProtocolModule.getInstance();
        List<ModuleComponent> protocol = protocolModule.getComponents();
        // The protocol module holds 96 components in declaration order, so component 01 is at
        // index 0 and component 96 at index 95.
        assertEquals(96, protocol.size());
        assertSame(RamonaProtocolModule.getComponent01(), protocol.get(0));
        assertSame(RamonaProtocolModule.getComponent96(), protocol.get(95));
        for (ModuleComponent component : protocol)
            assertEquals(List.of("preInit", "init", "postInit"), component.getSteps());

        FloatDocument document = new FloatDocument();
        FileDialogs list = ComponentRegistry.getFileDialogs();
        // The dialog list may already hold entries, so positions count from its size before the
        // install. If first is 10, the grid renderer is at 10, the keyboard mapper at 11 and the
        // arp gate at 172.
        int first = list.size();
        document.install();
        assertEquals(first + 163, list.size());
        assertSame(document.getGridRenderer(), list.get(first));
        assertSame(document.getKeyboardMapper(), list.get(first + 1));
        assertSame(document.getArpGate(), list.get(first + 162));
        // Each document component ran its one step, once.
        assertEquals(List.of("initialize"), document.getGridRenderer().getSteps());
        assertEquals(List.of("restore"), document.getStepSequencer().getSteps());
        assertEquals(List.of("bootstrap"), document.getArpGate().getSteps());
    }
}
