// Stand-in for a Play-services result receiver reference (no members are used).
package receivers;

public class ReceiverRef {
}
