/*
 * Binds the parameter named "end_y" to the end-Y value of a ParameterNode. Each accessor casts the
 * target to ParameterNode and forwards to that node's end-Y getter, setters, listener methods or
 * location object. The value source, value view and observable all resolve to the one
 * ParamLocation that getEndYView returns.
 */
package unnamed;

import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.ValueObservable;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueView;

public class EndYParameter extends ParameterDescriptor
{
    public EndYParameter ()
    {
        super ("end_y", 0, false, 0, null, null);
    }


    @Override
    public double getValue (final SpecificTarget instance)
    {
        assert instance != null;
        // The cast throws ClassCastException for any target that is not a ParameterNode, and every
        // method here depends on it.
        return ((ParameterNode) instance).getEndY ();
    }


    /**
     * Assigns the endY field directly instead of calling setEndY, which is the path setValue
     * takes.
     */
    @Override
    public void setRawValue (final SpecificTarget instance, final double value)
    {
        assert instance != null;
        ((ParameterNode) instance).endY = value;
    }


    @Override
    public void setValue (final SpecificTarget instance, final double percent)
    {
        assert instance != null;
        ((ParameterNode) instance).setEndY (percent);
    }


    @Override
    public void updateValue (final SpecificTarget instance, final double percent)
    {
        assert instance != null;
        ((ParameterNode) instance).updateEndY (percent);
    }


    public ParamLocation getEndYView (final SpecificTarget instance)
    {
        assert instance != null;
        // This one ParamLocation is returned as the source, the view and the observable by the
        // three methods at the end.
        return ((ParameterNode) instance).getEndYLocation ();
    }


    @Override
    public CutValue getCutValue ()
    {
        return ParameterConstants.getDefaultCutValue ();
    }


    @Override
    public void addListener (final SpecificTarget instance, final ChangeListener listener)
    {
        assert instance != null;
        ((ParameterNode) instance).addEndYListener (listener);
    }


    @Override
    public void removeListener (final SpecificTarget instance, final ChangeListener listener)
    {
        assert instance != null;
        ((ParameterNode) instance).removeEndYListener (listener);
    }


    /**
     * Left empty because this parameter has no setup step of its own.
     */
    protected void onInit ()
    {
    }


    @Override
    public ValueSource getValueSource (final SpecificTarget instance)
    {
        return getEndYView (instance);
    }


    @Override
    public ValueView getValueView (final SpecificTarget instance)
    {
        return getEndYView (instance);
    }


    @Override
    public ValueObservable getObservable (final SpecificTarget instance)
    {
        return getEndYView (instance);
    }
}
