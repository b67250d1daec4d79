// Stand-in for ConstraintLayout's solver SolverVariable (only the strength vector this app's code prints).
package solver;

public class GoalVariable {
    public final float[] strengthVector = new float[9];
}
