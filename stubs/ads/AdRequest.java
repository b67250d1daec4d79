// Stand-in for the Google Mobile Ads SDK's AdRequest (an ad request carries nothing here).
package ads;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
