// Stand-in for PullBackLayout: a layout whose content can be dragged down; let go far enough
// down and it reports the pull as complete, otherwise the content slides back.
package ooo.oxo.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullBackLayout extends FrameLayout {
    /**
     * Share of the layout's height the content must be dragged down to complete the pull.
     */
    private static final float COMPLETE_FRACTION = 0.25f;

    private final int touchSlop;
    private Callback callback;
    private float downX;
    private float downY;
    private boolean pulling;

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    startPull();
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.max(0, ev.getY() - downY);
                if (!pulling && dy > touchSlop) startPull();
                if (pulling) {
                    moveContent(dy);
                    if (callback != null) callback.onPull(Math.min(1f, dy / getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Only the distance at release counts here, measured against a quarter of the
                    // height; the library also weighs how fast the content was flung.
                    boolean complete = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && ev.getY() - downY > getHeight() * COMPLETE_FRACTION;
                    if (complete) {
                        if (callback != null) callback.onPullComplete();
                    } else {
                        for (int i = 0; i < getChildCount(); i++) {
                            getChildAt(i).animate().translationY(0);
                        }
                        if (callback != null) callback.onPullCancel();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startPull() {
        pulling = true;
        if (callback != null) callback.onPullStart();
    }

    private void moveContent(float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(dy);
        }
    }

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }
}
