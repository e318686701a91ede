// Stand-in for BigImageViewPager (cc.shinichi.library.view), not served by any registry: the members the app calls.
package cc.shinichi.library.view;

import android.content.Context;

public class ImagePreviewActivity {

    // The manifest declares no preview screen: nothing is started, the image stays recorded in ImagePreview.
    public static void activityStart(Context context) {
    }
}
