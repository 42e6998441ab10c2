/*
 * Shows one text agreement fetched from the server. jump2WebContent starts the activity with the
 * agreement id as an extra. initView reads the id back and calls getXy1, which requests the entry
 * on an IO thread. On the main thread it then puts the entry's title in the header and its HTML
 * content, rendered through Html.fromHtml, in a text view.
 */
package com.dortavan.msh.ui.activit.person;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.ui.WebFontAct;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.FeedBackPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络协议显示
 */
public class WebContentAct extends BaseActivity<FeedBackPresenter> {

    @BindView(R.id.web_content)
    TextView web_content;
    @BindView(R.id.title)
    Title title;


    /**
     * @param type 协议id
     */
    public static void jump2WebContent(Context context, int type) {
        Intent intent = new Intent(context, WebContentAct.class);
        // The extra key is this literal string, and initView reads the same key, so both must
        // change together.
        intent.putExtra("WebContentAct", type);
        context.startActivity(intent);
    }

    /**
     * No presenter is created; the page loads its content itself in getXy1.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_web_content;
    }

    @Override
    public void initView() {
        super.initView();
        // A placeholder title that stays until a fetched title replaces it.
        title.setTitleTextContent("意见反馈");
        //获取网络协议
        int type = getIntent().getIntExtra("WebContentAct", 0);
        // A missing extra gives id 0, which is still sent in the request.
        getXy1(type);
    }

    public void getXy1(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", type);
        RetrofitUtils.getInstance().getXy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onDefeated(String error_msg) {

                    }

                    @Override
                    protected void onCustomNext(Data<XyBean> data) {
                        title.setTitleTextContent(data.data.getTitle());
                        // Html.fromHtml turns basic tags into styled text for the TextView; it
                        // does not render a full web page.
                        web_content.setText(Html.fromHtml(data.data.getContent()));
                    }
                });
    }
}
