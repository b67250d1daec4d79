package rating;

import nordarix.audiovideonoisereduce.removenoice.R;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RatingBar;

import app.noise.ActionClickListener;
import app.noise.DialogDismissListener;
import app.util.VariantHolder;

import review.ReviewClient;
import reviewinfo.ReviewToken;

/**
 * Star rating dialog. Submit goes through ActionClickListener's default case: below 5 stars an
 * email, at 5 stars thanks and the review flow, or the store page when there is no review token.
 */
public final class RateDialog {
    public final Dialog dialog;
    public float rating;
    public final View closeButton;
    public final View successLayout;
    public final View ratingLayout;
    public final View successButton;
    public final View submitButton;
    // The review service gives no token here, so the store page is opened instead.
    public ReviewToken reviewInfo;
    public final ReviewClient reviewClient;
    public final VariantHolder variantHolder;

    public RateDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_rate);
        closeButton = dialog.findViewById(R.id.close_btn);
        successLayout = dialog.findViewById(R.id.success_layout);
        ratingLayout = dialog.findViewById(R.id.rating_layout);
        successButton = dialog.findViewById(R.id.success_btn);
        submitButton = dialog.findViewById(R.id.submit_btn);
        reviewClient = new ReviewClient(activity);
        variantHolder = new VariantHolder(activity, null, 0);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener((bar, stars, fromUser) -> rating = stars);
        closeButton.setOnClickListener(new DialogDismissListener(dialog, 4));
        successButton.setOnClickListener(new DialogDismissListener(dialog, 4));
        submitButton.setOnClickListener(new ActionClickListener(this, 3, activity));
    }

    public void show(Activity activity, boolean force) {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
