/*
 * View holder that passes its item view straight to bh's constructor.
 */
package unnamed;

import android.view.View;

public final class ViewHolderItem extends bh {

    public ViewHolderItem(View view) {
        super(view);
    }

}
