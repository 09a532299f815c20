package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to one function (kind tells apart the screens that
 * create it; every kind does the same).
 */
public final class ObserverBridge implements Observer {
    public final Function1 function;
    public final int kind;

    public ObserverBridge(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
