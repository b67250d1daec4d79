// Stand-in for AndroidX CreationExtras.Empty.
package extras;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
