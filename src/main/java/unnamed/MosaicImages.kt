@file:JvmName("MosaicImages")

package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * Fills the photo header of a result screen (mosaic item views): the user's own photo first, then
 * the reference images. Up to two photos show as one large image with its count; three or more
 * show as a mosaic of three, the overlay and "+n" telling how many more there are.
 */
fun bindMosaic(
    context: Context,
    rootFrame: FrameLayout,
    singleImageLayout: FrameLayout,
    mosaicLayout: LinearLayout,
    singleImage: ImageView,
    singleImageCount: TextView,
    mosaicLeft: ImageView,
    mosaicTopRight: ImageView,
    mosaicBottomRight: ImageView,
    mosaicOverlay: View,
    moreCount: TextView,
    images: List<String>?,
    originalImage: String?
) {
    val all = ArrayList<String>()
    if (!originalImage.isNullOrBlank()) all.add(originalImage)
    images?.filterTo(all) { it.isNotBlank() }
    rootFrame.visibility = if (all.isEmpty()) View.GONE else View.VISIBLE
    if (all.isEmpty()) return
    if (all.size < 3) {
        singleImageLayout.visibility = View.VISIBLE
        mosaicLayout.visibility = View.GONE
        Glide.with(context).load(all[0]).into(singleImage)
        singleImageCount.visibility = if (all.size > 1) View.VISIBLE else View.GONE
        singleImageCount.text = all.size.toString()
        return
    }
    singleImageLayout.visibility = View.GONE
    mosaicLayout.visibility = View.VISIBLE
    Glide.with(context).load(all[0]).into(mosaicLeft)
    Glide.with(context).load(all[1]).into(mosaicTopRight)
    Glide.with(context).load(all[2]).into(mosaicBottomRight)
    val more = all.size - 3
    mosaicOverlay.visibility = if (more > 0) View.VISIBLE else View.GONE
    moreCount.visibility = if (more > 0) View.VISIBLE else View.GONE
    moreCount.text = "+$more"
}
