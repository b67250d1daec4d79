// Stand-in for ConstraintLayout's BasicMeasure.Measurer.
package layout;

import measuring.MeasureResult;
import widgets.Widget;

public interface WidgetMeasurer {
    void measure(Widget widget, MeasureResult measure);
}
