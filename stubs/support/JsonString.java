// Stand-in for Okio's ByteString (only the members this app calls).
package support;

public class JsonString {
    public final byte[] data;

    public JsonString(byte[] data) {
        this.data = data;
    }
}
