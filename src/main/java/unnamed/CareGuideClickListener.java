/*
 * Routes a view click to one of two static handlers on CareGuideFragment, chosen by the case id
 * fixed at construction, and passes the two stored booleans, the fragment and the clicked view
 * through unchanged.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.detail.fragment.CareGuideFragment;

public final class CareGuideClickListener
        implements View.OnClickListener {

  public final int caseId;
  public final boolean flag;
  public final boolean enabled;
  public final CareGuideFragment fragment;

  /**
   * The parameter order differs from the field order: the first boolean becomes flag, the second
   * becomes enabled, and the trailing int becomes the case id.
   */
  public CareGuideClickListener(
      boolean bl,
      boolean bl2,
      CareGuideFragment careGuideFragment,
      int n) {
    this.caseId = n;
    this.flag = bl;
    this.enabled = bl2;
    this.fragment = careGuideFragment;
  }

  @Override
  public final void onClick(
      View view) {
    int n = this.caseId;
    switch (n) {
      case 0: {
        boolean enabled = this.enabled;
        CareGuideFragment careGuideFragment = this.fragment;
        CareGuideFragment.onPrimaryGuideClick(this.flag, enabled, careGuideFragment, view);
        return;
      }
    }
    // Every case id other than 0 reaches this branch, including negative values.
    boolean enabled = this.enabled;
    CareGuideFragment careGuideFragment = this.fragment;
    CareGuideFragment.onSecondaryGuideClick(this.flag, enabled, careGuideFragment, view);
  }
}
