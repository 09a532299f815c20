/*
 * Holds one image record with a fixed id, type, name, path and url; bitmap is the only non-final
 * field and starts as null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageEntry {
  public Bitmap bitmap;
  public final int id;
  public final int type;
  public final String name;
  public final String path;
  public final String url;

  public ImageEntry(int id, int type, String name, String path, String url) {
    this.id = id;
    this.type = type;
    this.name = name;
    this.path = path;
    this.url = url;
  }
}
