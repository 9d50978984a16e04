package unnamed;

/** The quantize settings component. */
public class QuantizeSettings extends ModuleComponent {

    public void load() {
        // The only work load does is this step, named "load".
        step("load");
    }
}
