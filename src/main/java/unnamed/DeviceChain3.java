package unnamed;

/** The device chain of a document. */
public class DeviceChain3 extends ModuleComponent {
}
