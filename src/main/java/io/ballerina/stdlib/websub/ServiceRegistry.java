/*
 * Keeps one shared map from path strings to service objects, so services can be registered by
 * path, detached through the path held in a subscriber's native data, and listed.
 */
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
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final Map<String, BObject> registeredServices;

    private ServiceRegistry() {
        this.registeredServices = new HashMap<>();
    }

    /**
     * Returns the registry that every caller shares.
     */
    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void addHttpService(BString servicePath, BObject httpService) {
        // Registering a second service on an existing path replaces the first.
        registeredServices.put(servicePath.getValue(), httpService);
    }

    public BObject detachHttpService(BObject subscriberService) {
        // Reads the path the subscriber carries under the "SERVICE_PATH" native-data key.
        BString servicePath = (BString) subscriberService.getNativeData("SERVICE_PATH");
        // Returns null when no service is mapped to that path.
        return registeredServices.remove(servicePath.getValue());
    }

    public BObject[] getAttachedServices() {
        // Listed order follows HashMap iteration and is unspecified.
        BObject[] target = new BObject[registeredServices.values().size()];
        return registeredServices.values().toArray(target);
    }
}
