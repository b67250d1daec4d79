// Stand-in for the Google Mobile Ads SDK's AdRequest, as the app-open code names it (the same as ads.AdRequest).
package adcore;

public class AdRequest extends ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
