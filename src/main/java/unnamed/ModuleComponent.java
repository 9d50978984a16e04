package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

import java.util.ArrayList;
import java.util.List;

/** A module or document component; it records the lifecycle steps it is given, in order. */
public class ModuleComponent implements CutValue {

    /**
     * One entry per lifecycle call, in call order. Repeated calls give repeated entries.
     */
    private final List<String> steps = new ArrayList<>();

    /** The lifecycle steps this component was given, in order. */
    List<String> getSteps() {
        return steps;
    }

    /**
     * Subclasses record their own steps through this, such as "connect".
     */
    protected void step(String name) {
        steps.add(name);
    }

    public void prepare() {
        step("prepare");
    }

    public void link() {
        step("link");
    }

    public void complete() {
        step("complete");
    }

    public void preInit() {
        step("preInit");
    }

    public void init() {
        step("init");
    }

    public void postInit() {
        step("postInit");
    }

    public void beginReset() {
        step("beginReset");
    }

    public void reset() {
        step("reset");
    }

    public void endReset() {
        step("endReset");
    }

    public void initialize() {
        step("initialize");
    }

    public void setUp() {
        step("setUp");
    }

    public void attach() {
        step("attach");
    }

    public void bind() {
        step("bind");
    }

    /** Binds the component as a slot of its owner, held under the given key. */
    public void bind(Change key, SpecificTarget owner) {
        // Unlike bind(), this records no step. The owner holds the component under the key.
        owner.putChild(key, this);
    }
}
