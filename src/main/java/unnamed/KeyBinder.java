package unnamed;

/** The key binder component. */
public class KeyBinder extends ModuleComponent {
}
