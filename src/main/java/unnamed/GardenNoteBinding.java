package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_garden_notes (GardenNoteFragment): the list of the plant's notes
 * (notesRecyclerView, read as recyclerView too).
 */
public final class GardenNoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView notesRecyclerView;
    public final RecyclerView recyclerView;

    public GardenNoteBinding(ConstraintLayout rootView, RecyclerView notesRecyclerView) {
        this.rootView = rootView;
        this.notesRecyclerView = notesRecyclerView;
        this.recyclerView = notesRecyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
