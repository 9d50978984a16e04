package unnamed;

import com.drarovan.ramona.core.EnumConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The constants of one enum, in their order, with an entry for each that is found by name.
 */
public class EnumDefinition {
   private final List<EnumConstant> values;
   private final Map<String, EnumEntry> entries = new LinkedHashMap<>();

   public EnumDefinition(final List<? extends EnumConstant> values) {
      // Copied and wrapped, so later changes to the caller's list never reach the values or get
      // out of step with the entries.
      this.values = Collections.unmodifiableList(new ArrayList<>(values));
      for (final EnumConstant value : this.values) {
         // With assertions off, a later constant with a name already seen replaces the earlier
         // entry.
         final EnumEntry previous = this.entries.put(value.getName(), new EnumEntry(value));
         assert previous == null : "Two constants named " + value.getName();
      }
   }

   public List<EnumConstant> getValues() {
      return this.values;
   }

   /** The entry whose constant has the given name, or null. */
   public EnumEntry findEntry(final String name) {
      return this.entries.get(name);
   }
}
