/*
 * Holds three call bodies chosen by case. One fills a shared result slot from a task and releases
 * a latch waiter. One loads a Lottie composition synchronously from an asset. One writes a list
 * under a key into a sink. target and argument carry each case's receiver and input.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Cases R8 merged into SwitchingCallable from the Facebook SDK's (LockOnGetVariable), Lottie's
 * (LottieAnimationView asset load) and a library's binding write lambdas; those libraries' own
 * classes run them. Kept here, left out of the build.
 */
final class SwitchingCallableLibraryCases {
    Object target;
    Object argument;

    Object call() throws Exception {
        LottieResult composition;
        switch (0) {
            case 2:
                FacebookEvents facebookEvents = (FacebookEvents) this.target;
                ResultTask resultTask = (ResultTask) this.argument;
                CountDownLatch countDownLatch = (CountDownLatch) facebookEvents.latch;
                try {
                    facebookEvents.result = resultTask.call();
                    return null;
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            case 3:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                String str = (String) this.argument;
                // When the flag is set, Lottie caches the composition under "asset_" plus the
                // asset name. Otherwise the null key skips its cache.
                if (lottieAnimationView.ࡠ) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap = AnimationParser.cache;
                    composition = LottieCompositionFactory.fromAssetSync(context, str, "asset_" + str);
                } else {
                    composition = LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), str, null);
                }
                return composition;
            default:
                Bindings bindings = (Bindings) this.target;
                List list = (List) this.argument;
                ((ValueSink) bindings.sink).put((String) bindings.key, list);
                return null;
        }
    }
}
