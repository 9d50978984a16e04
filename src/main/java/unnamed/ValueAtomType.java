/*
 * Type descriptor for ValueAtom. Every per-atom method casts its SpecificTarget to ValueAtom, so
 * any other target fails with a ClassCastException. The generic target and object setters cast the
 * incoming value to AtomValue and go through setValue, except setvoidAsTarget, which writes the
 * raw field through setRawValue; every display and runnable getter returns the atom's handle. It
 * reports itself as not serializable, and both shader spec getters return ComponentRegistry's
 * value type.
 */
package unnamed;

import com.drarovan.ramona.core.AtomHandle;
import com.drarovan.ramona.core.HotRunnable;
import com.drarovan.ramona.core.ObjectDisplay;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TargetDisplay;

public class ValueAtomType extends AtomType {


    public ValueAtomType() {
        super("value_atom", 2208, AtomSharing.WEAK, "value_atom", true, true);
    }

    @Override
    public boolean isSerializable() {
        return false;
    }

    @Override
    public CutValue getShaderTypeSpec() {
        return ComponentRegistry.getValueType();
    }

    /**
     * Assigns the atom's field directly instead of calling ValueAtom.setValue as setValue below
     * does.
     */
    public  void setRawValue(final SpecificTarget b, final AtomValue value) {
        assert b != null;
        ((ValueAtom) b).rawValue = value;
    }

    public  AtomValue getValue(final SpecificTarget b) {
        assert b != null;
        return ((ValueAtom) b).getValue();
    }

    public  void setValue(final SpecificTarget b, final AtomValue value) {
        assert b != null;
        ((ValueAtom) b).setValue(value);
    }

    @Override
    public void addChangeListener(final SpecificTarget b, final ChangeListener change) {
        assert b != null;
        ((ValueAtom) b).addChangeListener(change);
    }

    @Override
    public void removeChangeListener(final SpecificTarget b, final ChangeListener change) {
        assert b != null;
        ((ValueAtom) b).removeChangeListener(change);
    }

    public AtomHandle getAtomHandle(final SpecificTarget b) {
        assert b != null;
        return ((ValueAtom) b).getHandle();
    }

    @Override
    public  CutValue getDefaultShaderSpec() {
        return ComponentRegistry.getValueType();
    }

    protected void onReset() {

    }

    @Override
    public void setDirectAsTarget(final SpecificTarget b, final Target uv) {
        setValue(b, ((AtomValue) uv));
    }

    /**
     * The only generic setter that takes the raw path, so it skips whatever ValueAtom.setValue
     * does on assignment.
     */
    @Override
    public void setvoidAsTarget(final SpecificTarget b, final Target uv) {
        setRawValue(b, ((AtomValue) uv));
    }

    @Override
    public Target getvoidAsTarget(final SpecificTarget b) {
        return this.getValue(b);
    }

    @Override
    public TargetDisplay getvoidAsTargetDisplay(final SpecificTarget b) {
        return getAtomHandle(b);
    }

    @Override
    public ValueSpec getShaderType() {
        return getDefaultShaderSpec();
    }

    @Override
    public void setObjectAsTarget(final SpecificTarget b, final Object o) {
        setValue(b, ((AtomValue) o));
    }

    @Override
    public ObjectDisplay getObjectAsTargetDisplay(final SpecificTarget b) {
        return getAtomHandle(b);
    }

    @Override
    public Object getObjectAsTarget(final SpecificTarget b) {
        return this.getValue(b);
    }

    /**
     * Returns the same handle used for the display getters.
     */
    @Override
    public HotRunnable getHotRunnableAsTarget(SpecificTarget b) {
        return getAtomHandle(b);
    }
}
