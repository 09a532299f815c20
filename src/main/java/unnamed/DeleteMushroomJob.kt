package unnamed

import android.widget.PopupWindow
import plant.master.db.MushroomInfo

suspend fun MushroomListHost.deleteMushroom( info: MushroomInfo,  deletePopup: PopupWindow) {
            val mushroomDao = database.mushroomDao
            // The popup is dismissed only after the delete returns, so it stays open if the delete
            // throws.
            mushroomDao.delete(info)
            deletePopup.dismiss()
        }
