/*
 * ViewModel owning one untyped MutableLiveData, created empty and never reassigned.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ContainerHolder extends ViewModel {
    public final MutableLiveData _notifyUi = new MutableLiveData();
}
