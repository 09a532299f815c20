/*
 * Ties touch forwarding to a PopupTextView's popup. getPopup returns the delegate, and when
 * forwarding starts the popup is shown with the text view's current text direction and alignment.
 */
package unnamed;

public final class TextViewPopupHelper extends TouchForwardingListener {
    public final PopupTextView textView;
    public final PopupDelegate popupDelegate;

    @Override
    public final PopupHolder getPopup() {
        return popupDelegate;
    }

    // Shows the popup when forwarding starts, unless it is already showing.
    @Override
    public final boolean onForwardingStarted() {
        PopupTextView view = textView;
        if (!view.getInternalPopup().isShowing()) {
            view.popup.show(view.getTextDirection(), view.getTextAlignment());
        }
        // Returns true whether or not show was called.
        return true;
    }

    public TextViewPopupHelper(PopupTextView textView, PopupTextView forwardingView, PopupDelegate popupDelegate) {
        this.textView = textView;
        this.popupDelegate = popupDelegate;
        super(forwardingView);
    }
}
