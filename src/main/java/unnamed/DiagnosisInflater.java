/*
 * Builds the tools tab's view binding from a LayoutInflater, as a one-argument function object
 * callers share through INSTANCE. invoke inflates the layout unattached, finds each tile by the
 * ids in TILES and passes them to the binding constructor in that order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates fragment_tools (the tools tab, ui/main/DiagnosisFragment) into a ConstraintLayoutBinding:
 * its seven tiles, first to seventh: expert chat, insect, light meter, mushroom, reminders, toxicity,
 * watering calculator.
 */
public final class DiagnosisInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final DiagnosisInflater INSTANCE = new DiagnosisInflater();

    /**
     * Order must match the binding constructor: the id at position i fills its i-th tile, so
     * reordering ids swaps the binding's fields.
     */
    private static final int[] TILES = {R.id.tool_chat, R.id.tool_insect, R.id.tool_lux, R.id.tool_mushroom,
            R.id.tool_reminder, R.id.tool_toxicity, R.id.tool_water};

    private DiagnosisInflater() {
        // Arity 1 matches invoke's single LayoutInflater argument.
        super(1, ConstraintLayoutBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentToolsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.fragment_tools, null, false);
        ConstraintLayout[] tiles = new ConstraintLayout[TILES.length];
        for (int i = 0; i < TILES.length; i++) {
            tiles[i] = (ConstraintLayout) ViewBindings.findChildViewById(root, TILES[i]);
            // A missing tile fails at once with its resource name instead of leaving a null in the
            // binding.
            if (tiles[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(TILES[i])));
            }
        }
        return new ConstraintLayoutBinding((ConstraintLayout) root, tiles[0], tiles[1], tiles[2], tiles[3], tiles[4],
                tiles[5], tiles[6]);
    }
}
