/*
 * View binding for a mushroom detail screen, with a NestedScrollView at its root. It keeps final
 * references to the text views, layout containers, tab strip and buttons that screen code fills in
 * and shows or hides. All references are set once by a single positional constructor; the only
 * behaviour is handing back the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets generic screen code obtain the root without knowing this layout's
 * fields.
 */
public final class MushroomDetailBinding implements ViewBinding {
    /**
     * ConstraintLayout and RelativeLayout fields are containers, kept so whole sections can be
     * shown, hidden or clicked at once.
     */
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * TextView fields receive the entry's text and counts; each one is a separate widget, so two
     * of them must not be swapped.
     */
    public final TextView captionText;
    public final TextView commentCountText;
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final RelativeLayout detailLayout;
    public final TextView descriptionText;
    public final TextView edibleText;
    public final ConstraintLayout edibleLayout;
    public final TextView familyText;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final ConstraintLayout headerLayout;
    public final TextView habitatText;
    public final TextView latinNameText;
    public final TextView likeCountText;
    public final TextView locationText;
    public final TextView nameText;
    public final TextView noteText;
    public final RelativeLayout photoLayout;
    public final TextView priceText;
    public final TextView ratingText;
    public final RelativeLayout reportLayout;
    public final TextView seasonText;
    /**
     * Typed as NestedScrollView, so callers that need scrolling can use this field instead of
     * casting getRoot's plain View.
     */
    public final NestedScrollView rootView;
    public final RelativeLayout shareLayout;
    public final TextView shareCountText;
    public final TextView subtitleText;
    /**
     * The tab strip; tabTitleText and the description fields are what its selection would update.
     */
    public final TabLayout tabLayout;
    public final TextView tabTitleText;
    public final RelativeLayout thumbnailLayout;
    public final TextView tipText;
    public final TextView titleText;
    public final TextView toxicityText;
    public final TextView viewCountText;
    public final TextView warningText;
    /** The paywall buttons on the lock overlays (bottomLayout, actionLayout) and the fruit tab's description. */
    public final View backButton;
    /**
     * Typed as plain View, like backButton, so any widget type can fill that slot.
     */
    public final View moreButton;
    public final TextView fruitDescriptionText;

    /**
     * Arguments are positional and many share a type, and their order differs from field order.
     * rootView comes first, then captionText, commentCountText and dateText before the two action
     * layouts. Swapping two TextView arguments still compiles but binds the wrong views, so
     * callers must keep this exact order.
     */
    public MushroomDetailBinding(NestedScrollView rootView, TextView captionText, TextView commentCountText, TextView dateText, ConstraintLayout actionLayout, ConstraintLayout bottomLayout, TextView descriptionText, TextView edibleText, TextView familyText, ConstraintLayout contentLayout, TextView footerText, TextView habitatText, TextView latinNameText, TextView likeCountText, TextView locationText, TextView nameText, TextView noteText, TextView priceText, TextView ratingText, RelativeLayout detailLayout, RelativeLayout photoLayout, RelativeLayout reportLayout, RelativeLayout shareLayout, RelativeLayout thumbnailLayout, ConstraintLayout edibleLayout, TextView seasonText, TabLayout tabLayout, TextView shareCountText, TextView subtitleText, TextView tabTitleText, TextView tipText, TextView titleText, TextView toxicityText, TextView viewCountText, TextView warningText, ConstraintLayout footerLayout, ConstraintLayout headerLayout, View backButton, View moreButton, TextView fruitDescriptionText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.captionText = captionText;
        this.commentCountText = commentCountText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.detailLayout = detailLayout;
        this.descriptionText = descriptionText;
        this.edibleText = edibleText;
        this.edibleLayout = edibleLayout;
        this.familyText = familyText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.habitatText = habitatText;
        this.latinNameText = latinNameText;
        this.likeCountText = likeCountText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.photoLayout = photoLayout;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.reportLayout = reportLayout;
        this.seasonText = seasonText;
        this.shareLayout = shareLayout;
        this.shareCountText = shareCountText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.tabTitleText = tabTitleText;
        this.thumbnailLayout = thumbnailLayout;
        this.tipText = tipText;
        this.titleText = titleText;
        this.toxicityText = toxicityText;
        this.viewCountText = viewCountText;
        this.warningText = warningText;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.fruitDescriptionText = fruitDescriptionText;
    }

    /**
     * Returns the scroll view passed first to the constructor; no other view is ever returned.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
