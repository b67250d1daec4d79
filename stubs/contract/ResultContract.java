// Stand-in for AndroidX ActivityResultContract (only stored by this app's code).
package contract;

public abstract class ResultContract {
}
