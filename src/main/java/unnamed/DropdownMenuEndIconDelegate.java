/*
 * Drives the dropdown-arrow end icon of a TextInputLayout whose field must be an
 * AutoCompleteTextView, opening or closing the suggestion popup from icon clicks, touches and
 * accessibility events. popupShowing is the delegate's own record of the popup, flipped by
 * toggleDropdownPopup, and each change runs the fade animators. setUp builds those animators and
 * fetches the AccessibilityManager, so it must run before onEditTextAttached, afterEditTextChanged
 * or any toggle, since all of them use those objects. An accessibility-driven toggle leaves
 * pendingClick and a timestamp behind, so a second toggle within 300 ms is dropped.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean iconActivated;
    /**
     * Set by onAccessibilityEvent right after it toggles; the next toggleDropdownPopup within 300
     * ms consumes it and returns without toggling.
     */
    public boolean pendingClick;
    /**
     * The delegate's belief about the popup, which can differ from
     * autoCompleteTextView.isPopupShowing(); onAccessibilityEvent checks for exactly that
     * mismatch.
     */
    public boolean popupShowing;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;
    /**
     * Each listener is built once and its getter returns that same instance.
     */
    public final ClickDispatcher3 iconClickListener = new ClickDispatcher3(this, 4);
    public final ViewFocusListener focusChangeListener = new ViewFocusListener(this, 1);
    public final MultiCallback accessibilityDelegate = new MultiCallback(this, 17);
    /**
     * Starts at Long.MAX_VALUE, so before any accessibility event the current time minus it is
     * negative, and toggleDropdownPopup then clears pendingClick.
     */
    public long lastInteractionTime = Long.MAX_VALUE;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator interpolator;

    public DropdownMenuEndIconDelegate(EndIconContainer endIconContainer) {
        super(endIconContainer);
        // Both durations read the same motion attribute and differ only in the second argument, 67
        // against 50; setUp passes them to ValueAnimator.setDuration, so they are milliseconds.
        fadeInDuration = MathUtil.resolveInt(R.attr.motionDurationShort3, 67, endIconContainer.getContext());
        fadeOutDuration = MathUtil.resolveInt(R.attr.motionDurationShort3, 50, endIconContainer.getContext());
        interpolator = MathUtil.resolveInterpolator(endIconContainer.getContext(), R.attr.motionEasingLinearInterpolator, AnimationDefaults.LINEAR_INTERPOLATOR);
    }

    @Override
    public final void afterEditTextChanged() {
        // When touch exploration is on, the field is editable and the end icon lacks focus, any
        // open dropdown is closed on every text change.
        if(accessibilityManager.isTouchExplorationEnabled() && AppPreferences.isEditable(autoCompleteTextView) && !endIconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        // post queues the follow-up on the view's UI thread instead of running it inside this
        // callback.
        autoCompleteTextView.post(new ActionRunnable2(this, 5));
    }

    @Override
    public final int getContentDescriptionRes() {
        return com.zackratos.ultimatebarx.ultimatebarx.R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconRes() {
        return com.zackratos.ultimatebarx.ultimatebarx.R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final MultiCallback getTouchExplorationListener() {
        return accessibilityDelegate;
    }

    @Override
    public final boolean supportsBoxBackgroundMode(int boxBackgroundMode) {
        // Only box background mode 0 is refused; every other value is accepted.
        return boxBackgroundMode != 0;
    }

    @Override
    public final boolean isIconActivated() {
        return iconActivated;
    }

    @Override
    public final boolean isPopupShowing() {
        return popupShowing;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText type fails here, before any listener or threshold is set.
        if(!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView)editText;
        this.autoCompleteTextView.setOnTouchListener(new TouchListenerDispatcher(this, 1));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout layout = textInputLayout;
        layout.setErrorIconDrawable(null);
        // For a read-only field under touch exploration, the end icon gets importance 2
        // (View.IMPORTANT_FOR_ACCESSIBILITY_NO), and onAccessibilityEvent on the field takes over
        // the toggling.
        if(!AppPreferences.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap tags = ViewTags.tags;
            endIconView.setImportantForAccessibility(2);
        }
        layout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfoWrapper infoCompat) {
        AccessibilityNodeInfo nodeInfo = infoCompat.info;
        // Accessibility services see a read-only field as a Spinner, and any hint text on show is
        // removed from the node.
        if(!AppPreferences.isEditable(autoCompleteTextView)) {
            infoCompat.setClassName(Spinner.class.getName());
        }
        if(nodeInfo.isShowingHintText()) {
            nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Only read-only fields react, and only while accessibility is enabled.
        if(accessibilityManager.isEnabled() && !AppPreferences.isEditable(autoCompleteTextView)) {
            // Types 0x8000 and 8 are accessibility focus and view focus, and they count only when
            // popupShowing says open but the view's popup is closed. Example: popupShowing true,
            // isPopupShowing() false and event 8 give 1, while event 1, a click, toggles
            // regardless.
            int focusedWhileClosed = (accessibilityEvent.getEventType() == 0x8000 || accessibilityEvent.getEventType() == 8) && popupShowing && !autoCompleteTextView.isPopupShowing() ? 1 : 0;
            if(accessibilityEvent.getEventType() == 1 || focusedWhileClosed != 0) {
                this.toggleDropdownPopup();
                // Recorded after the toggle, so any further toggleDropdownPopup in the next 300 ms
                // is swallowed.
                this.pendingClick = true;
                this.lastInteractionTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0 with the shared interpolator; only
        // fade-out carries an extra animator listener.
        this.fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        this.fadeInAnimator.setInterpolator(this.interpolator);
        this.fadeInAnimator.setDuration(this.fadeInDuration);
        this.fadeInAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        this.fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        this.fadeOutAnimator.setInterpolator(this.interpolator);
        this.fadeOutAnimator.setDuration(this.fadeOutDuration);
        this.fadeOutAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        this.fadeOutAnimator.addListener(new AnimatorListenerDispatcher(this, 4));
        // This is the only assignment of accessibilityManager, so methods that read it before
        // setUp would hit null.
        this.accessibilityManager = (AccessibilityManager)context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        // Guards a tearDown that runs before any EditText was attached.
        if(autoCompleteTextView != null) {
            this.autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setPopupShowing(boolean z) {
        // Repeating the current value does nothing; on a real change in either direction, fade-in
        // is cancelled and fade-out started.
        if(popupShowing != z) {
            this.popupShowing = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void toggleDropdownPopup() {
        // Does nothing until onEditTextAttached has stored the field.
        if(autoCompleteTextView == null) {
            return;
        }
        // A toggle that follows an accessibility event within 300 ms is swallowed once
        long elapsed = System.currentTimeMillis() - this.lastInteractionTime;
        // A negative gap means no accessibility event yet or a clock step back, and a gap over 300
        // ms means the mark has expired; both clear pendingClick. Example: event at t, a toggle at
        // t+120 is swallowed and one at t+450 goes through.
        if(elapsed < 0L || elapsed > 300L) {
            this.pendingClick = false;
        }
        if(this.pendingClick) {
            this.pendingClick = false;
            return;
        }
        this.setPopupShowing(!this.popupShowing);
        // Opening requests focus before showing the dropdown; closing only dismisses it.
        if(this.popupShowing) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
            return;
        }
        autoCompleteTextView.dismissDropDown();
    }
}
