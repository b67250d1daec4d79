// Stand-in for Material's dropdown menu end-icon delegate (only the members this app calls).
package textfield;

public class DropDownView {
    public void toggle() {
    }
}
