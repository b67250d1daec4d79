// Stand-in for the Google Mobile Ads SDK's native ad / video options builder.
package ads;

public class AdOptionsBuilder {
    public final int kind;
    public boolean enabled;

    public AdOptionsBuilder(int kind) {
        this.kind = kind;
    }

    public AdOptionsBuilder(AdOptionsBuilder builder) {
        this.kind = builder.kind;
        this.enabled = builder.enabled;
    }
}
