// Stand-in for a Play-services detachable listener interface (no members are used).
package components;

public interface Detachable {
}
