/*
 * Callback that receives a progress integer together with an item of any type.
 */
package app.results;

public interface ResultHandler {
    void onResult(int progress, Object item);
}
