package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * View binding of R.layout.fragment_toxicity (ToxicityFragment, one page of the toxicity result):
 * text1 toxic or not, text2 how it poisons, image3 the toxic parts, image1 the description; image2
 * the PRO cover over them and tabLayout the area that opens the paywall while it shows.
 */
public final class FragmentToxicityBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView image3;
    public final TextView image1;
    public final TextView image2;
    public final FrameLayout tabLayout;

    public FragmentToxicityBinding(FrameLayout rootLayout, TextView text1, TextView text2, TextView image3, TextView image1, TextView image2, FrameLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.image3 = image3;
        this.image1 = image1;
        this.image2 = image2;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentToxicityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_toxicity, null, false);
        int[] ids = {R.id.text1, R.id.text2, R.id.image3, R.id.image1, R.id.image2, R.id.tabLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentToxicityBinding((FrameLayout) root, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (FrameLayout) views[5]);
    }
}
