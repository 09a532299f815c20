package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import plant.master.api.response.InsectBean
import plant.master.db.InsectInfo

/**
 * The view model of the insect result screen: the saved row ([info]) and its answer parsed from the
 * row ([result], which the screen renders).
 */
class InsectInfoState : ViewModel() {
    @JvmField
    val result = MutableLiveData<InsectBean>()

    @JvmField
    var info: InsectInfo? = null
}
