// Stand-in for ConstraintLayout's ConstraintWidget (only the members this app's code uses).
package widgets;

public class Widget {
    /** Horizontal and vertical dimension behaviour; 3 is match-constraint. */
    public int[] dimensionBehaviors = new int[2];
    public int[] matchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int w) {
        width = w;
    }

    public void setHeight(int h) {
        height = h;
    }
}
