// Stand-in for Okio's Buffer as Moshi's string writer uses it (only the members this app calls).
package support;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class JsonWriter {
    private byte[] bytes = new byte[0];
    public long size;

    public void writeChar(int codePoint) {
        append(new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8));
    }

    public void write(String text, int begin, int end) {
        append(text.substring(begin, end).getBytes(StandardCharsets.UTF_8));
    }

    public void skipByte() throws IOException {
        readBytes(1);
    }

    public byte[] readBytes(long count) throws IOException {
        if (count > size) {
            throw new EOFException();
        }
        // A negative count is not rejected here; Okio's Buffer throws IllegalArgumentException,
        // while here Arrays.copyOf throws instead.
        int n = (int) count;
        byte[] out = Arrays.copyOf(bytes, n);
        bytes = Arrays.copyOfRange(bytes, n, bytes.length);
        size = bytes.length;
        return out;
    }

    private void append(byte[] more) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(bytes, 0, bytes.length);
        stream.write(more, 0, more.length);
        bytes = stream.toByteArray();
        size = bytes.length;
    }
}
