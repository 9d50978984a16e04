package unnamed;

/**
 * A parameter of a command: its name and the type of its values (a TargetType or a value type such
 * as BooleanParamType).
 */
public class CommandParam {
   private final String mName;
   private final Object mType;

   public CommandParam(final String name, final Object type) {
      mName = name;
      mType = type;
   }
}
