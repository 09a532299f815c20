package unnamed

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Multi mode's image step (identify and diagnose batches, run on the IO dispatcher): each picked
 * image is decoded by Glide to at most 600x800 and saved as webp beside the single-image files
 * (CropBitmapContinuation's "cropping" folder). The record gets the saved files (the ones uploaded)
 * and the picked images' uris, in the picked order. A failed decode throws to the caller.
 */
class ProcessImagesLambda(
    private val imagePaths: List<Uri>,
    private val record: IdentifyRecord,
    private val context: Context
) {
    operator fun invoke() {
        val saved = ArrayList<String>()
        val picked = ArrayList<String>()
        imagePaths.forEachIndexed { index, uri ->
            val future = Glide.with(context).asBitmap().load(uri)
                .apply(RequestOptions().override(600, 800).fitCenter())
                .submit()
            try {
                saved.add(AttributionHelper.saveBitmapAsWebp(future.get(), "${System.currentTimeMillis()}_$index.webp", "cropping"))
            } finally {
                Glide.with(context).clear(future)
            }
            picked.add(uri.toString())
        }
        record.paths = saved
        record.processedPaths = picked
    }
}
