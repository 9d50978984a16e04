package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Base of the parameters of devices and mixers. A subclass keeps the value in its own units and
 * says how it maps to 0..1; this class adds the modulated value (the value moved by the modulation
 * sources mapped to the parameter), touch and the news to the device it belongs to. Indications
 * and the user's overriding of automation are told to it, and nothing here reads them.
 */
public abstract class DeviceParameter extends DocumentTreeNode implements DirectParameter, ParamTarget, Parameter {
   private final StringHolder mName;
   /**
    * Touches nest: each beginTouch needs its own endTouch, and the parameter counts as touched
    * while this is above zero.
    */
   private int mTouchCount;
   /** The amount, from -1 to 1, each source moves the normalized value by at its full value. */
   private final Map<ModulationSourceParameter, Double> mModulations = new LinkedHashMap<>();
   /**
    * One listener object serves every value passed to followValue.
    */
   private final ChangeListener mValueListener = event -> valueChanged();

   protected DeviceParameter(final Object parentNode, final String name) {
      super(parentNode);
      assert name != null;
      mName = new StringHolder(name);
   }

   /** Subclasses call this once their value exists, so changes to it are passed on. */
   protected final void followValue(final StringArrayTarget value) {
      value.addListener(mValueListener);
   }

   /** The normalized value maps onto the value in the parameter's own units and back. */
   protected abstract double toNormalized(double value);

   protected abstract double fromNormalized(double normalizedValue);

   /** The value in the parameter's own units. */
   protected abstract double getPlainValue();

   protected abstract void setModulatedValue(double value);

   protected abstract double getDefaultValue();

   @Override
   public String getName() {
      return mName.getValue();
   }

   @Override
   public StringTarget getNameValue() {
      return mName;
   }

   public void setName(final String name) {
      mName.setValue(name);
   }

   @Override
   public String getAutomaticNotificationPrefix() {
      return getName();
   }

   @Override
   public double getNormalizedValue() {
      // The subclass mapping can give a number outside 0..1 for an out-of-range plain value, so
      // the result is clamped.
      return MathUtil.clamp(toNormalized(getPlainValue()), 0.0, 1.0);
   }

   @Override
   public void setNormalizedValue(final double value) {
      setValue(fromNormalized(MathUtil.clamp(value, 0.0, 1.0)));
   }

   @Override
   public void incNormalizedValue(final double increment) {
      // The sum may leave the range; setNormalizedValue clamps it. For example, 0.9 + 0.25 gives
      // 1.0.
      setNormalizedValue(getNormalizedValue() + increment);
   }

   @Override
   public void resetToDefault() {
      setValue(getDefaultValue());
   }

   @Override
   public void resetControl() {
   }

   @Override
   public void beginTouch(final boolean isFromUser) {
      ++mTouchCount;
   }

   /** An end without a begin is ignored. */
   @Override
   public void endTouch(final boolean isFromUser) {
      // A stray endTouch cannot drive the count below zero, so one later beginTouch still marks
      // the parameter as touched.
      if (mTouchCount > 0)
         --mTouchCount;
   }

   public boolean isTouched() {
      return mTouchCount > 0;
   }

   @Override
   public void addIndication(final int indexInGroup, final UUID owner) {
      assert owner != null;
   }

   @Override
   public void removeIndication(final UUID owner) {
   }

   @Override
   public boolean belongsTo(final DeviceTarget device) {
      return device != null && getAncestor(DeviceTarget.class) == device;
   }

   public double getModulationAmount(final ModulationSourceParameter source) {
      final Double amount = mModulations.get(source);
      return amount != null ? amount.doubleValue() : 0.0;
   }

   /** Called by the source; the modulated value follows at once. */
   final void setModulation(final ModulationSourceParameter source, final double amount) {
      // Setting a source again replaces its amount and keeps its place in the map's order.
      mModulations.put(source, Double.valueOf(MathUtil.clamp(amount, -1.0, 1.0)));
      updateModulatedValue();
   }

   final void removeModulation(final ModulationSourceParameter source) {
      // The modulated value is recomputed only when the source was mapped.
      if (mModulations.remove(source) != null)
         updateModulatedValue();
   }

   /** The value with the modulation of every mapped source added, limited to the range. */
   protected final void updateModulatedValue() {
      // Starts from the unmodulated value. Each source adds amount × its own normalized value. For
      // example, 0.5 + (-0.5 × 0.8) = 0.1. The sum is clamped once at the end, not after each
      // source.
      double normalized = getNormalizedValue();
      for (final Map.Entry<ModulationSourceParameter, Double> entry : mModulations.entrySet())
         normalized += entry.getValue().doubleValue() * entry.getKey().getNormalizedValue();
      setModulatedValue(fromNormalized(MathUtil.clamp(normalized, 0.0, 1.0)));
   }

   /** Subclasses call this from setValue when the value was set by a user or a controller. */
   protected final void userChangedValue() {
   }

   private void valueChanged() {
      // The modulated value follows the new value before the device hears of the change.
      updateModulatedValue();
      // A parameter with no device above it tells no one.
      final DeviceTarget device = (DeviceTarget) getAncestor(DeviceTarget.class);
      if (device != null)
         device.parameterChanged(this);
   }
}
