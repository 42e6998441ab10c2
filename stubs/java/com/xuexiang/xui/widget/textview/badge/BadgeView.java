package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XUI's BadgeView (not served here): a red dot with a count, drawn over the corner
 * of the view it is bound to. Binding puts the target and the badge together in a frame that
 * takes the target's place in its parent. A count of 0 hides the dot. When a drag listener is
 * set, dragging the dot away (further than twice its width) dismisses it.
 */
public class BadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    private View mTargetView;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private boolean mExact;
    private float mOffsetX;
    private float mOffsetY;
    private OnDragStateChangedListener mDragListener;

    private float mRadius;
    private float mDragX;
    private float mDragY;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public BadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * mDensity);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (targetView == mTargetView && getParent() != null) {
            return this;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTargetView = targetView;
        if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        mDragListener = listener;
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidate();
        return this;
    }

    /**
     * The animate flag is ignored: the count is set to 0, so the dot disappears at once with no
     * animation.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private String text() {
        if (mBadgeNumber < 0) {
            return "";
        }
        if (!mExact && mBadgeNumber > 99) {
            return "99+";
        }
        return String.valueOf(mBadgeNumber);
    }

    /**
     * Centre of the dot at rest, from the gravity and offsets.
     */
    private float homeX() {
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            return mRadius + mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            return getWidth() / 2f;
        }
        return getWidth() - mRadius - mOffsetX;
    }

    private float homeY() {
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            return getHeight() - mRadius - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            return getHeight() / 2f;
        }
        return mRadius + mOffsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = text();
        mRadius = text.isEmpty() ? 4 * mDensity
                : Math.max(8 * mDensity, mTextPaint.measureText(text) / 2 + 4 * mDensity);
        // The dragged dot is drawn inside this view, which only covers the frame around the
        // target, so it is clipped at the target's edges rather than following the finger across
        // the screen.
        float cx = homeX() + mDragX;
        float cy = homeY() + mDragY;
        canvas.drawCircle(cx, cy, mRadius, mBackgroundPaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    /**
     * Only touches that start on the dot are taken, so the target underneath stays clickable.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mRadius is only set in onDraw, so no touch is taken before the first draw; a
                // touch counts as on the dot when it lands within twice the radius of the dot's
                // rest position.
                if (mDragListener == null || mBadgeNumber == 0 || mRadius == 0
                        || Math.hypot(event.getX() - homeX(), event.getY() - homeY()) > mRadius * 2) {
                    return false;
                }
                mDragging = true;
                mDownX = event.getX();
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, mTargetView);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mDragX = event.getX() - mDownX;
                    mDragY = event.getY() - mDownY;
                    invalidate();
                    // STATE_DRAGGING is sent on every move, however far the dot has gone; this
                    // stub never sends STATE_DRAGGING_OUT_OF_RANGE.
                    mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_DRAGGING, this, mTargetView);
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                boolean away = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mRadius * 4;
                mDragging = false;
                mDragX = 0;
                mDragY = 0;
                invalidate();
                if (away) {
                    hide(true);
                    mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, mTargetView);
                } else {
                    mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_CANCELED, this, mTargetView);
                }
                return true;
            default:
                return mDragging;
        }
    }
}
