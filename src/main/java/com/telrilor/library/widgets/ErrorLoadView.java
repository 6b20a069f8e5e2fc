/*
 * Shows a load-failure panel by inflating a layout into itself that holds an error image, a
 * message text and two action texts. Every constructor calls initView, so the children exist and
 * are wired once construction ends. Touches on each action text go to that text's own
 * GestureDetector, and a single tap hands the tapped text view to the OnActionListener. The
 * remaining public methods only restyle or retext one child.
 */
package com.telrilor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrilor.library.R;

public class ErrorLoadView extends FrameLayout {

    private ImageView iv_failed;
    private TextView tv_failed;
    private TextView tv_refresh;
    private TextView tv_refresh_other;

    /**
     * Read at tap time, not when the touch listeners are attached, so it may be set, replaced or
     * cleared with null at any time. With null, a tap is still consumed but nothing is reported.
     */
    private OnActionListener onActionListener;

    /**
     * 刷新按钮的单击手势监听
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false on the down event lets it fall through to the TextView's own
            // handling. Because the view is clickable, it takes the down, so the rest of the
            // gesture keeps arriving here.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (onActionListener != null) {
                // The tapped view is passed so one listener can tell the two actions apart, for
                // example by comparing it with getTvRefresh().
                onActionListener.onAction(tv_refresh);
            }
            // Returning true on the up event of a tap keeps that event from the TextView's own
            // handler, so an OnClickListener set on the text would not fire for that tap.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

    });

    /**
     * Works like gestureDetector but reports tv_refresh_other. Each action text has its own
     * detector because a detector keeps state for the gesture in progress.
     */
    private GestureDetector gestureDetectorLeft = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (onActionListener != null) {
                onActionListener.onAction(tv_refresh_other);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

    });

    public ErrorLoadView(Context context) {
        super(context);
        // The detectors are built by field initializers, which run after super(...) and before
        // initView. So getContext() is already set, and both detectors exist when initView
        // attaches them.
        initView();
    }

    private void initView() {
        // Inflating with this as root adds the layout's views as children of this FrameLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.lib_view_failed_load, this);

        iv_failed = findViewById(R.id.iv_failed);
        tv_failed = findViewById(R.id.tv_failed);
        tv_refresh = findViewById(R.id.tv_refresh);
        tv_refresh_other = findViewById(R.id.tv_refresh_other);

        // Making both texts clickable lets them take the down event that the detectors decline.
        // Without it, no later events of the gesture would reach the touch listeners.
        tv_refresh.setClickable(true);
        tv_refresh.setEnabled(true);
        tv_refresh_other.setClickable(true);
        tv_refresh_other.setEnabled(true);

        tv_refresh.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        tv_refresh_other.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetectorLeft.onTouchEvent(event);
            }
        });
    }

    public TextView getTvRefresh() {
        return tv_refresh;
    }

    public TextView getTvRefreshOther() {
        return tv_refresh_other;
    }

    public void setActionBackground(int resId) {
        tv_refresh.setBackgroundResource(resId);
    }

    public void setActionColor(int color) {
        tv_refresh.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels, so 14 gives 14sp.
     */
    public void setActionSize(int size) {
        tv_refresh.setTextSize(size);
    }

    public void setActionText(int resId) {
        tv_refresh.setText(resId);
    }

    public void setActionText(String content) {
        tv_refresh.setText(content);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setActionVisibility(int visibility) {
        tv_refresh.setVisibility(visibility);
    }

    public void setErrorImage(int resId) {
        iv_failed.setImageResource(resId);
    }

    public void setErrorText(int resId) {
        tv_failed.setText(resId);
    }

    public void setErrorText(String content) {
        tv_failed.setText(content);
    }

    public void setErrorTextColor(int color) {
        tv_failed.setTextColor(color);
    }

    public void setErrorTextSize(int size) {
        tv_failed.setTextSize(size);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void setOtherActionBackground(int resId) {
        tv_refresh_other.setBackgroundResource(resId);
    }

    public void setOtherActionColor(int color) {
        tv_refresh_other.setTextColor(color);
    }

    public void setOtherActionSize(int size) {
        tv_refresh_other.setTextSize(size);
    }

    public void setOtherActionText(int resId) {
        tv_refresh_other.setText(resId);
    }

    public void setOtherActionText(String content) {
        tv_refresh_other.setText(content);
    }

    public void setOtherActionVisibility(int visibility) {
        tv_refresh_other.setVisibility(visibility);
    }

    public interface OnActionListener {
        public void onAction(View view);
    }

    public ErrorLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ErrorLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ErrorLoadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

}
