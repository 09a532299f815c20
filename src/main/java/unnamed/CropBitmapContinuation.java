/*
 * Coroutine body that saves a bitmap as a WebP file and then stores a tag and the saved file's
 * path on an IdentifyRecord. The caller supplies the bitmap, a source key, the target record and
 * the tag. create copies those captured values into a fresh instance bound to a new continuation,
 * and invoke runs that copy's body at once. The body never suspends, so it completes within a
 * single invokeSuspend call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;

public final class CropBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String sourceKey;
    public final IdentifyRecord target;
    public final String tag;

    public CropBitmapContinuation(Bitmap bitmap, String str, IdentifyRecord target, String str2, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.sourceKey = str;
        this.target = target;
        this.tag = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IdentifyRecord target = this.target;
        String tag = this.tag;
        return new CropBitmapContinuation(this.bitmap, this.sourceKey, target, tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy rather than this instance, so the captured values are reused
        // unchanged.
        CropBitmapContinuation cropBitmapContinuation = (CropBitmapContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cropBitmapContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any file is written.
        ResultKt.throwOnFailure(obj);
        String str = this.sourceKey;
        String str2 = this.tag;
        String saveBitmapAsWebp = AttributionHelper.saveBitmapAsWebp(this.bitmap, str, "cropping");
        IdentifyRecord target = this.target;

        target.tag = str2;
        target.imagePath = saveBitmapAsWebp;

        return Unit.INSTANCE;
    }
}
