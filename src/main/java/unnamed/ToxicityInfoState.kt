package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import plant.master.api.response.ToxicityBean
import plant.master.db.ToxicityInfo

/**
 * The view model of the toxicity result screen: the saved row ([info]) and its answer parsed from the
 * row ([result], which the screen renders).
 */
class ToxicityInfoState : ViewModel() {
    @JvmField
    val result = MutableLiveData<ToxicityBean>()

    @JvmField
    var info: ToxicityInfo? = null
}
