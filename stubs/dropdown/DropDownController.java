// Stand-in for Material's dropdown end-icon delegate (only the members this app calls).
package dropdown;

public class DropDownController {
    public void updateState(boolean showing) {
    }
}
