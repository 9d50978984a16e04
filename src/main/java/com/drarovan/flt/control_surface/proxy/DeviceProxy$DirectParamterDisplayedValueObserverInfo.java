/*
 * Tracks which direct parameters of the proxy's device a control-surface observer watches, and
 * reports their current displayed values. A new ID set arrives on the control surface thread, is
 * copied and sorted, then handed to deviceProxy.exec to run doSetObservedParameterIds, which
 * expects the document thread. That step detaches this listener from earlier plugin parameters,
 * looks up each ID on the current target, attaches to those that are PluginParameters, gathers
 * displayed values, queues them for the callback, and finally stores the IDs.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.AtomEvent;
import unnamed.DirectParameter;
import unnamed.DeviceTarget;
import unnamed.PluginParameter;
import unnamed.ChangeListener;
import unnamed.StringArrayChecks;

class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements ChangeListener, DirectParameterValueDisplayObserver {

    final DirectParameterDisplayedValueChangedCallback mCallback;
    private List mObservedPluginParameters;
    final int mMaxChars;
    String[] mObservedParameterIds;
    /**
     * True when assertions are disabled for DeviceProxy, in which case every thread and argument
     * check below is skipped.
     */
    private static final boolean $assertionsOff = !DeviceProxy.class.desiredAssertionStatus();

    final DeviceProxy deviceProxy;

    public void setObservedParameterIds(final String[] observedParameters) {
        if (!$assertionsOff && !deviceProxy.isControlSurfaceThread()) {
            throw new AssertionError();
        }
        final String[] newArray;
        // Null and empty input both become an empty array; cloning before sorting leaves the
        // caller's array untouched, e.g. {"b","a"} is passed on as {"a","b"}.
        if (observedParameters != null && observedParameters.length > 0) {
            newArray = observedParameters.clone();
            Arrays.sort(newArray);
        } else
            newArray = new String[0];
        deviceProxy.exec(() -> doSetObservedParameterIds(newArray));
    }

    private void doSetObservedParameterIds(String[] parameterIds) {
        if (!$assertionsOff && !deviceProxy.isDocumentThread()) {
            throw new AssertionError();
        }
        if (!$assertionsOff && parameterIds == null) {
            throw new AssertionError();
        }
        if (!$assertionsOff && !StringArrayChecks.isValid(parameterIds)) {
            throw new AssertionError();
        }
        // Detaching first stops earlier parameters from reaching this listener; the list is
        // cleared and kept for reuse rather than set to null.
        if (mObservedPluginParameters != null) {
            for (Iterator iterator = mObservedPluginParameters.iterator(); iterator.hasNext(); ) {
                PluginParameter pluginparameter = (PluginParameter) iterator.next();
                pluginparameter.removeObserver(this);
            }

            mObservedPluginParameters.clear();
        }
        if (!$assertionsOff && mObservedPluginParameters != null && !mObservedPluginParameters.isEmpty()) {
            throw new AssertionError();
        }
        DeviceTarget devicetarget = (DeviceTarget) deviceProxy.getTarget();
        // Values line up index for index with the sorted IDs.
        String[] displayedValues = new String[parameterIds.length];
        if (devicetarget != null) {
            for (int i = 0; i < parameterIds.length; i++) {
                DirectParameter directparameter = devicetarget.getDirectParameter(parameterIds[i]);
                if (directparameter != null) {
                    // Only PluginParameter instances get this listener attached; other direct
                    // parameters still report a value once but are not watched.
                    if (directparameter instanceof PluginParameter) {
                        PluginParameter pluginparameter = (PluginParameter) directparameter;
                        // The list is created lazily on the first plugin parameter, sized to the
                        // ID count.
                        if (mObservedPluginParameters == null)
                            mObservedPluginParameters = new ArrayList(parameterIds.length);
                        if (!$assertionsOff && mObservedPluginParameters == null) {
                            throw new AssertionError();
                        }
                        mObservedPluginParameters.add(pluginparameter);
                        pluginparameter.addObserver(this);
                    }
                    displayedValues[i] = directparameter.getDisplayedValue();
                } else {
                    // An ID the target does not know, or a missing target, reports an empty
                    // string.
                    displayedValues[i] = "";
                }
            }

        } else {
            for (int j = 0; j < parameterIds.length; j++)
                displayedValues[j] = "";

        }
        // The initial values are queued before the new IDs are recorded.
        deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, displayedValues);
        mObservedParameterIds = parameterIds;
    }


    public void eventOccurred(AtomEvent atomevent) {
    }

    /**
     * Casts the generic event, so anything other than an AtomEvent throws ClassCastException.
     */
    @Override
    public void eventOccurred(Object obj) {
        eventOccurred((AtomEvent) obj);
    }

    public DeviceProxy$DirectParamterDisplayedValueObserverInfo(DeviceProxy deviceproxy, DirectParameterDisplayedValueChangedCallback directparametervaluechangedcallback, int i) {
        deviceProxy = deviceproxy;
        mCallback = directparametervaluechangedcallback;
        mMaxChars = i;
    }
}
