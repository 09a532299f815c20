/*
 * Rating prompt dialog. On creation it plays a hint in which a hand slides and the stars fill from
 * one to five, twice, and then it resets the bar to zero. Only after that do rating changes update
 * the title, the description and the button. A rate tap with a nonzero rating stores a rated flag
 * in user_data preferences and logs an event. It then opens the store page for three or more stars
 * or a feedback mail for fewer, and closes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.RatingBar;
import android.widget.TextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import com.facebook.appevents.AppEventsLogger;

import plant.identifier.identify.flower.diagnosis.R;

public final class RateDialog extends Dialog implements View.OnClickListener, MaterialRatingBar.OnRatingChangeListener, View.OnTouchListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, RatingBar.OnRatingBarChangeListener {

    public final BaseActivity activity;
    public TextView descView;
    public TextView titleView;
    public TextView rateButton;
    public MaterialRatingBar ratingBar;
    public int rating;
    public ValueAnimator animator;
    public View handView;

    /**
     * The context is cast to BaseActivity and kept for preferences, logging and starting
     * activities, so any other context throws ClassCastException.
     */
    public RateDialog(Context context) {
        super(context);
        this.activity = (BaseActivity) context;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The close icon dismisses the dialog without saving anything.
        if (id == R.id.iv_close) {
            dismiss();
            return;
        }
        // With no star chosen (rating 0), a tap on the rate button does nothing and the dialog
        // stays open.
        if (id != R.id.tv_rate || rating == 0) return;

        Context ctx = activity;

        AppEventsLogger facebookEvents = AppEventsLogger.newLogger(ctx);

        // The rated flag is written before any navigation, so it is set even if no store or mail
        // app can be started.
        ctx.getSharedPreferences("user_data", 0)
                .edit()
                .putBoolean("rated", true)
                .apply();

        // Three stars or more go to the store page, lower ratings open a feedback mail.
        if (rating >= 3) {
            facebookEvents.logEvent("Rate");

            // The first try opens the details page in the Play Store app only; if that start
            // throws, the same market URI goes to any app that handles it.
            try {
                Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(0x10000000);
                intent.setPackage("com.android.vending");
                ctx.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(0x10000000);
                    ctx.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            facebookEvents.logEvent("Feedback");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("plain/text");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "PlantMaster Feedback");
            // The named mail package is tried first; if starting it throws, a chooser with an
            // empty title lets the user pick any app.
            try {
                intent.setPackage("com.google.android.gm");
                ctx.startActivity(intent);
            } catch (Exception e) {
                try {
                    ctx.startActivity(Intent.createChooser(intent, ""));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Both branches reach this line, so the dialog closes whether or not an activity could be
        // started.
        dismiss();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // When the hint ends, the bar is set back to zero stars and the hand is hidden, so the
        // user starts from an empty rating.
        ratingBar.setRating(0f);
        handView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancelled hint resets the same way as a finished one.
        ratingBar.setRating(0f);
        handView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window feature and the transparent background are set before setContentView, because
        // requestFeature must be called before content is added.
        window.requestFeature(1);
        window.setBackgroundDrawable(new ColorDrawable(0));

        setContentView(R.layout.dialog_rate);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        descView = findViewById(R.id.tv_desc);
        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.iv_close).setOnClickListener(this);

        rateButton = findViewById(R.id.tv_rate);
        rateButton.setOnClickListener(this);
        // The rate button starts unclickable; onRatingChanged makes it clickable once the user
        // changes the rating.
        rateButton.setClickable(false);

        ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingChangeListener(this);
        ratingBar.setOnTouchListener(this);
        ratingBar.setOnRatingBarChangeListener(this);

        // Hint animation: the hand slides across while the stars fill up.
        handView = findViewById(R.id.iv_hand);
        // The hand moves horizontally from -1.0 to 0.0 and runs twice at 1400 ms a pass, the same
        // timing as the star animator.
        TranslateAnimation anim = new TranslateAnimation(2, -1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f);
        anim.setRepeatCount(1);
        anim.setRepeatMode(1);
        anim.setDuration(1400L);
        handView.startAnimation(anim);

        // The animator counts up to 10 over 1400 ms, repeats once and starts 120 ms late;
        // onAnimationUpdate turns its value into stars.
        animator = ValueAnimator.ofInt(10);
        animator.setRepeatCount(1);
        animator.setRepeatMode(1);
        animator.setDuration(1400L);
        animator.addUpdateListener(this);
        animator.setStartDelay(120L);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so the rating bar still handles the touch itself.
        return false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Each band of two steps adds one star: value 5 falls in the band up to 6 and shows 3
        // stars, while 9 or more shows 5.
        int value = (int) animation.getAnimatedValue();
        if (value <= 2) {
            ratingBar.setRating(1.0f);
        } else if (value <= 4) {
            ratingBar.setRating(2.0f);
        } else if (value <= 6) {
            ratingBar.setRating(3.0f);
        } else if (value <= 8) {
            ratingBar.setRating(4.0f);
        } else {
            ratingBar.setRating(5.0f);
        }
    }

    /**
     * The platform RatingBar callback is empty; the MaterialRatingBar callback below handles
     * rating changes.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        // Changes made while the hint runs are ignored, so the demo stars never set rating or the
        // texts.
        if (animator.isRunning()) return;
        // The float is truncated, so 3.5 counts as 3.
        this.rating = (int) rating;
        // At zero stars the button gets the disabled background but stays clickable; onClick then
        // ignores the tap because rating is 0.
        if (this.rating < 1) {
            rateButton.setClickable(true);
            rateButton.setBackgroundResource(R.drawable.rate_btn_disable_bg);
            titleView.setText(R.string.rate_title);
            descView.setText(R.string.rate_desc);
            return;
        }
        rateButton.setClickable(true);
        rateButton.setBackgroundResource(R.drawable.rate_btn_enable_bg);
        // Four and five stars show the five-star text, one to three show the feedback text, and
        // values above 5 leave both texts unchanged.
        int r = this.rating;
        if (r == 1) {
            titleView.setText(R.string.hate_it);
            descView.setText(R.string.rate_feedback);
        } else if (r == 2) {
            titleView.setText(R.string.disliked_it);
            descView.setText(R.string.rate_feedback);
        } else if (r == 3) {
            titleView.setText(R.string.it_is_ok);
            descView.setText(R.string.rate_feedback);
        } else if (r == 4) {
            titleView.setText(R.string.liked_it);
            descView.setText(R.string.rate_five_stars);
        } else if (r == 5) {
            titleView.setText(R.string.loved_it);
            descView.setText(R.string.rate_five_stars);
        }
    }
}
