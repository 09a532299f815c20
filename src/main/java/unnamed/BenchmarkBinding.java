/*
 * Gives the benchmark screen typed handles on its views, so nothing needs to be looked up by id
 * later. inflate builds the layout with no parent and finds seven child views by id in a fixed
 * order, stopping at the first one that is absent. It then casts each view by position into the
 * constructor. The inflated root becomes rootView, which getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * The views of activity_benchmark (BenchmarkActivity): image picking, number of runs, run, and the
 * run's summary, status and log.
 */
public final class BenchmarkBinding implements ViewBinding {
    /**
     * The inflated layout's top view; inflate casts it, so the layout must start with a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final Button selectButton;
    public final EditText runsInput;
    public final Button runButton;
    public final TextView summaryText;
    public final TextView statusText;
    public final TextView logText;

    public BenchmarkBinding(LinearLayout rootView, Toolbar toolbar, Button selectButton, EditText runsInput, Button runButton,
                            TextView summaryText, TextView statusText, TextView logText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.selectButton = selectButton;
        this.runsInput = runsInput;
        this.runButton = runButton;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.logText = logText;
    }

    /** Inflates activity_benchmark; throws naming the first view it lacks. */
    public static BenchmarkBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own top view, unattached, and
        // leaves the caller to place it.
        View root = inflater.inflate(R.layout.activity_benchmark, null, false);
        // The position in this array is the constructor slot: views[0] must be the toolbar and
        // views[6] the log, so adding or reordering an id means changing the call below too.
        int[] ids = {R.id.toolbar, R.id.selectButton, R.id.runsInput, R.id.runButton, R.id.summaryText, R.id.statusText, R.id.logText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first missing id throws at once and later ids go unchecked; for example, with
            // runButton and logText both absent, the message names only runButton.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new BenchmarkBinding((LinearLayout) root, (Toolbar) views[0], (Button) views[1], (EditText) views[2],
                (Button) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
