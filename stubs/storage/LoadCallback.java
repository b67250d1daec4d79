// Stand-in for an ads-SDK URL load callback.
package storage;

public interface LoadCallback {
    void onLoaded(Object result);
}
