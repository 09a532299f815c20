package unnamed;

import android.media.MediaPlayer;

import plant.master.ui.activity.vip.BillingActivity;

/**
 * The video paywall's promo video: once prepared it plays in a loop (onResume restarts it from 0 when
 * it stopped).
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BillingActivity activity;

    public VideoPreparedListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(true);
    }
}
