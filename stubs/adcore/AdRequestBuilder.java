// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder, as the app-open code names it (the same as ads.AdRequestBuilder).
package adcore;

public class AdRequestBuilder extends ads.AdRequestBuilder {
    public AdRequestBuilder() {
    }
}
