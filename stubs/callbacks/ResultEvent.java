// Stand-in for a Play-services result message: a status code and, for code 0, its result.
package callbacks;

public class ResultEvent {
    public final int code;
    public final Object result;

    public ResultEvent(int code, Object result) {
        this.code = code;
        this.result = result;
    }
}
