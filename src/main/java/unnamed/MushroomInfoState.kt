package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import plant.master.api.response.MushroomBean
import plant.master.db.MushroomInfo

/**
 * The view model of the mushroom result screen: the saved row ([info]) and its answer parsed from the
 * row ([result], which the screen renders).
 */
class MushroomInfoState : ViewModel() {
    @JvmField
    val result = MutableLiveData<MushroomBean>()

    @JvmField
    var info: MushroomInfo? = null
}
