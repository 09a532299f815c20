package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * The flower/fruit tabs of IdentifyFragment (kind 0, a LayoutIdentifyBinding) and of the garden's
 * PlantInfoFragment (kind 1, a MushroomDetailBinding): the selected tab's section shows, the other's hides. A tab
 * is told by its text (the flower tab is R.string.flower), since either tab may be the only one.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewBinding binding;
    public final int kind;

    public TabSelectedListener(ViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CharSequence text = tab.getText();
        boolean flower = text != null && text.toString().equals(binding.getRoot().getContext().getString(R.string.flower));
        View flowerSection;
        View fruitSection;
        if (kind == 1) {
            flowerSection = ((MushroomDetailBinding) binding).contentLayout;
            fruitSection = ((MushroomDetailBinding) binding).edibleLayout;
        } else {
            flowerSection = ((LayoutIdentifyBinding) binding).flowerContentLayout;
            fruitSection = ((LayoutIdentifyBinding) binding).fruitContentLayout;
        }
        flowerSection.setVisibility(flower ? View.VISIBLE : View.GONE);
        fruitSection.setVisibility(flower ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
