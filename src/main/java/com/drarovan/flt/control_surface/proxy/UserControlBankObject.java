/*
 * Builds a fixed bank of remappable parameter controls, one per index. Each is keyed from the bank
 * key plus its index, given that index in the group and registered as a child.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.UserControlBank;
import com.drarovan.flt.control_surface.values.RemappableParameterProxy;

import unnamed.ApiException;

public class UserControlBankObject extends ControlSurfaceObject
  implements UserControlBank
{
    public UserControlBankObject(ControlSurfaceObject parent, int count) {
        super(parent);
        setKey("UserControl");
        
        // Zero or negative counts are rejected before the array is created.
        if (count < 1) {
            throw new ApiException("Size of user controls must be >= 1");
        }
        
        mControllers = new RemappableParameterProxy[count];
        for (int i = 0; i < count; ++i) {
            // With count 2 and the key set above, the keys become UserControl/Control0 and
            // UserControl/Control1.
            String key = getKey() + "/Control" + i;
            RemappableParameterProxy controller = new RemappableParameterProxy(this, key);
            controller.setIndexInGroup(i);
            addChild(controller);
            mControllers[i] = controller;
        }
    }
    
    public Parameter getControl(int index) {
        assert isControlSurfaceThread();
        
        return (Parameter)returnArrayItem(mControllers, index);
    }
    
    
    private RemappableParameterProxy[] mControllers;
}
