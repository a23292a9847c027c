// Stand-in for the ContentInfo builder interface that androidx.core keeps private (package-private in androidx.core), under the minified name the app's files use.
package T;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Sets a ContentInfo's link, flags and extras, then builds it. */
public interface b_2 {
    void A(Uri uri);

    void G(int flags);

    void j(Bundle extras);

    ContentInfoCompat build();
}
