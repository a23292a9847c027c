package clip;

import android.content.ClipData;
import android.view.ContentInfo;

/** The platform ContentInfo behind a ContentInfoCompat, with its parts. */
public interface ContentInfoWrapper {
    ContentInfo getContentInfo();

    int getFlags();

    int getSource();

    ClipData getClip();
}
