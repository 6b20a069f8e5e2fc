// The project's stand-in for the lee.vioson PhotoView fork (not served by any registry): an image
// view that reports taps, without zooming.
package lee.vioson.photoview.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = event.getX();
                lastY = event.getY();
            }
            return false;
        });
        setOnClickListener(v -> {
            if (onPhotoTapListener != null) {
                // The fractions are of the whole view, letterbox margins included; PhotoView
                // measures them against the displayed image instead.
                onPhotoTapListener.onPhotoTap(this, lastX / Math.max(1, getWidth()),
                        lastY / Math.max(1, getHeight()));
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }
}
