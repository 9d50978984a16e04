package unnamed;

/** The script engine component. */
public class ScriptEngine extends ModuleComponent {
}
