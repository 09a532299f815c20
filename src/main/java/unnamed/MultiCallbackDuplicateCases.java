package unnamed;

import plant.master.ui.activity.benchmark.BenchmarkActivity;
import plant.master.ui.activity.exitguide.ExitDemoGuideDialogFragment;

/**
 * Cases R8 merged into MultiCallback from lambdas whose Kotlin source is in this repo: kind 1 is the picker
 * callback of plant/master/ui/activity/benchmark/BenchmarkActivity.kt, kind 18 the insets listener of
 * plant/master/ui/activity/exitguide/ExitDemoGuideDialogFragment.kt. kotlinc builds those lambdas from
 * that source, nothing creates these kinds, and they name members those classes keep private or
 * lack. Kept here, left out of the build.
 */
final class MultiCallbackDuplicateCases {
            case 1:
                BenchmarkActivity activity = (BenchmarkActivity) this.target;
                List<Uri> uris = (List<Uri>) data;
                int tag = BenchmarkActivity.INITIAL_STATE;
                Intrinsics.checkNotNull(uris);
                // An empty selection leaves the previous images and button state as they were.
                if (!uris.isEmpty()) {
                    activity.imageUris = uris;
                    ((BenchmarkBinding) activity.getBinding()).previewImage.setImageURI((Uri) CollectionsKt.first(uris));
                    ((BenchmarkBinding) activity.getBinding()).startButton.setEnabled(true);
                    activity.updateSummary();
                }
                break;
            case 18:
                ExitDemoGuideDialogFragment fragment = (ExitDemoGuideDialogFragment) this.target;
                return ExitDemoGuideDialogFragment.applySystemBarInsetsListener(fragment, view, insets);
}
