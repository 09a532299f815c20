/*
 * Runnable that writes text into a benchmark screen's binding according to index. Index 0 replaces
 * the status text. Any other index appends the text and a newline to the log.
 */
package unnamed;

import plant.master.ui.activity.benchmark.BenchmarkActivity;

public final class BenchmarkLogTask implements Runnable {
    public final int index;
    public final BenchmarkActivity activity;
    public final String text;

    public BenchmarkLogTask(BenchmarkActivity activity, String text, int index) {
        this.index = index;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        int index = this.index;
        String text = this.text;
        BenchmarkActivity activity = this.activity;
        switch (index) {
            case 0:
                int statusState = BenchmarkActivity.INITIAL_STATE;
                ((BenchmarkBinding) activity.getBinding()).statusText.setText(text);
                return;
            // The scroll task is posted to the scroll view, so it runs after this append has been
            // handled on the UI queue.
            default:
                int logState = BenchmarkActivity.INITIAL_STATE;
                ((BenchmarkBinding) activity.getBinding()).logText.append(text + "\n");
                ((BenchmarkBinding) activity.getBinding()).logScroll.post(new ScrollToBottomTask(activity, 1));
                return;
        }
    }
}
