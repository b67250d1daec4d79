// Stand-in for the Google Mobile Ads SDK's MediaContent wrapper.
package l3;

public class m2_2 {
    public final Object source;

    public m2_2(Object source) {
        this.source = source;
    }
}
