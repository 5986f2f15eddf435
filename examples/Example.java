/*
 * Registers one service per command-line path in the shared registry, detaches through a lookup
 * object carrying the first path, then prints each path still attached.
 */
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.stdlib.websub.ServiceRegistry;

/** Plays the host runtime's part. */
public class Example {
    public static void main(String[] args) {
        for (String path : args) {
            BString servicePath = () -> path;
            // Each service answers every native-data key with its own path, so the BString cast
            // when printing holds.
            ServiceRegistry.getInstance().addHttpService(servicePath, key -> servicePath);
        }
        BString first = () -> args[0];
        ServiceRegistry.getInstance().detachHttpService(key -> first);
        for (BObject service : ServiceRegistry.getInstance().getAttachedServices()) {
            System.out.println(((BString) service.getNativeData("SERVICE_PATH")).getValue());
        }
    }
}
