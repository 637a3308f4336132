/*
 * Click listener for the good choice in the five-icon rating dialog. It shows the light good emoji
 * on icon1, disables clicks on all five icons so no second rating is taken, and calls handleDialog
 * with the dialog and true.
 */
package app.main;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.main.dialog.DialogCallback;

import com.coner.allvideodownloadersnapdownloader.R;

public final class RatingGoodClick implements View.OnClickListener {

    private final ImageView icon1;
    private final ImageView icon2;
    private final ImageView icon3;
    private final ImageView icon4;
    private final ImageView icon5;
    private final DialogCallback ratingSubmitter;
    private final Dialog dialog;

    @Override
    public final void onClick(View v) {
        icon1.setImageResource(R.drawable.emoji_good_light);
        icon2.setClickable(false);
        icon3.setClickable(false);
        icon4.setClickable(false);
        icon1.setClickable(false);
        icon5.setClickable(false);
        // All five icons are made unclickable before the callback runs. The true flag puts good in
        // the same group as ok and best, apart from bad and very bad.
        ratingSubmitter.handleDialog(dialog, true);
    }

    public RatingGoodClick(ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, DialogCallback ratingSubmitter, Dialog dialog) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.ratingSubmitter = ratingSubmitter;
        this.dialog = dialog;
    }
}
