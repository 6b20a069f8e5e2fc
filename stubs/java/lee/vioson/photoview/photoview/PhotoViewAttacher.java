// The project's stand-in for the lee.vioson PhotoView fork (not served by any registry): the tap
// callback type of PhotoView.
package lee.vioson.photoview.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {

        /** x and y are the tap position as fractions (0 to 1) of the view's width and height. */
        void onPhotoTap(View view, float x, float y);
    }
}
