// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder.
package ads;

public class AdRequestBuilder {
    public AdRequestBuilder() {
    }
}
