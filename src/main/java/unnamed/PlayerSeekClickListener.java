/*
 * Handles clicks on a be in three ways, chosen by type. Type 0 moves ProgressBar ޒ back by 3000
 * and type 1 moves it forward by 3000, clamping the result to 0 or getMax. Both then put uab6.Ԩ of
 * the new progress into ޑ and call seekTo on ޕ with it. Any other type calls Ϳ on ތ when it is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

public final class PlayerSeekClickListener implements View.OnClickListener {
    public final  int type;
    public final  be controller;

    public PlayerSeekClickListener(be dialogHolder, int i10) {
        this.type = i10;
        this.controller = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                be dialogHolder = this.controller;
                ProgressBar progressBar = dialogHolder.ޒ;
                // Progress 2000 gives -1000, which is clamped to 0, while 5000 gives 2000.
                long progress = ((long) progressBar.getProgress()) - 3000L;
                if (progress <= 0) {
                    progressBar.setProgress(0);
                } else {
                    progressBar.setProgress((int) progress);
                }
                dialogHolder.ޑ.setText(uab6.Ԩ(progressBar.getProgress()));
                // Both the label and the seek read the clamped value back from the bar, so they
                // always agree.
                dialogHolder.ޕ.seekTo(progressBar.getProgress());
                return;
            case 1:
                be dialogHolder2 = this.controller;
                ProgressBar progressBar2 = dialogHolder2.ޒ;
                long progress2 = ((long) progressBar2.getProgress()) + 3000L;
                // The sum is a long so progress near Integer.MAX_VALUE cannot wrap; with max
                // 10000, progress 8500 gives 11500, which is clamped to 10000.
                if (progress2 >= ((long) progressBar2.getMax())) {
                    progressBar2.setProgress(progressBar2.getMax());
                } else {
                    progressBar2.setProgress((int) progress2);
                }
                dialogHolder2.ޑ.setText(uab6.Ԩ(progressBar2.getProgress()));
                dialogHolder2.ޕ.seekTo(progressBar2.getProgress());
                return;
            default:
                com.luck.picture.lib.u52f listener = this.controller.ތ;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.Ϳ();
                    return;
                }
                return;
        }
    }
}
