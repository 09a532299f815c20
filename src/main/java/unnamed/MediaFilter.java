package unnamed;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;

/**
 * Which media PictureSelector leaves out of the identify screen's gallery: anything that is not a still image
 * (the identify requests send photos, and the screen turns GIFs off too).
 */
public final class MediaFilter implements OnQueryFilterListener {
    public final int kind;

    public MediaFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onFilter(LocalMedia media) {
        String mimeType = media.getMimeType();
        return !PictureMimeType.isHasImage(mimeType) || PictureMimeType.isHasGif(mimeType);
    }
}
