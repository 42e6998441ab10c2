package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for XUI's EasyIndicator (not served here): a row of tabs, one per title. The selected
 * tab follows the bound ViewPager, and tapping a tab switches the pager to it.
 */
public class EasyIndicator extends LinearLayout {

    /**
     * Tab colours are fixed, and the AttributeSet is only handed to LinearLayout. The library
     * reads its tab colours and text size from XML attributes.
     */
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#FC4479");

    private TextView[] mTabs = new TextView[0];
    private ViewPager mViewPager;
    private int mSelected = -1;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    public EasyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Replaces the tabs with one tab per title; the first one is selected.
     */
    public void setTabTitles(String[] titles) {
        removeAllViews();
        mTabs = new TextView[titles.length];
        mSelected = -1;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    } else {
                        select(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs[i] = tab;
        }
        select(0);
    }

    /**
     * Gives the pager its adapter, moves it to the first page and keeps the selected tab in step
     * with the page shown.
     */
    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        mViewPager = viewPager;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        select(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        if (position < 0 || position >= mTabs.length) {
            return;
        }
        mSelected = position;
        for (int i = 0; i < mTabs.length; i++) {
            boolean selected = i == mSelected;
            mTabs[i].setSelected(selected);
            mTabs[i].setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            mTabs[i].setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
