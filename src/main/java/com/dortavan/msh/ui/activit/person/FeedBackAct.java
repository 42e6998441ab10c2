/*
 * Builds a text-and-image form whose mode comes from the "TYPE" intent extra. Type 1 posts content
 * through submitCircle with up to three images, and any other value sends feedback through
 * submitFeedback with one image. tiJiao checks the text, then submits at once with null images, or
 * first uploads the picked images with UpFileUtils and submits from the upload callback. Picked
 * images come back through onActivityResult, which is passed on to selectIamgeVIew.
 */
package com.dortavan.msh.ui.activit.person;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.SelectIamgeVIew;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.FeedBackPresenter;
import com.jaldador.netword.utils.UpFileUtils;

import java.util.ArrayList;

public class FeedBackAct extends BaseActivity<FeedBackPresenter> {
    @BindView(R.id.title)
    Title title;

    @BindView(R.id.selectimg)
    SelectIamgeVIew selectIamgeVIew;
    @BindView(R.id.ed_nav)
    EditText edNav;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.title_02)
    TextView title_02;


    @Override
    protected void initPresenter() {
        mPresenter = new FeedBackPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("我的反馈");
        // A missing extra gives 0, which selects the feedback mode.
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            title.setTitleTextContent("发布内容");
            title_02.setText("发布内容");
        }
        title.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The limit starts at 1 and is raised to 3 only for type 1.
        selectIamgeVIew.setMaxSelect(1);
        if (type == 1) {
            selectIamgeVIew.setMaxSelect(3);
        }
        selectIamgeVIew.initView(this);
        selectIamgeVIew.setLinearLayoutVisibility(View.GONE);
        selectIamgeVIew.setRequestCode(5544);
        edNav.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so "  ab " displays "2/300".
                String content = edNav.getText().toString().trim();
                tvNum.setText(content.length() + "/300");
            }
        });
    }

    /**
     * Stays 0 until initView reads the intent extra; tiJiao and the upload callbacks branch on it.
     */
    int type = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on is what puts the images chosen in the picker into selectIamgeVIew.
        selectIamgeVIew.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_ti_jiao})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ti_jiao) {
            tiJiao();
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_feed_back;
    }

    private void tiJiao() {
        // Blank or whitespace-only text stops here with a toast, and nothing is uploaded.
        if (TextUtils.isEmpty(edNav.getText().toString().trim())) {
            showToast("请输入反馈内容");
            return;
        }

        // With no images selected, the text is submitted straight away with null in place of image
        // data.
        if (selectIamgeVIew.getSelectImagePath().size() == 0) {
            if (type == 1) {
                mPresenter.submitCircle(edNav.getText().toString().trim(), null);
            } else {
                mPresenter.submitFeedback(edNav.getText().toString().trim(), null);
            }

        } else {
            if (type == 1) {
                // All selected paths are uploaded together, and submitCircle receives the list
                // returned by the upload.
                UpFileUtils.upListFile(this, selectIamgeVIew.getSelectImagePath(), new UpFileUtils.UpListLoadListance() {
                    @Override
                    public void upFileSuccess(ArrayList<String> result) {
                        // The text is read again when the upload finishes, so edits made during
                        // the upload are what get sent.
                        mPresenter.submitCircle(edNav.getText().toString().trim(), result);
                    }

                    @Override
                    public void upFileFail() {

                    }
                });
            } else {
                // Feedback uploads only the first selected path, which fits the limit of one set
                // in initView; the trailing 0 is the position handed back to the callback.
                UpFileUtils.upSingleFile(this, selectIamgeVIew.getSelectImagePath().get(0), new UpFileUtils.UpSingleListance() {
                    @Override
                    public void upSingleFileSuccess(String result, int position) {
                        if (type != 1) {
                            mPresenter.submitFeedback(edNav.getText().toString().trim(), result);
                        }
                    }

                    @Override
                    public void upSingleFileFail() {

                    }
                }, 0);
            }

        }

    }
}
