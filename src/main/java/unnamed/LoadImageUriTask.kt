package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import plant.identifier.identify.flower.diagnosis.R

/**
 * The identify demo's own image (IdentifyPhotoTask, on the IO dispatcher): the app's demo picture
 * written to the cache as a file, whose uri goes through identifyImage like a picked photo.
 */
class LoadImageUriTask(private val context: Context) : suspend (CoroutineScope) -> Uri {
    override suspend fun invoke(scope: CoroutineScope): Uri {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.identify_demo)
            ?: throw IllegalStateException("the demo image can't be decoded")
        val file = File(context.cacheDir, "identify_demo.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
