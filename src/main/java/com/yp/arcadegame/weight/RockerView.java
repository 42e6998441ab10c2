/*
 * Custom view that draws a round area and a smaller knob, and moves the knob with touch. The
 * constructor reads three attributes and falls back to translucent colour fills. onTouchEvent
 * stores a clamped knob position and asks for a redraw. onDraw centres the area on the view and
 * draws the knob at the stored point only while a touch is active.
 */
package com.yp.arcadegame.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yp.arcadegame.R;

/**
 * 摇杆: a round area with a knob that follows the finger inside it and springs back to the centre
 * on release. The look comes from the RockerView attributes (areaBackground, rockerBackground,
 * rockerScale: the knob's radius as a share of the area's).
 */
public class RockerView extends View {

    private Drawable areaBackground;
    private Drawable rockerBackground;
    /**
     * Default ratio of the knob to the area, used when the attribute is absent: 0.5 gives the knob
     * half the area's radius.
     */
    private float rockerScale = 0.5f;
    private float knobX;
    private float knobY;
    /**
     * False before the first touch and after release, and then onDraw puts the knob at the centre.
     */
    private boolean touching = false;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        areaBackground = a.getDrawable(R.styleable.RockerView_areaBackground);
        rockerBackground = a.getDrawable(R.styleable.RockerView_rockerBackground);
        rockerScale = a.getFloat(R.styleable.RockerView_rockerScale, 0.5f);
        // The TypedArray is recycled once the three values have been read.
        a.recycle();
        // A missing drawable falls back to a plain colour fill. A ColorDrawable fills its square
        // bounds, so the fallback looks square, not round.
        if (areaBackground == null) {
            areaBackground = new ColorDrawable(Color.parseColor("#55000000"));
        }
        if (rockerBackground == null) {
            rockerBackground = new ColorDrawable(Color.parseColor("#AAFFFFFF"));
        }
    }

    private float areaRadius() {
        // Half the shorter side, so the area fits a view that is not square: a view of 200x120 px
        // gives 60.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = areaRadius();
        // Square bounds of side 2r, centred on the view.
        areaBackground.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
        areaBackground.draw(canvas);
        // Knob radius: with r 60 and rockerScale 0.5, kr is 30.
        float kr = r * rockerScale;
        float kx = touching ? knobX : cx;
        float ky = touching ? knobY : cy;
        rockerBackground.setBounds((int) (kx - kr), (int) (ky - kr), (int) (kx + kr), (int) (ky + kr));
        rockerBackground.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cx = getWidth() / 2f;
                float cy = getHeight() / 2f;
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                // The knob stays inside the area: past the edge it sits on the edge, in the
                // finger's direction.
                float max = areaRadius() * (1 - rockerScale);
                // With r 60 and scale 0.5, max is 30, so the knob's centre moves at most 30 px and
                // its 30 px edge stops at the area's edge. A finger at dx 40, dy 30 gives len 50,
                // which scales by 30/50 to dx 24, dy 18.
                double len = Math.sqrt(dx * dx + dy * dy);
                // The len > 0 test keeps the division by len from dividing by zero.
                if (len > max && len > 0) {
                    dx = (float) (dx * max / len);
                    dy = (float) (dy * max / len);
                }
                knobX = cx + dx;
                knobY = cy + dy;
                touching = true;
                invalidate();
                // Returning true for DOWN claims the gesture, so the later MOVE and UP events come
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
        }
        // Any other action, such as a second pointer, goes to the default View handling.
        return super.onTouchEvent(event);
    }
}
