/*
 * Builder contract: extras, URI and mode are set, then build returns a BuiltRequest.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface RequestBuilder2 {

    BuiltRequest build();

    void setExtras(Bundle extras);

    void setUri(Uri uri);

    void setMode(int mode);
}
