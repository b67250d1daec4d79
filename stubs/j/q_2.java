// Stand-in for an AppCompat completion guard (only the members this app calls).
package j;

public class q_2 {
    public void a() {
    }
}
