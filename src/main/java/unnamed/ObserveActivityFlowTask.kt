package unnamed

import android.app.Activity

// Builds a flow from this cache's source and the activity, then collects it
suspend fun DiagnosisCache.observeActivity(activity: Activity) {
    // collect suspends until this flow completes.
    DiagnosisUtils.prepareFlow(WrappedFlow(ActivityFlowHolder(ActivityTask(source, activity, null)), this, 1))
        .collect(SuspendLambdaAdapter(this, 2))

}
