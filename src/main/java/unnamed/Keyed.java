package unnamed;

import androidx.lifecycle.Observer;

/**
 * The name the R8-merged LiveData observers (EqualityWrapper, LiveVersionObserver) implement for
 * androidx.lifecycle.Observer; onChanged is Observer's.
 */
public interface Keyed<T> extends Observer<T> {
}
