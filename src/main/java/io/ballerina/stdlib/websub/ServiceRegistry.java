package io.ballerina.stdlib.websub;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

import java.util.HashMap;
import java.util.Map;

/**
 * Service registry to maintain a mapping between the actual service and path
 * representing the service.
 */
public final class ServiceRegistry {
    private final Map<String, BObject> registeredServices;

    private ServiceRegistry() {
        this.registeredServices = new HashMap<>();
    }

    /**
     * Each call builds a separate registry, so services added through one instance are not visible
     * through another; callers must keep and reuse the instance they got.
     */
    public static ServiceRegistry getInstance() {
        return new ServiceRegistry();
    }

    public void addHttpService(BString servicePath, BObject httpService) {
        // Registering a second service under the same path replaces the first.
        registeredServices.put(servicePath.getValue(), httpService);
    }

    public BObject detachHttpService(BObject subscriberService) {
        // Relies on the subscriber service carrying its path as native data under "SERVICE_PATH";
        // the cast fails if that value is not a BString.
        BString servicePath = (BString) subscriberService.getNativeData("SERVICE_PATH");
        return registeredServices.remove(servicePath.getValue());
    }

    public BObject[] getAttachedServices() {
        BObject[] target = new BObject[registeredServices.values().size()];
        return registeredServices.values().toArray(target);
    }
}
