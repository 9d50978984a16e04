/*
 * Declares a UPnP service through jUPnP annotations with three state variables: the server port,
 * the user name and the machine id. All three are read from the application singleton once, when
 * the service object is constructed.
 */
package com.drarovan.flt.app.upnp;

import com.drarovan.flt.app.FloatMainApplication;

import org.jupnp.binding.annotations.UpnpService;
import org.jupnp.binding.annotations.UpnpServiceId;
import org.jupnp.binding.annotations.UpnpServiceType;
import org.jupnp.binding.annotations.UpnpStateVariable;

@UpnpService(serviceId = @UpnpServiceId("FloatService"), serviceType = @UpnpServiceType(value = "FloatService", namespace = "vendor.example", version = 1))
public class FloatService {

    @UpnpStateVariable
    private final int port;
    @UpnpStateVariable
    private final String userName;
    @UpnpStateVariable
    private final String machineId;

    /**
     * The fields are final and read only here, so later changes in the application never reach the
     * advertised state variables.
     */
    public FloatService() {
        port = FloatMainApplication.getInstance().getServer().getPort();
        userName = FloatMainApplication.getInstance().getUserName();
        machineId = FloatMainApplication.getInstance().getMachineId();
    }
}
