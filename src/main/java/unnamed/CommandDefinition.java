package unnamed;

import com.drarovan.ramona.core.BaseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A command of the document model, known by its name and number: the parameters it takes, by
 * position, its properties (such as not_engine), the class of the objects it runs on, its category
 * and what it does to its receiver.
 */
public abstract class CommandDefinition {
   private final List<CommandParameter> parameters = new ArrayList<>();
   private final Map<String, Object> properties = new HashMap<>();

   /** Nothing reads the command's name and number, so they are not kept. */
   protected CommandDefinition(final String name, final int id) {
      // Runs inside this constructor, before a subclass's own field initializers, so an override
      // must not read fields the subclass sets.
      addParameters();
   }

   /** Adds the command's parameters and properties; called once, as the command is made. */
   protected void addParameters() {
   }

   protected void addParameter(final CommandParameter parameter) {
      this.parameters.add(parameter);
   }

   public List<CommandParameter> getParameters() {
      // The live list, not a copy, so later additions show in it.
      return this.parameters;
   }

   protected void setProperty(final String name, final Object value) {
      this.properties.put(name, value);
   }

   public Object getProperty(final String name) {
      // Null for a property that was never set.
      return this.properties.get(name);
   }

   /** The class of the objects the command runs on. */
   public abstract CutValue getTargetClass();

   public abstract CommandCategory getCategory();

   /** Runs the command on the receiver with the parameters in the order they were added. */
   public abstract Object execute(BaseObject receiver, List params);
}
