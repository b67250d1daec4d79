// Stand-in for ConstraintLayout's solver ArrayRow (only stored by this app's code).
package solver;

public class Row {
}
