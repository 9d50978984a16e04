package unnamed;

import com.drarovan.ramona.core.EnumConstant;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The enum definitions of the program's enums, found by one of their constants.
 */
public class EnumDefinitions {
   private final Map<Class<?>, EnumDefinition> definitions = new ConcurrentHashMap<>();

   /** The constants of an enum class make its definition; a constant of no enum class has none. */
   public EnumDefinition getDefinitionFor(final EnumConstant constant) {
      assert constant != null;
      if (!(constant instanceof Enum))
         return null;
      // Keyed by getDeclaringClass, not getClass: a constant with its own body is an anonymous
      // subclass, yet all constants share one definition.
      return this.definitions.computeIfAbsent(((Enum<?>) constant).getDeclaringClass(),
         enumClass -> new EnumDefinition(Arrays.asList((EnumConstant[]) enumClass.getEnumConstants())));
   }
}
