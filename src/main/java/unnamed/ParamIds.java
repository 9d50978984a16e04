package unnamed;

/** The param ids component. */
public class ParamIds extends ModuleComponent {
}
