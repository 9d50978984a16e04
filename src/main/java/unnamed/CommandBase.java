package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A command of the document model, known by its name and number: the parameters it takes, by
 * position, its options, its category, the type of target it runs on and what it does to it. It
 * defines its parameters when it is set up as a component of its module.
 */
public abstract class CommandBase extends ModuleComponent {
   /**
    * The order of adding is the position each parameter takes in the list executeOn gets.
    */
   private final List<CommandParameter> mParameters = new ArrayList<>();
   /**
    * Setting an option again replaces its value.
    */
   private final Map<String, Object> mOptions = new HashMap<>();

   /** Nothing reads the command's name and number, so they are not kept. */
   protected CommandBase(final String name, final int id) {
   }

   @Override
   public void setUp() {
      // The component is set up before the command defines its parameters.
      super.setUp();
      defineParameters();
   }

   protected abstract void defineParameters();

   protected void addParameter(final CommandParameter parameter) {
      mParameters.add(parameter);
   }

   protected void setOption(final String name, final Object value) {
      mOptions.put(name, value);
   }

   public abstract CommandCategory getCategory();

   public abstract TargetType getTargetType();

   /** Runs the command on the target with the parameters in the order they were defined. */
   public abstract Object executeOn(SpecificTarget target, List params);
}
