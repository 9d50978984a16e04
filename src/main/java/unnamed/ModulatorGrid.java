package unnamed;

/** The modulator grid component: the grid of a device's modulators, one row per modulator slot. */
public class ModulatorGrid extends ModuleComponent {

    public int getRowCount() {
        // One row per modulator slot, so the count follows the modulator slot type.
        return DeviceSlotType.MODULATOR.getSlotCount();
    }
}
