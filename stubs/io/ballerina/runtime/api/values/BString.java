// Stand-in for the host runtime's BString.
package io.ballerina.runtime.api.values;

/**
 * Only getValue here, unlike the runtime's larger interface.
 */
public interface BString {
    String getValue();
}
