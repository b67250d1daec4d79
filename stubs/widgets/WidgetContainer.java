// Stand-in for ConstraintLayout's ConstraintWidgetContainer (only the members this app's code uses).
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public ArrayList<Widget> children = new ArrayList<>();
    public int minWidth;
    public int minHeight;
    public int pass;
    public final DependencyGraph dependencyGraph = new DependencyGraph();

    /**
     * Empty here; ConstraintWidgetContainer solves and positions its children.
     */
    public void layout() {
    }

    public static class DependencyGraph {
        public boolean needBuildGraph;
    }
}
