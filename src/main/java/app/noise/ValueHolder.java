/*
 * Wraps one object reference in a final field that is set once, at construction.
 */
package app.noise;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object v) {
        this.value = v;
    }
}
