// Stand-in for a Play-services connection observer interface (no members are used).
package session;

public interface SessionObserver {
}
