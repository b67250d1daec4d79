// Stand-in for a Play-services connection events interface (no members are used).
package session;

public interface SessionEvents {
}
