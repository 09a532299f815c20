/*
 * Drives a checkable end icon that shows or masks the text of an attached EditText. The icon is
 * the password eye drawable unless the constructor gets a nonzero resource, and every new edit
 * text or state change refreshes it. Visibility is read from the edit text's transformation
 * method, so the hide methods and isTextVisible stay consistent.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zackratos.ultimatebarx.ultimatebarx.R;

public final class PasswordToggleDelegate extends IconDelegateBase {
    public EditText editText;
    public int iconRes;
    public final ClickDispatcher3 clickListener;

    public PasswordToggleDelegate(EndIconLayout layout, int customIconRes) {
        super(layout);
        this.iconRes = R.drawable.design_password_eye;
        this.clickListener = new ClickDispatcher3(this, 11);
        // A zero resource means no custom icon, so the default is kept.
        if (customIconRes != 0) {
            this.iconRes = customIconRes;
        }
    }

    @Override
    public final void onStateChanged() {
        refreshIcon();
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isTextVisible() {
        TextView view = this.editText;
        // With no edit text attached, the text counts as visible.
        return !(view != null && view.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText text) {
        this.editText = text;
        refreshIcon();
    }

    // Masks the text only for the listed input types.
    @Override
    public final void hidePasswordIfTextInput() {
        TextView view = this.editText;
        if (view != null && (view.getInputType() == 16 || view.getInputType() == 128 || view.getInputType() == 144
                || view.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        // Masks any attached edit text whatever its input type; with none attached it does
        // nothing.
        TextView view = this.editText;
        if (view != null) {
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
