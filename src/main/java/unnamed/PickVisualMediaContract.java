package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, by kind: 3 starts the Intent it is launched with
 * and returns the ActivityResult (the chat's gallery); any other kind is the system photo picker
 * (launched with a PickVisualMediaRequest, returns the picked Uri or null).
 */
public final class PickVisualMediaContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public PickVisualMediaContract(int kind) {
        this.kind = kind;
        this.delegate = kind == 3 ? new ActivityResultContracts.StartActivityForResult()
                : new ActivityResultContracts.PickVisualMedia();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
