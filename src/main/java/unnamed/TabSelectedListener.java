package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * IdentifyFragment's flower/fruit tabs: the selected tab's section shows, the other's hides. A tab
 * is told by its text (the flower tab is R.string.flower), since either tab may be the only one.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final LayoutIdentifyBinding binding;
    public final int kind;

    public TabSelectedListener(LayoutIdentifyBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CharSequence text = tab.getText();
        boolean flower = text != null && text.toString().equals(binding.getRoot().getContext().getString(R.string.flower));
        binding.flowerContentLayout.setVisibility(flower ? View.VISIBLE : View.GONE);
        binding.fruitContentLayout.setVisibility(flower ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
