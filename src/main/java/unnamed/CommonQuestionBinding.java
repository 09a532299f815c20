package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.dialog_common_question (CommonQuestionDialog): the title and
 * its description.
 */
public final class CommonQuestionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView txDesc;
    public final TextView txTitle;

    public CommonQuestionBinding(LinearLayout root, TextView txDesc, TextView txTitle) {
        this.root = root;
        this.txDesc = txDesc;
        this.txTitle = txTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
