// Stand-in for AndroidX's OnBackPressedCallback: one back action that the dispatcher runs while enabled.
package backpress;

public abstract class BackCallback {
    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
