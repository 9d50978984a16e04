package unnamed;

/**
 * A parameter that is also a modulation source, such as a macro knob: its value, from 0 to 1,
 * moves the parameters mapped to it by the amount of each mapping.
 */
public class ModulationSourceParameter extends DecimalParameter {
   private final ObservableList<DeviceParameter> mMapped = new ObservableList<>();

   public ModulationSourceParameter(final Object parentNode, final String name) {
      // Runs 0..1, shown in percent, and starts at 0.
      super(parentNode, name, new LinearValueType(0.0, 1.0, new ValueUnit("%")), 0.0);
      // Each change of this source's value makes every mapped parameter recompute its modulated
      // value.
      getTarget().addListener(event -> {
         for (int i = 0; i < mMapped.size(); ++i)
            mMapped.get(i).updateModulatedValue();
      });
   }

   /** The parameters this source modulates. */
   public ObservableList<DeviceParameter> getMappedList() {
      return mMapped;
   }

   public boolean isMappedTo(final DirectParameter parameter) {
      return mMapped.indexOf(parameter) >= 0;
   }

   /** Maps the parameter to this source with an amount from -1 to 1, or changes the amount. */
   public void setModulation(final DeviceParameter parameter, final double amount) {
      assert parameter != null && parameter != this;
      // Added only once, at the end; a second call just changes the amount.
      if (!isMappedTo(parameter))
         mMapped.add(mMapped.size(), parameter);
      parameter.setModulation(this, amount);
   }

   public double getModulationAmount(final DirectParameter parameter) {
      // Only a DeviceParameter carries modulation; any other parameter gives 0.
      return parameter instanceof DeviceParameter ? ((DeviceParameter) parameter).getModulationAmount(this) : 0.0;
   }

   /** Takes this source's modulation off the parameter; its own value stays. */
   public void resetParameter(final DirectParameter parameter) {
      final int index = mMapped.indexOf(parameter);
      // An unmapped parameter is left alone; the cast holds because only DeviceParameters are ever
      // added.
      if (index >= 0) {
         mMapped.remove(index);
         ((DeviceParameter) parameter).removeModulation(this);
      }
   }
}
