package unnamed;

/**
 * What the modulation source being mapped means for a parameter.
 */
public final class ModulationSourceUtil {
   private ModulationSourceUtil() {
   }

   /** True when there is a source and it modulates the parameter. */
   public static boolean appliesTo(final ModulationSourceParameter source, final DirectParameter parameter) {
      return source != null && parameter != null && source.isMappedTo(parameter);
   }

   /** The amount the source moves the parameter by, such as "+25.0 %". */
   public static String getDisplayText(final ModulationSourceParameter source, final DirectParameter parameter) {
      // Needs a non-null source, unlike appliesTo. An amount of 0.25 becomes 25.0 with the unit
      // "%".
      return ValueFormatter.formatValue(100.0 * source.getModulationAmount(parameter), new ValueUnit("%"), true, true,
         true);
   }
}
