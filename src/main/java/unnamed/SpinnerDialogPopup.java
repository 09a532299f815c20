/*
 * Shows a spinner's choices as a list inside a dialog. show builds that dialog from the adapter,
 * the prompt and the spinner's current position, then keeps a reference to it. A tap on a row
 * comes back to onClick, which updates the spinner's selection, forwards an item click when a
 * listener is set, and dismisses the dialog. The offset, background and width setters do nothing,
 * and their getters return zero or null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class SpinnerDialogPopup implements PopupInterface, DialogInterface.OnClickListener {
    public DropDownListAdapter adapter;
    public DialogBuilderResult dialog;
    public CharSequence prompt;
    public final SpinnerWidget spinner;

    public SpinnerDialogPopup(SpinnerWidget spinnerWidget) {
        this.spinner = spinnerWidget;
    }

    @Override
    public final void dismiss() {
        // Clearing the field afterwards makes isShowing return false and turns a repeated dismiss
        // into a no-op.
        DialogHandle dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final CharSequence getHint() {
        return this.prompt;
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        // Any adapter that is not a DropDownListAdapter makes this cast throw ClassCastException.
        this.adapter = (DropDownListAdapter) adapter;
    }

    @Override
    public final void setBackground(Drawable drawable) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final void setDropDownWidth(int i) {
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdapterView spinnerWidget = this.spinner;
        spinnerWidget.setSelection(i);
        // The item click is forwarded only when a listener exists; it passes a null view, position
        // i and that row's id from the adapter.
        if (spinnerWidget.getOnItemClickListener() != null) {
            spinnerWidget.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    @Override
    public final void show(int i, int i2) {
        // Without an adapter there is nothing to list, so no dialog is created and the stored
        // dialog stays unchanged.
        if (this.adapter == null) {
            return;
        }
        SpinnerWidget spinnerWidget = this.spinner;
        DialogBuilder dialogBuilder = new DialogBuilder(spinnerWidget.getPopupContext());
        DialogParams alertParams = (DialogParams) dialogBuilder.params;
        CharSequence charSequence = this.prompt;
        if (charSequence != null) {
            alertParams.title = charSequence;
        }
        DropDownListAdapter listAdapter = this.adapter;
        int selectedItemPosition = spinnerWidget.getSelectedItemPosition();
        alertParams.adapter = listAdapter;
        alertParams.onClickListener = this;
        // The spinner's current position goes into the dialog parameters as checkedItem.
        alertParams.checkedItem = selectedItemPosition;
        alertParams.forceInverseBackground = true;
        DialogBuilderResult create = dialogBuilder.create();
        // The new dialog overwrites any earlier reference without dismissing it.
        this.dialog = create;
        View listView = create.controller.dropdownView;
        // The text direction and alignment passed to show are applied to the created dialog's
        // dropdownView before it is shown.
        listView.setTextDirection(i);
        listView.setTextAlignment(i2);
        this.dialog.show();
    }
}
