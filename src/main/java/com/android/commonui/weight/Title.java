package com.android.commonui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commonui.R;

/**
 * Title bar of a screen: back view, centred title and an optional right text. The back view has
 * id back, which BaseActivitySimple wires to finish().
 */
public class Title extends LinearLayout {

    private View back;
    private TextView titleText;
    private TextView rightText;

    /**
     * Only the XML constructor exists, so a Title can come only from a layout. Inflating with
     * attachToRoot true makes the title layout's views children of this LinearLayout, which is why
     * findViewById finds them right after.
     */
    public Title(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title, this, true);
        back = findViewById(R.id.back);
        titleText = findViewById(R.id.titleText);
        rightText = findViewById(R.id.rightText);
    }

    public void setTitleTextContent(String text) {
        titleText.setText(text);
    }

    public void setRightTextOnClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setBackVisibility(int visibility) {
        back.setVisibility(visibility);
    }
}
