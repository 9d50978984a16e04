package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.DriverInterface;
import unnamed.ModuleComponent;

/** The gain curve component. */
public class GainCurve extends ModuleComponent {

    /** The driver sessions attached to a document. */
    private final List<DriverInterface> driverSessions = new ArrayList<>();

    /**
     * The live list is returned, so changes made through it reach this component.
     */
    public List<DriverInterface> getDriverSessions() {
        return driverSessions;
    }
}
