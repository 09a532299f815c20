/*
 * A full-screen dialog that pages through a list of images with a ViewPager2 and shows
 * "current/total" at the bottom. The images list is shared by the adapter, the page callback and
 * the saved state. It is saved in onSaveInstanceState and put back in onCreate, so a recreated
 * dialog shows the same images.
 */
package plant.master.ui.activity.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import unnamed.MultiModeHandler;

/**
 * A full-screen pager over a result's images with a "current/total" page indicator. images holds
 * what Glide loads (paths, uris or urls) and is filled by whoever opens the gallery; the root takes
 * the system-bar insets through MultiModeHandler mode 13.
 */
public final class ImageGalleryFragment extends DialogFragment {
    /**
     * The caller fills this before the dialog is created. The adapter and the indicator read it at
     * call time, so its size is the page count.
     */
    public final ArrayList images = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A black, title-less, full-screen theme, so the pager covers the whole screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // On first creation savedInstanceState is null and the caller's list is kept; after
        // recreation the saved list replaces the contents.
        ArrayList saved = savedInstanceState != null ? (ArrayList) savedInstanceState.getSerializable("images") : null;
        if (saved != null) {
            images.clear();
            images.addAll(saved);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Serializable, so every entry must be serializable for the state to be saved.
        outState.putSerializable("images", images);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(requireContext());
        pager.setAdapter(new PageAdapter());
        // -1 is MATCH_PARENT, so the pager fills the root; the indicator below uses -2,
        // WRAP_CONTENT.
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        TextView indicator = new TextView(requireContext());
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // One-based for the reader: the first of five images shows 1/5.
                updatePageIndicator(indicator, position + 1, images.size());
            }
        });
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiModeHandler(13));
        return root;
    }

    public final void updatePageIndicator(TextView indicator, int current, int total) {
        indicator.setText(current + "/" + total);
    }

    /**
     * Pads the view by the system bars so the indicator stays clear of them; the insets go on
     * unconsumed.
     */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any earlier padding rather than adding to it.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
            return new RecyclerView.ViewHolder(image) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide is tied to this fragment, so its loads are cancelled along with the fragment's
            // lifecycle.
            Glide.with(ImageGalleryFragment.this).load(images.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
