package unnamed;

/** The attack envelope component. */
public class AttackEnvelope extends ModuleComponent {
}
