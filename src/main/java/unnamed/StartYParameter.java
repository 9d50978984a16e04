/*
 * Binds the parameter named "start_y" to the start-Y value of a ParameterNode. Each accessor casts
 * the target to ParameterNode and forwards to that node's start-Y getter, setters, listener
 * methods or location object. The value source, value view and observable all resolve to the one
 * ParamLocation that getStartYView returns.
 */
package unnamed;

import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.ValueObservable;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueView;

public class StartYParameter extends ParameterDescriptor
{
    public StartYParameter ()
    {
        super ("start_y", 0, false, 0, null, null);
    }


    @Override
    public double getValue (final SpecificTarget instance)
    {
        assert instance != null;
        // The cast throws ClassCastException for any target that is not a ParameterNode, and every
        // method here depends on it.
        return ((ParameterNode) instance).getStartY ();
    }


    /**
     * Assigns the startY field directly instead of calling setStartY, which is the path setValue
     * takes.
     */
    @Override
    public void setRawValue (final SpecificTarget instance, final double value)
    {
        assert instance != null;
        ((ParameterNode) instance).startY = value;
    }


    @Override
    public void setValue (final SpecificTarget instance, final double percent)
    {
        assert instance != null;
        ((ParameterNode) instance).setStartY (percent);
    }


    @Override
    public void updateValue (final SpecificTarget instance, final double percent)
    {
        assert instance != null;
        ((ParameterNode) instance).updateStartY (percent);
    }


    public ParamLocation getStartYView (final SpecificTarget instance)
    {
        assert instance != null;
        // This one ParamLocation is returned as the source, the view and the observable by the
        // three methods at the end.
        return ((ParameterNode) instance).getStartYLocation ();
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
        ((ParameterNode) instance).addStartYListener (listener);
    }


    @Override
    public void removeListener (final SpecificTarget instance, final ChangeListener listener)
    {
        assert instance != null;
        ((ParameterNode) instance).removeStartYListener (listener);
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
        return getStartYView (instance);
    }


    @Override
    public ValueView getValueView (final SpecificTarget instance)
    {
        return getStartYView (instance);
    }


    @Override
    public ValueObservable getObservable (final SpecificTarget instance)
    {
        return getStartYView (instance);
    }
}
