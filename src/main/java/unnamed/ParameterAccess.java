package unnamed;

import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TextLocation;

/**
 * What a device's parameter gives: its values, name and steps with their locations, its fields'
 * context, its device and the host its device is in.
 */
public interface ParameterAccess {
   /**
    * The display and default values each come as a number and as a location. The target value
    * comes only as a location.
    */
   double getDisplayValue();

   ParamLocation getDisplayValueRef();

   ParamLocation getTargetValueRef();

   double getDefaultValue();

   ParamLocation getDefaultValueRef();

   String getName();

   TextLocation getNameLocation();

   /**
    * Remove a listener with removeNameListener, passing the same listener object.
    */
   void addNameListener(ChangeListener listener);

   void removeNameListener(ChangeListener listener);

   int getDiscrete();

   Context getContext();

   Context getParamState();

   Context getStateOwner();

   Context getStateRoot();

   Context getStateHolder();

   Context getStateSource();

   Context getStateLink();

   Context getStateTarget();

   Context getStateBase();

   ContextHolder getContextHolder();

   Target getTarget();

   SpecificTarget getSpecificTarget();

   DeviceTarget getDeviceTarget();

   DeviceTarget getDeviceNode();

   DeviceTarget getDeviceLink();

   DeviceTarget getDeviceRoot();

   DeviceTarget getDeviceHolder();

   DeviceTarget getDeviceRef();

   DeviceTarget getDeviceBase();

   HostNodeBase getHostNode();

   HostRoot getHostRoot();

   DeviceHost getHostParent();

   DeviceHost getHostLink();
}
