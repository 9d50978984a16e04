package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An event that can be invoked on a document object with its parameters, known by its name and
 * number; its properties (such as not_engine) flag how it is run.
 */
public abstract class EventBase {
   private final Map<String, Object> properties = new HashMap<>();
   private final List<Param> params = new ArrayList<>();

   /** Nothing reads the event's name and number, so they are not kept. */
   protected EventBase(final String name, final int id) {
      // Called from the constructor, so an override runs before the subclass's own fields are set;
      // it should rely only on put and add.
      declareParameters();
   }

   /** Declares the event's parameters and properties; called once, as the event is made. */
   protected void declareParameters() {
   }

   protected void put(final String property, final Object value) {
      this.properties.put(property, value);
   }

   /** Declares the next parameter; invoke is given their values in this order. */
   protected void add(final Param param) {
      this.params.add(param);
   }

   public List<Param> getParams() {
      // The live list, not a copy: changes made through it change the declared parameters.
      return this.params;
   }

   /** The class of the objects the event is invoked on. */
   public abstract CutValue getValue();

   public abstract EventType getType();

   /** Invokes the event on the entry with the parameters, in the order declared. */
   public abstract Object invoke(SpecificTarget entry, List params);
}
