package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small shared helpers: the hidden-string keys, position checks, the view model's scope and
 * launch.
 */
public final class AndroidUiUtils {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private AndroidUiUtils() {
    }

    /**
     * The code hides its own strings behind these keys. Nothing is decoded: the key travels as the
     * opaque value it is, its decimal text.
     */
    public static String buildKey(long key) {
        return String.valueOf(key);
    }

    /**
     * Same as buildKey: the key's decimal text, nothing decoded.
     */
    public static String buildKey1(long key) {
        return String.valueOf(key);
    }

    /**
     * index may equal size (a position after the last element).
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " must be within 0.." + size);
        }
    }

    public static CoroutineScope getViewModelCoroutineScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The flags of Kotlin's default arguments: bit 1 leaves out the context, bit 2 the start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        if ((flags & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
