/*
 * Size listener that copies the player's current video dimensions into the VideoPlayer's surface
 * view, fixes the surface buffer to that size and requests a new layout.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final /* synthetic */ VideoPlayer videoPlayer;

    public VideoSizeListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        VideoSurfaceView surfaceView = this.videoPlayer.surfaceView;
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        // The sizes come from the player, not from the callback arguments. When either size is 0,
        // the update is skipped and the earlier dimensions stay in place.
        if (videoWidth != 0 && videoHeight != 0) {
            surfaceView.videoWidth = videoWidth;
            surfaceView.videoHeight = videoHeight;
            surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
            surfaceView.requestLayout();
        }
    }
}
