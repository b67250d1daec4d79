// Stand-in for the Google Mobile Ads SDK's LoadAdError: an error code and message.
package adcore;

/**
 * Unlike LoadAdError, has no domain or response info.
 */
public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + "}";
    }
}
