// Stand-in for a Play-services API client, as asked for its minimum service version.
package errors;

public interface ErrorInfo {
    int getCode();
}
