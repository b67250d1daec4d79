/*
 * Holds one mutable ResultHandler reference, null until some caller assigns it.
 */
package app.results;

public final class ResultDispatcher {
    public ResultHandler handler;
}
