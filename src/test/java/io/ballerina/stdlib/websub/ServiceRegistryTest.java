/*
 * Checks that a service added by path appears among the attached services and can be detached
 * exactly once by a separate object carrying the same path.
 */
package io.ballerina.stdlib.websub;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ServiceRegistryTest {
    @Test
    public void servicesAttachedThroughOneCallAreDetachedThroughAnother() {
        BString path = () -> "/test";
        BObject service = key -> null;
        ServiceRegistry.getInstance().addHttpService(path, service);
        ServiceRegistry registry = ServiceRegistry.getInstance();
        assertTrue(Arrays.asList(registry.getAttachedServices()).contains(service));
        // This is a different object from the one added and answers only the SERVICE_PATH key, so
        // the test expects detaching to match by path, not identity.
        BObject subscriber = key -> "SERVICE_PATH".equals(key) ? path : null;
        assertSame(service, registry.detachHttpService(subscriber));
        // A second detach of the same path is expected to find nothing.
        assertNull(registry.detachHttpService(subscriber));
    }
}
