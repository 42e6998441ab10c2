/*
 * Shows a grid of recharge packages chosen by the "type" argument and starts payment for the
 * chosen one. getInstance stores type in the arguments, and initView reads it, wires the click
 * handlers, builds one grid (plus a second card grid when type is not 1), asks the presenter for
 * the list and loads the footer text. setListData fills the grids, and tapping a package records
 * selectId and opens a PayDialog. The recharge button runs toPay, which creates an order and
 * passes it to toPay2, which fetches pay parameters and hands them to WxUtil or ZFBUtils according
 * to selectType. The selected id, pay type, agreement flag and recharge_type are shared fields
 * that these steps read in turn.
 */
package com.yp.arcadegame.fragment.recharge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.android.commonui.ui.WebFontAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.Pay1Bean;
import com.jaldador.netword.bean.PayBean;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.bean.RechargeOrderBean;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.GsonUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.weight.PayDialog;
import com.jaldador.netword.wxutils.WxUtil;
import com.jaldador.netword.wxutils.ZFBUtils;
import com.yp.arcadegame.R;
import com.yp.arcadegame.fragment.recharge.adapter.RechargeAdapter;
import com.yp.arcadegame.fragment.recharge.adapter.RechargeKaAdapter;
import com.yp.arcadegame.presenter.RechargePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeListFragment extends BaseFragment<RechargePresenter> implements View.OnClickListener {

    RecyclerView ryData;
    LinearLayout linData;
    ImageView check_zhi_fu_bao;
    ImageView check_wei_xin;
    ImageView pay_check;
    TextView pay_xie_yi;
    ImageView recharge_jin_bi;
    ImageView recharge_ka;
    TextView tvContent;
    RecyclerView ry_data_ka;
    /**
     * Holds the last PayDialog shown; each package tap replaces it with a new instance.
     */
    PayDialog dialog;
    private TextView foot_info_text;
    RechargeAdapter adapter;
    RechargeKaAdapter  kaAdapter;
    /**
     * Read from the arguments: 0 and 2 load the gold list and 1 loads the diamond list. In toPay2,
     * 0 selects payOrder and any other value selects payGameOrder.
     */
    private int type;
    /**
     * Active tab: 1 shows ryData and 2 shows ry_data_ka. The hidden grid is set INVISIBLE rather
     * than GONE, so it keeps its layout space.
     */
    private int recharge_type = 1;
    /**
     * Agreement box state, checked by default; toPay will not create an order while this is false.
     */
    boolean isCheck = true;
    private int selectType = 1; //currency支付类型，1支付宝，2微信
    /**
     * Set by a tap in either grid and never reset, so a later press of the recharge button reuses
     * the last tapped package.
     */
    private int selectId = -1; //currency套餐id

    /**
     * Last list passed to setListData, kept so setRechargeList can split it into the two grids.
     */
    private List<RechargeListBean> mRechargeList;
    private OnRechargeItemClickListener onRechargeItemClickListener;

    /**
     * initView calls getArguments().getInt("type"), so a fragment created without arguments would
     * throw a NullPointerException there; this factory always supplies them.
     */
    public static RechargeListFragment getInstance(int type) {
        RechargeListFragment fragment = new RechargeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RechargePresenter(this);
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_recharge_info_room;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ryData = view.findViewById(R.id.ry_data);
        linData = view.findViewById(R.id.lin_data);
        check_zhi_fu_bao = view.findViewById(R.id.check_zhi_fu_bao);
        check_wei_xin = view.findViewById(R.id.check_wei_xin);
        pay_check = view.findViewById(R.id.pay_check);
        pay_xie_yi = view.findViewById(R.id.pay_xie_yi);

        recharge_jin_bi = view.findViewById(R.id.recharge_jin_bi);
        recharge_ka = view.findViewById(R.id.recharge_ka);
        tvContent = view.findViewById(R.id.tv_context);
        ry_data_ka = view.findViewById(R.id.ry_data_ka);
        check_zhi_fu_bao.setOnClickListener(this);
        check_wei_xin.setOnClickListener(this);
        view.findViewById(R.id.recharge_chong_zhi).setOnClickListener(this);
        pay_check.setOnClickListener(this);
        pay_xie_yi.setOnClickListener(this);
        recharge_jin_bi.setOnClickListener(this);
        recharge_ka.setOnClickListener(this);

        type = getArguments().getInt("type");
        // Type 2 opens on the card tab. Only images and visibility change here, so it is fine that
        // the adapters are not yet attached.
        if (type == 2) {
            recharge_type = 2;
            setRechargeTypeView();
        }

        linData.setBackgroundColor(Color.TRANSPARENT);
        ryData.setBackgroundColor(Color.TRANSPARENT);
        // Packages are laid out three per row.
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ryData.setAdapter(adapter = new RechargeAdapter(type));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener receives a wildcard adapter, so the item is cast back to the
                // RechargeListBean type that setListData supplies.
                RechargeListBean rechargeListBean = (RechargeListBean) adapter.getData().get(position);
                selectId = rechargeListBean.getId();

                // The dialog gets the package id, and its select callback only forwards to the
                // outer listener when one is set, so the host learns that a choice was made in the
                // dialog.
                dialog = new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity item) {
                        if (onRechargeItemClickListener != null) {
                            onRechargeItemClickListener.OnListener();
                        }
                    }
                }, rechargeListBean.getId());

                dialog.show(getChildFragmentManager(), "payDialog");
            }
        });
        // The list request returns later, so it is safe that the footer is attached after this
        // call.
        getData();
        // The footer is inflated with no parent and added to the adapter, so it scrolls below the
        // packages. foot_info_text is assigned before getXy runs, so the callback always has a
        // view to write into.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.recharge_foot_info_room,null,false);
        foot_info_text = footView.findViewById(R.id.foot_info_text);
        adapter.addFooterView(footView);
        // Uses content id 8, the same id as initData and the agreement link.
        getXy(getActivity(), 8);
        //加盟卡初始化
        if (type == 1){
            recharge_jin_bi.setVisibility(View.GONE);
            recharge_ka.setVisibility(View.GONE);
        }else {
            // Card packages are laid out two per row.
            ry_data_ka.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ry_data_ka.setAdapter(kaAdapter = new RechargeKaAdapter());
            kaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    RechargeListBean rechargeListBean = (RechargeListBean) adapter.getData().get(position);
                    selectId = rechargeListBean.getId();

                    dialog = new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                        @Override
                        public void select(BottomDialogEntity item) {
                            if (onRechargeItemClickListener != null) {
                                onRechargeItemClickListener.OnListener();
                            }
                        }
                    }, rechargeListBean.getId());

                    dialog.show(getChildFragmentManager(), "payDialog");
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Fills tvContent, which is separate from the footer text loaded by getXy, although both
        // use id 8.
        UserInfoUtil.getXy(8, new UserInfoUtil.GetXYContentListener() {
            @Override
            public void onNext(String content) {
                tvContent.setText(Html.fromHtml(content));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_zhi_fu_bao) {
            selectType = 1;
            setCheckView();
        } else if (id == R.id.check_wei_xin) {
            selectType = 2;
            setCheckView();
        } else if (id == R.id.recharge_chong_zhi) {
            //点击支付
            toPay();
        } else if (id == R.id.pay_check) {
            isCheck = !isCheck;
            // Flips the flag and swaps the icon so the box always matches the state toPay checks.
            pay_check.setImageResource(isCheck ? R.mipmap.icon_select_ed2 : R.mipmap.icon_check);
        } else if (id == R.id.recharge_jin_bi) {
            recharge_type = 1;
            setRechargeTypeView();
        } else if (id == R.id.recharge_ka) {
            recharge_type = 2;
            setRechargeTypeView();
        } else if (id == R.id.pay_xie_yi) {
            UserInfoUtil.getXy1(getActivity(), 8);
        }
    }
    private void setRechargeTypeView() {
        recharge_jin_bi.setImageResource(recharge_type == 1 ? R.mipmap.recharge_jin_bi_1 : R.mipmap.recharge_jin_bi_0);
        recharge_ka.setImageResource(recharge_type == 2 ? R.mipmap.recharge_ka_1 : R.mipmap.recharge_ka_0);
        // INVISIBLE rather than GONE, so switching tabs does not shift the surrounding layout.
        ryData.setVisibility(recharge_type == 1 ? View.VISIBLE : View.INVISIBLE);
        ry_data_ka.setVisibility(recharge_type == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void setCheckView() {
        check_zhi_fu_bao.setImageResource(selectType == 1 ? R.mipmap.icon_select_ed2 : R.mipmap.icon_check);
        check_wei_xin.setImageResource(selectType == 2 ? R.mipmap.icon_select_ed2 : R.mipmap.icon_check);
    }

    /**
     * Runs when the recharge button is pressed. With selectId still -1 it shows a toast and stops,
     * and with the box unchecked it stops as well; otherwise it creates an order on the server.
     */
    private void toPay() {
        if (selectId == -1) {
            ToastUtils.s(getContext(), "请先选择充值金额");
            return;
        }
        if (! isCheck) {
            // With the agreement unchecked, it opens a web page built from the string field, shows
            // a toast and returns without creating an order.
            WebFontAct.jump2WebFontAct1(getContext(), "支付宝支付", string);
            ToastUtils.s(getContext(), "请阅读并同意《用户充值协议》");
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", selectId);

        // Sends {"id": selectId} on the io scheduler and handles the reply on the main thread. An
        // empty order_no gives a toast; any other value continues to toPay2. onDefeated is empty,
        // so failures add nothing here beyond what CustomObserver itself does.
        RetrofitUtils.getInstance().createOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<RechargeOrderBean>>() {
                    @Override
                    protected void onCustomNext(Data<RechargeOrderBean> data) {
                        String order_no = data.data.getOrder_no();
                        if (TextUtils.isEmpty(order_no)){
                            ToastUtils.s(getContext(), "支付参数错误");
                        }else{
                            toPay2(order_no);
                        }
                    }
                    @Override
                    protected void onDefeated(String errorMsg) {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 调起支付
     *
     * @param order_no
     */
    private void toPay2(String order_no) {
        if (selectType ==-1){
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("order_no", order_no);
        // pay_type is selectType, which is 1 or 2 as set by the two check buttons.
        map.put("pay_type", selectType);

        (type==0?RetrofitUtils.getInstance().payOrder(map):RetrofitUtils.getInstance().payGameOrder(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<Object>>() {
                    @Override
                    protected void onCustomNext(Data<Object> data) {
                        if (selectType == 2) {
                            // data.data arrives as a plain Object. Serialising it to JSON and
                            // parsing it back turns it into a typed bean whose payInfo can be
                            // read.
                            PayBean bean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(data.data), PayBean.class);
                            WxUtil.getWeChatShareUtils().wxPay(bean.getPayInfo());
                        } else {
                            Pay1Bean bean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(data.data), Pay1Bean.class);
                            String order = bean.getPayInfo();
                            // The cast requires the host activity to be a BaseActivity. paySuccess
                            // only logs and payFial is empty, so the payment outcome is not shown
                            // to the user here.
                            ZFBUtils zfbUtils = new ZFBUtils(((BaseActivity) getActivity()), new ZFBUtils.ZfbListener() {
                                @Override
                                public void paySuccess() {
                                    Log.i("TAG", "支付成功");
                                }
                                @Override
                                public void payFial() {
                                }
                            });

                            zfbUtils.startPayy(bean.getPayInfo());
                        }
                    }
                    @Override
                    protected void onDefeated(String errorMsg) {

                    }
                });
    }

    /**
     * Wraps a body fragment in a page with a viewport meta tag and an img rule that scales images
     * down to the screen width. For example, "<p>x</p>" becomes the head string, then "<p>x</p>",
     * then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;" +
                "}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * Types 0 and 2 share the gold list, which setRechargeList later splits into coin and card
     * packages; type 1 has a single diamond grid.
     */
    private void getData() {
        // 金币充值与加盟卡使用金币列表接口
        if (type == 0 || type == 2) {
            mPresenter.getGoldList();
        } else {
            mPresenter.getDiamondList();
        }
    }

    /**
     * Types 0 and 2 are routed through the split into two grids. Type 1 puts the whole list into
     * the single grid unchanged, which also works for a null list.
     */
    public void setListData(List<RechargeListBean> rechargeList) {
        mRechargeList = rechargeList;
        if (type == 0 || type == 2) {
            setRechargeList();
        } else {
            adapter.setNewInstance(rechargeList);
        }
    }

    /**
     * Splits the list by charge_type. Types 1, 2 and 3 are coin packages, 5 and 6 are card
     * packages, and every other value is dropped. For example, charge types [1, 5, 4, 3] give a
     * coin list of [1, 3] and a card list of [5]. Each list goes to its grid, so the tab buttons
     * switch between two filled grids. A null list leaves both grids as they are.
     */
    private void setRechargeList() {
        if (mRechargeList == null) {
            return;
        }
        List<RechargeListBean> list = new ArrayList<>();
        List<RechargeListBean> listKa = new ArrayList<>();
        for (int i = 0; i < mRechargeList.size(); i++) {
            RechargeListBean rechargeListBean = mRechargeList.get(i);
            int charge_type = rechargeListBean.getCharge_type();
            // The two checks are separate ifs, but no value matches both, so each bean lands in at
            // most one list.
            if (charge_type == 1 || charge_type == 2 || charge_type == 3) {
                list.add(rechargeListBean);
            }
            if (charge_type == 5 || charge_type == 6) {
                listKa.add(rechargeListBean);
            }

        }
        // setNewInstance replaces each grid's data, so a repeated call refreshes the grids rather
        // than appending to them.
        adapter.setNewInstance(list);
        kaAdapter.setNewInstance(listKa);
    }


    /**
     * A fixed HTML form with a script that submits it on load. It is used only by toPay's
     * unchecked-agreement branch.
     */
    private String string = "<form id='alipaysubmit' name='alipaysubmit' action='https://openapi.alipay.com/gateway.do?charset=UTF-8'\n" +
            "        method='POST'>\n" +
            "        <input type='hidden' name='method' value='alipay.trade.wap.pay'/><input type='hidden' name='app_id' value='YOUR_ALIPAY_APP_ID'/><input type='hidden' name='timestamp' value='2024-07-26 18:39:24'/><input type='hidden' name='format' value='json'/><input type='hidden' name='version' value='1.0'/><input type='hidden' name='alipay_sdk' value='alipay-easysdk-php-2.2.3'/><input type='hidden' name='charset' value='UTF-8'/><input type='hidden' name='sign_type' value='RSA2'/><input type='hidden' name='app_cert_sn' value='62cc9b402fd4e6b7ca262b1eb7bdc080'/><input type='hidden' name='alipay_root_cert_sn' value='687b59193f3f462dd5336e5abf83c5d8_02941eef3187dddf3d3b83462e1dfcf6'/><input type='hidden' name='biz_content' value='{\"subject\":\"Q币充值标题\",\"out_trade_no\":\"订单号\",\"total_amount\":88.88,\"quit_url\":\"支付失败跳转URL\",\"product_code\":\"QUICK_WAP_WAY\"}'/><input type='hidden' name='return_url' value='支付成功同步跳转URL'/><input type='hidden' name='notify_url' value='http://app.pay-service.example/notify/alipay'/><input type='hidden' name='sign' value='BBTVu4Tp03QcleWD5eImMkndoOV8xZ24A+OiALLAvFmEd6DPaO2omNwD0+IY9p+8LhdEg5sPmRF3onZTYPwECKgcRTC6sdzXQqh46Cx64NlezloW/gIGqoRCR48RSayPY2btVpDqcBAqZrj5EOQAnnqzTYh5CqH5EVV7fROo2f/QA2ep4iq2O5G8ZpRwD1v+tNmUK74BirHTF/f/1GzJxz3Gbj729UYZh2SoXmckMdE+IcMHHsi426a5HSwYbUx9wUur1zU6mz+e4H5EwwOWXxN+1AS3vYJ7Thfm5mZFscANw4AFxgXxG+Zng+RPh6ALS2uorrYWuE/A7fmK1yAxrg=='/><input type='submit' value='ok' style='display:none;'></form>\n" +
            "        <script>\n" +
            "                document.forms['alipaysubmit'].submit();\n" +
            "        </script>";


    /**
     * Requests the content with the given id and shows it in the footer. The observer is built
     * with ActivityManager.getLastActivity(), not with the context argument.
     */
    public void getXy(Activity context, int id) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        RetrofitUtils.getInstance().getXy(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<XyBean> data) {
                        // Html.fromHtml turns the returned markup into styled text for the
                        // TextView.
                        foot_info_text.setText(Html.fromHtml(data.data.getContent()));
                    }
                    @Override
                    protected void onDefeated(String errorMsg) {

                    }
                });
    }


    /**
     * The listener may stay null, since both dialog callbacks check for null before calling it.
     */
    public void setOnRechargeItemClickListener(OnRechargeItemClickListener onRechargeItemClickListener) {
        this.onRechargeItemClickListener = onRechargeItemClickListener;
    }

    /**
     * OnListener takes no arguments; it fires once each time a PayDialog built here reports a
     * selection.
     */
    public interface OnRechargeItemClickListener {
        void OnListener();
    }
}
