// Stand-in for the host runtime's BObject.
package io.ballerina.runtime.api.values;

/**
 * Only getNativeData here, unlike the runtime's larger interface.
 */
public interface BObject {
    Object getNativeData(String key);
}
