/*
 * Shows recharge packages in one of three modes set by the "type" argument, and turns a chosen
 * package into a payment. The presenter's gold or diamond list arrives through setListData. For
 * types 0 and 2 it is split into a gold grid and a card grid; for type 1 it is shown whole.
 * Tapping a package records selectId, tells the optional OnPayClickListener and opens a PayDialog.
 * The recharge button instead runs toPay, which creates a server order and passes its number to
 * toPay2 to fetch WeChat or Alipay parameters. Type 0 loads its data in initData and the other
 * types in lazyLoad.
 */
package com.dortavan.msh.ui.fragment.recharge;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.android.commonui.ui.WebFontAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.RechargePresenter;
import com.dortavan.msh.ui.fragment.recharge.adapter.RechargeAdapter;
import com.dortavan.msh.ui.fragment.recharge.adapter.RechargeKaAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeListFragment extends BaseFragment<RechargePresenter> {

    /**
     * Stores type in the arguments Bundle, where fragment arguments survive re-creation, and
     * initView reads it back.
     */
    public static RechargeListFragment getInstance(int type) {

        RechargeListFragment fragment = new RechargeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.lin_data)
    LinearLayout linData;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.check_zhi_fu_bao)
    ImageView check_zhi_fu_bao;
    @BindView(R.id.check_wei_xin)
    ImageView check_wei_xin;
    @BindView(R.id.pay_check)
    ImageView pay_check;
    @BindView(R.id.pay_xie_yi)
    TextView pay_xie_yi;
    @BindView(R.id.recharge_jin_bi)
    ImageView recharge_jin_bi;
    @BindView(R.id.recharge_ka)
    ImageView recharge_ka;
    @BindView(R.id.tv_context)
    TextView tvContent;
    @BindView(R.id.ry_data_ka)
    RecyclerView ry_data_ka;
    /**
     * Gold grid, or the whole diamond list for type 1; it also carries the footer whose text getXy
     * sets.
     */
    RechargeAdapter adapter;

    private TextView foot_info_text;

    /**
     * Last list passed to setListData, kept so setRechargeList can split it; setRechargeList
     * returns early while it is null.
     */
    private List<RechargeListBean> mRechargeList;

    /**
     * Mode from the arguments: 0 and 2 list gold and card packages, 1 lists diamonds. In toPay2 it
     * also picks payOrder (0) or payGameOrder (any other value).
     */
    private int type;

    //充值类型
    private int recharge_type = 1;//1 金币 2 卡

    /**
     * Agreement checkbox state, on by default; toPay makes no order while it is false.
     */
    boolean isCheck = true;

    /**
     * Sent as pay_type in toPay2, which also reads it to handle the result as WeChat (2) or Alipay
     * (any other value).
     */
    private int selectType = 1;//1 支付宝 2 微信
    /**
     * Id of the package last tapped; -1 until one is, and toPay stops at the first check while it
     * is -1.
     */
    private int selectId = -1;
    private boolean isLoad = false;

    @Override
    protected void initPresenter() {
        mPresenter = new RechargePresenter(this);
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_recharge_info_2;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        smartRefreshLayout.setEnableRefresh(false);
        // Reads the mode stored by getInstance; type 2 switches to the card grid before either
        // grid is configured.
        type = getArguments().getInt("type");
        if (type == 2) {
            recharge_type = 2;
            setRechargeTypeView();
        }
        linData.setBackgroundColor(Color.TRANSPARENT);
        ryData.setBackgroundColor(Color.TRANSPARENT);
        // Three columns for the gold grid; the card grid set up below uses two.
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Assigns the field and installs the adapter in one step; the footer code and setListData
        // both use this field.
        ryData.setAdapter(adapter = new RechargeAdapter(type));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An item click selects the package (for toPay and the host's pay button) and opens
                // a PayDialog with its id.
                RechargeListBean item = (RechargeListBean) adapter.getData().get(position);
                selectId = item.getId();
                if (onPayClickListener != null) onPayClickListener.OnListener(item.getId(), type);
                dialog = new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity dialogEntity) {

                    }
                }, item.getId());
                dialog.show(getChildFragmentManager(), "payDialog");
            }
        });
        // Inflated with a null parent because addFooterView attaches the view itself.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.recharge_foot_info, null, false);
        foot_info_text = footer.findViewById(R.id.foot_info_text);
        // The footer is attached only to the gold grid; getXy fills its text once it has been
        // inflated here.
        adapter.addFooterView(footer);
        // Requests agreement id 8 straight away, outside the initData/lazyLoad split, so the
        // footer text can arrive before the list does.
        getXy(getActivity(), 8);
        // Type 1 has no gold/card switch, so both toggle images are hidden and kaAdapter is never
        // created. setListData keeps type 1 away from setRechargeList, which needs kaAdapter.
        if (type == 1) {
            recharge_jin_bi.setVisibility(View.GONE);
            recharge_ka.setVisibility(View.GONE);
        } else {
            // The card grid and kaAdapter exist only for types other than 1; its click handler
            // does the same as the gold grid's.
            ry_data_ka.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ry_data_ka.setAdapter(kaAdapter = new RechargeKaAdapter());
            kaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    RechargeListBean item = (RechargeListBean) adapter.getData().get(position);
                    selectId = item.getId();
                    if (onPayClickListener != null) onPayClickListener.OnListener(item.getId(), type);
                    dialog = new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                        @Override
                        public void select(BottomDialogEntity dialogEntity) {

                        }
                    }, item.getId());
                    dialog.show(getChildFragmentManager(), "payDialog");
                }
            });
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Type 0 loads as soon as data setup runs, and other types wait for lazyLoad, so the two
        // methods split the loading by type rather than both doing it.
        if (type == 0) {
            getData();
            /*获取协议*/
            UserInfoUtil.getXy(8, new UserInfoUtil.GetXYContentListener() {
                @Override
                public void onNext(String str) {
                    // The agreement text arrives as HTML and is rendered into the content view.
                    tvContent.setText(Html.fromHtml(str));
                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (type != 0) {
            getData();
            /*获取协议*/
            UserInfoUtil.getXy(8, new UserInfoUtil.GetXYContentListener() {
                @Override
                public void onNext(String str) {
                    tvContent.setText(Html.fromHtml(str));
                }
            });
        }
    }

    /**
     * One switch handles all bound ids. The payment-method and agreement toggles only change state
     * and images, while recharge_chong_zhi starts toPay.
     */
    @OnClick({R.id.check_zhi_fu_bao, R.id.check_wei_xin, R.id.pay_check, R.id.pay_xie_yi, R.id.recharge_chong_zhi, R.id.recharge_jin_bi, R.id.recharge_ka})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_zhi_fu_bao://支付宝
                selectType = 1;
                setCheckView();
                break;
            case R.id.check_wei_xin:
                selectType = 2;
                setCheckView();
                break;
            case R.id.pay_check://协议
                // The icon follows the new state, so the check in toPay matches what the user
                // sees.
                isCheck = !isCheck;
                pay_check.setImageResource(isCheck ? R.mipmap.icon_select_ed2 : R.mipmap.icon_check);
                break;
            case R.id.recharge_jin_bi:
                recharge_type = 1;
                setRechargeTypeView();
                break;
            case R.id.recharge_ka:
                recharge_type = 2;
                setRechargeTypeView();
                break;
            case R.id.recharge_chong_zhi://立即充值
                toPay();
                break;
        }
    }

    /**
     * Highlights the active toggle image and shows exactly one grid; for example, recharge_type 2
     * hides ryData and shows ry_data_ka.
     */
    private void setRechargeTypeView() {
        recharge_jin_bi.setImageResource(recharge_type == 1 ? R.mipmap.recharge_jin_bi_1 : R.mipmap.recharge_jin_bi_0);
        recharge_ka.setImageResource(recharge_type == 2 ? R.mipmap.recharge_ka_1 : R.mipmap.recharge_ka_0);
        ryData.setVisibility(recharge_type == 1 ? View.VISIBLE : View.GONE);
        ry_data_ka.setVisibility(recharge_type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Works as a two-way radio choice: the icon for selectType is highlighted and the other is
     * reset.
     */
    private void setCheckView() {
        check_zhi_fu_bao.setImageResource(selectType == 1 ? R.mipmap.icon_select_ed2 : R.mipmap.icon_check);
        check_wei_xin.setImageResource(selectType == 2 ? R.mipmap.icon_select_ed2 : R.mipmap.icon_check);
    }

    /**
     * Creates a server order for the selected package, then pays it through toPay2.
     */
    private void toPay() {
        // Stops with a toast if no package has been tapped yet.
        if (selectId == -1) {
            ToastUtils.s(getContext(), "请先选择充值金额");
            return;
        }
        // With the agreement unchecked, opens WebFontAct with the stored HTML and shows a toast;
        // no order is made.
        if (!isCheck) {
            WebFontAct.jump2WebFontAct1(getContext(), "支付宝支付", string);
            ToastUtils.s(getContext(), "请阅读并同意《用户充值协议》");
            return;
        }
        // The order request carries only the package id; the payment method is sent later, in
        // toPay2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", selectId);
        RetrofitUtils.getInstance().createOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<RechargeOrderBean>>() {
                    @Override
                    protected void onDefeated(String msg) {

                    }

                    @Override
                    protected void onCustomNext(Data<RechargeOrderBean> data) {
                        // 下单成功开始支付
                        String order_no = data.data.getOrder_no();
                        // An empty order_no ends the flow with a toast instead of calling the pay
                        // endpoint.
                        if (TextUtils.isEmpty(order_no)) {
                            ToastUtils.s(RechargeListFragment.this.getContext(), "支付参数错误");
                        } else {
                            toPay2(order_no);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Second payment step: asks the server for channel parameters for orderId, then starts the
     * matching payment SDK.
     */
    private void toPay2(String orderId) {
        if (selectType != -1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_no", orderId);
            map.put("pay_type", selectType);
            Observable<Data<Object>> data;
            // Type 0 uses payOrder; types 1 and 2 go through payGameOrder.
            if (type == 0) {
                data = RetrofitUtils.getInstance().payOrder(map);
            } else {
                data = RetrofitUtils.getInstance().payGameOrder(map);
            }
            data
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomObserver<Data<Object>>() {
                        @Override
                        protected void onDefeated(String msg) {
                        }

                        @Override
                        protected void onCustomNext(Data<Object> data) {
                            // data.data is declared as Object, so it is written back to JSON and
                            // read as the channel's bean: PayBean for WeChat, Pay1Bean for Alipay.
                            if (selectType == 2) {
                                //微信
                                PayBean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(data.data), PayBean.class);
                                WxUtil.getWeChatShareUtils().wxPay(payBean.getPayInfo());
                            } else {
                                //支付宝
                                Pay1Bean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(data.data), Pay1Bean.class);
                                payBean.getPayInfo();
                                // ZFBUtils takes a BaseActivity, so this cast succeeds only when
                                // the host activity is one.
                                ZFBUtils zfbUtils = new ZFBUtils((BaseActivity) RechargeListFragment.this.getActivity(), new ZFBUtils.ZfbListener() {
                                    @Override
                                    public void paySuccess() {
                                        Log.i("TAG", "支付成功");
                                    }

                                    @Override
                                    public void payFial() {
                                    }
                                });
                                zfbUtils.startPayy(payBean.getPayInfo());
                            }
                        }
                    });
        }
    }

    /**
     * Wraps an HTML body in a page with a device-width viewport and a style that caps images at
     * the container width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Picks the presenter request by type: gold for 0 and 2, diamonds otherwise. setListData uses
     * the same type split.
     */
    private void getData() {
        if (type == 0 || type == 2) {
            mPresenter.getGoldList();
        } else {
            mPresenter.getDiamondList();
        }
    }

    /**
     * The PayDialog opened most recently from either grid; each item tap replaces it.
     */
    PayDialog dialog;
    RechargeKaAdapter kaAdapter;

    private String string = "<form id='alipaysubmit' name='alipaysubmit' action='https://openapi.alipay.com/gateway.do?charset=UTF-8'\n" +
            "        method='POST'>\n        " +
            "<input type='hidden' name='method' value='alipay.trade.wap.pay'/><input type='hidden' name='app_id' value='YOUR_ALIPAY_APP_ID'/><input type='hidden' name='timestamp' value='2024-07-26 18:39:24'/><input type='hidden' name='format' value='json'/><input type='hidden' name='version' value='1.0'/><input type='hidden' name='alipay_sdk' value='alipay-easysdk-php-2.2.3'/><input type='hidden' name='charset' value='UTF-8'/><input type='hidden' name='sign_type' value='RSA2'/><input type='hidden' name='app_cert_sn' value='YOUR_APP_CERT_SN'/><input type='hidden' name='alipay_root_cert_sn' value='687b59193f3f462dd5336e5abf83c5d8_02941eef3187dddf3d3b83462e1dfcf6'/><input type='hidden' name='biz_content' value='{\"subject\":\"Q币充值标题\",\"out_trade_no\":\"订单号\",\"total_amount\":88.88,\"quit_url\":\"支付失败跳转URL\",\"product_code\":\"QUICK_WAP_WAY\"}'/><input type='hidden' name='return_url' value='支付成功同步跳转URL'/><input type='hidden' name='notify_url' value='http://pay.example/notify/alipay'/><input type='hidden' name='sign' value='BBTVu4Tp03QcleWD5eImMkndoOV8xZ24A+OiALLAvFmEd6DPaO2omNwD0+IY9p+8LhdEg5sPmRF3onZTYPwECKgcRTC6sdzXQqh46Cx64NlezloW/gIGqoRCR48RSayPY2btVpDqcBAqZrj5EOQAnnqzTYh5CqH5EVV7fROo2f/QA2ep4iq2O5G8ZpRwD1v+tNmUK74BirHTF/f/1GzJxz3Gbj729UYZh2SoXmckMdE+IcMHHsi426a5HSwYbUx9wUur1zU6mz+e4H5EwwOWXxN+1AS3vYJ7Thfm5mZFscANw4AFxgXxG+Zng+RPh6ALS2uorrYWuE/A7fmK1yAxrg=='/><input type='submit' value='ok' style='display:none;'></form>\n        " +
            "<script>\n                document.forms['alipaysubmit'].submit();\n        </script>";


    /**
     * Receives the fetched list. Types 0 and 2 split it by charge_type into the two grids; type 1
     * shows it unchanged in the gold grid.
     */
    public void setListData(List<RechargeListBean> rechargeList) {
        this.mRechargeList = rechargeList;
        smartRefreshLayout.finishRefresh();
        if (type == 0 || type == 2) {
            setRechargeList();
        } else {
            adapter.setNewInstance(rechargeList);
        }
    }

    /**
     * Does nothing until a list has been delivered.
     */
    private void setRechargeList() {
        if (mRechargeList == null) {
            return;
        }
        List<RechargeListBean> goldList = new ArrayList<>(); //1 3
        List<RechargeListBean> kaList = new ArrayList<>();   //5 6
        // Sorts by charge_type: 1 or 3 go to gold, 5 or 6 to cards, and any other value is
        // dropped. For example, types [1, 5, 3, 2] give gold [1, 3] and card [5].
        for (int i = 0; i < mRechargeList.size(); i++) {
            RechargeListBean bean = mRechargeList.get(i);
            int charge_type = bean.getCharge_type();
            if (charge_type == 1 || charge_type == 3) {//1 3 是金币充值
                goldList.add(bean);
            }
            if (charge_type == 5 || charge_type == 6) {//5 6 是卡充值
                kaList.add(bean);
            }
        }
        // Both grids are filled, so the gold/card switch of type 0 and type 2 shows either list.
        adapter.setNewInstance(goldList);
        kaAdapter.setNewInstance(kaList);
    }

    /**
     * Fetches agreement content by id and writes it as HTML into the gold grid's footer.
     * foot_info_text must already be set, as initView does before calling this.
     */
    public void getXy(Activity activity, int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitUtils.getInstance().getXy(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onDefeated(String msg) {
                    }

                    @Override
                    protected void onCustomNext(Data<XyBean> data) {
                        foot_info_text.setText(Html.fromHtml(data.data.getContent()));
                    }
                });
    }


    /**
     * Optional host callback; both grids call it with the tapped package id and this fragment's
     * type.
     */
    private OnPayClickListener onPayClickListener;

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    /**
     * Callback for package taps; its orderId parameter receives the package id, not a server order
     * number.
     */
    public interface OnPayClickListener {
        void OnListener(int orderId, int type);
    }
}
