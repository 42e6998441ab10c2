/*
 * A horizontal danmu item that inflates its own layout and fills the avatar and nickname from a
 * BarrageEvent. It then shows either three images or a text line, and scrolls left. Every
 * constructor runs initView, so the child fields are bound before startObjectAnimator is called.
 * Repeated calls reuse the same child views. The caller supplies the travel distance and a
 * listener that is told when the animation ends.
 */
package com.android.commonui.weight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common_utils.socket.bean.BarrageEvent;
import com.android.commonui.R;

public class DanmuView extends LinearLayout {
    ImageView ivAvatar;
    TextView tvNav,tv_name;

    LinearLayout linBack;

    ImageView ivImage1;
    ImageView ivImage2;
    ImageView ivImage3;


    public DanmuView(Context context) {
        super(context);

        initView(context);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true makes this LinearLayout the parent of the layout's
        // root, so the findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_danmu,this,true);

        ivAvatar = findViewById(R.id.iv_avatar);
        tvNav = findViewById(R.id.tv_nav);
        ivImage1 = findViewById(R.id.iv_img1);
        ivImage2 = findViewById(R.id.iv_img2);
        ivImage3 = findViewById(R.id.iv_img3);

        linBack = findViewById(R.id.lin_back);

        tv_name = findViewById(R.id.tv_name);


    }

    /**
     * A messageIndex of 1 selects the image style: a darker background, three images and no text.
     * Any other value selects the text style.
     */
    public void startObjectAnimator(Context context, BarrageEvent msg, int width, Animator.AnimatorListener animatorListener,
                                    int messageIndex) {

        tv_name.setText(msg.getNickname());
        if (messageIndex == 1) {
            linBack.setBackgroundResource(R.drawable.gen_black_90);
        } else {
            linBack.setBackgroundResource(R.drawable.black_line_8_t);
        }

        // An alpha of 125 out of 255 leaves the chosen background about half opaque.
        linBack.getBackground().setAlpha(125);

        String itemIcon = msg.getAvatar();
        // An avatar URL containing a fixed host string shows the bundled logo instead of being
        // loaded. Empty and other URLs go to GlideUtils, which prefixes non-http paths with its
        // image host.
        if (!TextUtils.isEmpty(itemIcon) && itemIcon.contains("app.sample-host.example")) {
            ivAvatar.setImageResource(R.mipmap.logo);
        } else {
            GlideUtils.getInstance().showImageCir(context, ivAvatar,itemIcon);
        }


        if (messageIndex == 1) {
            // All three image slots load the same URL, each cropped to a circle.
            GlideUtils.getInstance().showImageCir(context, ivImage1,msg.getImgage());
            GlideUtils.getInstance().showImageCir(context, ivImage2,msg.getImgage());
            GlideUtils.getInstance().showImageCir(context, ivImage3,msg.getImgage());

            // GONE rather than INVISIBLE, so the hidden text takes no space in the row.
            tvNav.setVisibility(GONE);
        } else {
            tvNav.setText(msg.getContent());
            tvNav.setTextColor(Color.WHITE);
            tvNav.setVisibility(VISIBLE);

        }

        // The target is absolute. A view at translationX 0 travels width pixels to the left over
        // 8500 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", -width);
        objectAnimator.setDuration(8500);
        objectAnimator.addListener(animatorListener);

        objectAnimator.start();
    }




}
