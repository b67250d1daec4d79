// Stand-in for a quiet stream-closing helper (only the members this app calls).
package streams;

import java.io.IOException;
import java.io.InputStream;

public class StreamCloser {
    public static void close(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
