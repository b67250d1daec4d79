/*
 * Shows a freshly loaded native ad in RemoveNoiseActivity's ad placeholder. onNativeAdLoaded drops
 * the ad if the activity is going away. Otherwise it destroys the ad the activity held, stores the
 * new one in activity.nativeAd, inflates the ad_unified layout and registers its child views with
 * the NativeAdView. Each asset is then read from the remote ad, and a RemoteException is logged
 * through AdLog and treated as a missing value. Present assets are shown and filled, missing ones
 * are hidden, and the finished view replaces whatever flAdplaceholder held.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.R;
import nordarix.audiovideonoisereduce.removenoice.RemoveNoiseActivity;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.MediaContentWrapper;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.RemoteNativeAd;

import java.io.File;
import java.util.Objects;

import adlog.AdLog;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final RemoveNoiseActivity activity;

    /**
     * The int argument is accepted but not kept, so every instance behaves the same.
     */
    public NativeAdLoadedListener(RemoveNoiseActivity removeNoiseActivity, int mode) {
        this.activity = removeNoiseActivity;
    }

    /**
     * Only sets isNoiseRemoved; the file argument is not used.
     */
    public final void onNoiseRemoved(File file) {
        activity.isNoiseRemoved = true;
    }

    @Override
    public final void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        NativeAdView adView;
        RemoveNoiseActivity activity = this.activity;
        // If the activity is destroyed, finishing or changing configuration, the new ad goes to
        // remoteAd.destroy() and is never inflated or shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            try {
                // return sits in both the try and the catch, so the method stops whether or not
                // destroy() succeeds.
                nativeAd.remoteAd.destroy();
                return;
            } catch (RemoteException e) {
                AdLog.error("", e);
                return;
            }
        }
        // The previously held ad gets the same destroy() before being replaced, so the activity
        // keeps one ad at a time.
        NativeAd previousAd = activity.nativeAd;
        if (previousAd != null) {
            // A RemoteException while destroying the old ad is only logged; the new ad is still
            // stored and shown.
            try {
                ((LoadedNativeAd) previousAd).remoteAd.destroy();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }
        // Stored before the view is built, so the next load can destroy this ad even if filling
        // the view below throws.
        activity.nativeAd = nativeAd;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        RemoteNativeAd ad = nativeAd.remoteAd;
        // Inflated with a null parent, the view joins the hierarchy only when it is added to
        // flAdplaceholder at the end; the register calls below tell NativeAdView which child shows
        // which asset.
        adView = (NativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        View headlineView = adView.getHeadlineView();
        // requireNonNull fails at once with a NullPointerException if the layout lacks
        // ad_headline, rather than later inside setText.
        Objects.requireNonNull(headlineView);
        TextView textView = (TextView) headlineView;
        String str = null;
        String headline;
        try {
            headline = ad.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
            headline = null;
        }
        // A failed headline read leaves the text null, which shows as empty; the headline view is
        // never hidden, unlike the optional assets below.
        textView.setText(headline);
        MediaView mediaView = adView.getMediaView();
        Objects.requireNonNull(mediaView);
        Object mediaContentSource;
        try {
            mediaContentSource = ad.getMediaContent();
        } catch (RemoteException e) {
            AdLog.error("", e);
            mediaContentSource = null;
        }
        MediaContentWrapper mediaContent;
        // Media content is read once to test for presence and again to wrap it, so a
        // RemoteException on the second read still ends with null media content.
        if (mediaContentSource != null) {
            try {
                mediaContent = new MediaContentWrapper(ad.getMediaContent());
            } catch (RemoteException e) {
                AdLog.error("", e);
                mediaContent = null;
            }
        } else {
            mediaContent = null;
        }
        // MediaView receives null when the ad has no media or either read failed.
        mediaView.setMediaContent(mediaContent);
        String body;
        try {
            body = ad.getBody();
        } catch (RemoteException e) {
            AdLog.error("", e);
            body = null;
        }
        // Optional text assets follow one pattern: a non-null value makes the view VISIBLE (0) and
        // fills it from a second read, while null makes it INVISIBLE (4), keeping its layout
        // space.
        if (body != null) {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(0);
            TextView textView2 = (TextView) adView.getBodyView();
            try {
                body = ad.getBody();
            } catch (RemoteException e) {
                AdLog.error("", e);
                body = null;
            }
            // If the second read fails, the body view stays visible with null text, so it shows
            // empty.
            textView2.setText(body);
        } else {
            View bodyView2 = adView.getBodyView();
            Objects.requireNonNull(bodyView2);
            bodyView2.setVisibility(4);
        }
        String callToAction;
        try {
            callToAction = ad.getCallToAction();
        } catch (RemoteException e) {
            AdLog.error("", e);
            callToAction = null;
        }
        if (callToAction != null) {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(0);
            Button button = (Button) adView.getCallToActionView();
            try {
                callToAction = ad.getCallToAction();
            } catch (RemoteException e) {
                AdLog.error("", e);
                callToAction = null;
            }
            // The button text comes from a second getCallToAction call, so a failure there leaves
            // a visible button with empty text.
            button.setText(callToAction);
        } else {
            View callToActionView2 = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView2);
            callToActionView2.setVisibility(4);
        }
        // The icon comes from the LoadedNativeAd field rather than the remote ad, so it needs no
        // RemoteException handling.
        NativeAdImage icon = nativeAd.icon;
        if (icon == null) {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            // Unlike the text assets, a missing icon uses GONE (8), so its space collapses.
            iconView.setVisibility(8);
        } else {
            View iconView2 = adView.getIconView();
            Objects.requireNonNull(iconView2);
            ((ImageView) iconView2).setImageDrawable(icon.drawable);
            adView.getIconView().setVisibility(0);
        }
        String price;
        try {
            price = ad.getPrice();
        } catch (RemoteException e) {
            AdLog.error("", e);
            price = null;
        }
        // Price and store follow the body pattern and stay INVISIBLE when the ad gives none.
        if (price != null) {
            View priceView = adView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(0);
            TextView textView3 = (TextView) adView.getPriceView();
            try {
                price = ad.getPrice();
            } catch (RemoteException e) {
                AdLog.error("", e);
                price = null;
            }
            textView3.setText(price);
        } else {
            View priceView2 = adView.getPriceView();
            Objects.requireNonNull(priceView2);
            priceView2.setVisibility(4);
        }
        String store;
        try {
            store = ad.getStore();
        } catch (RemoteException e) {
            AdLog.error("", e);
            store = null;
        }
        if (store != null) {
            View storeView = adView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(0);
            TextView textView4 = (TextView) adView.getStoreView();
            try {
                store = ad.getStore();
            } catch (RemoteException e) {
                AdLog.error("", e);
                store = null;
            }
            textView4.setText(store);
        } else {
            View storeView2 = adView.getStoreView();
            Objects.requireNonNull(storeView2);
            storeView2.setVisibility(4);
        }
        Double starRating;
        try {
            double rating = ad.getStarRating();
            // A rating of -1.0 is mapped to null, so the bar is hidden just as when the read
            // fails; a rating such as 4.5 is kept and later set on the bar as 4.5f.
            starRating = rating != -1.0d ? Double.valueOf(rating) : null;
        } catch (RemoteException e) {
            AdLog.error("", e);
            starRating = null;
        }
        if (starRating != null) {
            View starRatingView = adView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            RatingBar ratingBar = (RatingBar) starRatingView;
            Double starRating2;
            try {
                double rating = ad.getStarRating();
                starRating2 = rating != -1.0d ? Double.valueOf(rating) : null;
            } catch (RemoteException e) {
                AdLog.error("", e);
                starRating2 = null;
            }
            ratingBar.setRating(starRating2.floatValue());
            adView.getStarRatingView().setVisibility(0);
        } else {
            View starRatingView2 = adView.getStarRatingView();
            Objects.requireNonNull(starRatingView2);
            starRatingView2.setVisibility(4);
        }
        String advertiser;
        try {
            advertiser = ad.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.error("", e);
            advertiser = null;
        }
        // Advertiser text goes into str, which starts null, so a failed second read leaves the
        // view visible with empty text.
        if (advertiser != null) {
            View advertiserView = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            TextView textView5 = (TextView) advertiserView;
            try {
                str = ad.getAdvertiser();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            textView5.setText(str);
            adView.getAdvertiserView().setVisibility(0);
        } else {
            View advertiserView2 = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView2);
            advertiserView2.setVisibility(4);
        }
        // setNativeAd comes only after every asset view is registered and filled, tying the ad to
        // the finished view.
        adView.setNativeAd(nativeAd);
        // removeAllViews drops the previous ad's view, so the placeholder holds only the view
        // built here.
        activity.binding.flAdplaceholder.removeAllViews();
        activity.binding.flAdplaceholder.addView(adView);
    }
}
