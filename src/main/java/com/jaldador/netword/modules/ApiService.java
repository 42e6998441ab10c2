/*
 * Declares the app's HTTP API as a Retrofit interface, with each method mapping one server path,
 * relative to the base URL set in RetrofitUtils, to a typed result. Most methods return an RxJava
 * Observable of a Data wrapper whose type argument is the payload class Gson decodes into. The raw
 * Data type is used where no payload type is declared. A few paths appear under several methods
 * with different result types, such as market/task/long, site/article/show, game/winner/lists,
 * game/winner/reward and user/login/bind_mobile. The caller therefore picks the method whose type
 * matches what it asked for.
 */
package com.jaldador.netword.modules;

import com.jaldador.netword.Data;
import com.jaldador.netword.bean.AppVersionCodeBean;
import com.jaldador.netword.bean.AutonymBean;
import com.jaldador.netword.bean.BannerBean;
import com.jaldador.netword.bean.BaoJiBean;
import com.jaldador.netword.bean.CheckInviteBean;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.bean.ContinuousRechargeBean;
import com.jaldador.netword.bean.ConverHistoryBean;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.bean.CunChuBean;
import com.jaldador.netword.bean.DanMuBean;
import com.jaldador.netword.bean.DataBean;
import com.jaldador.netword.bean.DuiHuanBean;
import com.jaldador.netword.bean.EveryTaskBean;
import com.jaldador.netword.bean.FenXiaoShangBean;
import com.jaldador.netword.bean.GDRecordBean;
import com.jaldador.netword.bean.GamePositionBean;
import com.jaldador.netword.bean.GameRecordBean;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.bean.HomeRecyclerBean;
import com.jaldador.netword.bean.HomeTypeBean;
import com.jaldador.netword.bean.IncentiveInfoBean;
import com.jaldador.netword.bean.IncentivePeopleBean;
import com.jaldador.netword.bean.LastSignBean;
import com.jaldador.netword.bean.LoginBean;
import com.jaldador.netword.bean.MessageBean;
import com.jaldador.netword.bean.MessageCountBean;
import com.jaldador.netword.bean.MessageInfoBean;
import com.jaldador.netword.bean.MyRankInfo;
import com.jaldador.netword.bean.PrizeBean;
import com.jaldador.netword.bean.QuanListBean;
import com.jaldador.netword.bean.RankBean;
import com.jaldador.netword.bean.RechargeConfigBean;
import com.jaldador.netword.bean.RechargeContralOrderBean;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.bean.RechargeOrderBean;
import com.jaldador.netword.bean.RechargeRecordBean;
import com.jaldador.netword.bean.RoomLookInfo;
import com.jaldador.netword.bean.SignListInfoBean;
import com.jaldador.netword.bean.SuperiorUserBean;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.bean.TbjLockRoomBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.bean.UserVipLevelBean;
import com.jaldador.netword.bean.VipTaskBean;
import com.jaldador.netword.bean.WelfareListBean;
import com.jaldador.netword.bean.WelfareTaskTitleBean;
import com.jaldador.netword.bean.XyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    //验证码登录
    @POST("user/login/mobile")
    Observable<Data<LoginBean>> login(@Body Map<String, Object> rq);

    //微信登录
    @POST("user/wechat/login")
    Observable<Data<LoginBean>> wxLogin(@Body Map<String, Object> rq);

    //绑定手机号
    @POST("user/login/bind_mobile")
    Observable<Data<LoginBean>> bindPhone(@Body Map<String, Object> rq);

    //绑定手机号
    @POST("user/login/bind_mobile")
    Observable<Data> bindPhone2(@Body Map<String, Object> rq);

    //绑定微信
    @POST("user/user/bandwx")
    Observable<Data<LoginBean>> bindWx(@Body Map<String, Object> rq);

    //获取短信验证码
    @POST("site/code/sms")
    Observable<Data> sendSMS(@Body Map<String, Object> rq);

    //获取个人信息
    @GET("user/user/show")
    Observable<Data<UserInfoBean>> getUserInfo();

    //修改个人信息
    @POST("user/user/update")
    Observable<Data> upUserInfo(@Body Map<String, Object> rq);

    //上传图片
    @Multipart
    @POST("site/upload/image")
    Call<ResponseBody> uploadImg(@Part MultipartBody.Part partList);

    //获取等级信息
    @GET("user/info/level")
    Observable<Data<UserVipLevelBean>> getUserLevelInfo();

    //绑定客户端ID
    @POST("user/info/client")
    Observable<Data> onBindClientId(@Body Map<String, Object> rq);

    //获取首页轮播图
    @GET("site/data/banner")
    Observable<Data<List<BannerBean>>> getBannerList();

    //获取站点配置
    @GET("site/data/config")
    Observable<Data<ConfigBean>> getConfig();

    //获取首页头像列表
    @GET("site/data/syimg")
    Observable<Data<List<HomeRecyclerBean>>> getHomeRecycler();

    //获取热门游戏
    @GET("site/data/sy_rewan")
    Observable<Data<List<HomeRecyclerBean>>> getHomeHot();

    //获取房间列表
    @GET("game/room/index")
    Observable<Data<GameRoomBean>> getGameRoomList(@QueryMap Map<String, Object> rq);

    //获取房间位置
    @GET("game/room/position")
    Observable<Data<GamePositionBean>> getGamePosition(@QueryMap Map<String, Object> rq);

    //获取房间分类
    @GET("game/room/type")
    Observable<Data<HomeTypeBean>> getHomeType();

    //获取锁定房间列表
    @GET("game/lock/index")
    Observable<Data<List<TbjLockRoomBean>>> getTbjLockRoom(@QueryMap HashMap<String, Object> rq);

    //获取合约房间列表
    @GET("game/contract/index")
    Observable<Data<List<TbjLockRoomBean>>> getTbjBJRoom(@QueryMap HashMap<String, Object> rq);

    //删除用户
    @POST("user/user/destroy")
    Observable<Data> destroy(@Body Map<String, Object> rq);

    //获取房间信息
    @GET("game/room/show")
    Observable<Data<TbjGameRoomInfo>> getTbjRoomInfo(@QueryMap Map<String, Object> rq);

    //围观房间
    @POST("game/room/look")
    Observable<Data> lookTbjRoom(@Body Map<String, Object> rq);

    //进入房间之前判断
    @GET("game/room/is_enter")
    Observable<Data> is_enter(@QueryMap Map<String, Object> rq);

    //围观轮询房间
    @GET("game/room/roomlook")
    Observable<Data<RoomLookInfo>> roomLookInfo(@QueryMap Map<String, Object> rq);

    //离开房间
    @POST("game/room/leave")
    Observable<Data> leaveRoom(@Body Map<String, Object> rq);

    //锁定房间
    @POST("game/lock/store")
    Observable<Data> startLock(@Body Map<String, Object> rq);

    //取消锁定房间
    @POST("game/lock/cancel")
    Observable<Data> stopLock(@Body Map<String, Object> rq);

    //创建充值订单
    @POST("market/charge/order")
    Observable<Data<RechargeOrderBean>> createOrder(@Body Map<String, Object> rq);

    /**
     * Creates an order for a contract room under game/contract and decodes it into
     * RechargeContralOrderBean. Its payment call is payGameOrder on game/contract/pay, kept apart
     * from the market/charge order and pay pair.
     */
    @POST("game/contract/order")
    Observable<Data<RechargeContralOrderBean>> createContractOrder(@Body Map<String, Object> rq);

    //支付
    @POST("market/charge/pay")
    Observable<Data<Object>> payOrder(@Body Map<String, Object> rq);
//支付
    @POST("game/contract/pay")
    Observable<Data<Object>> payGameOrder(@Body Map<String, Object> rq);


    //获取游戏记录
    @GET("game/play/index")
    Observable<Data<GameRecordBean>> getGameRecord(@QueryMap Map<String, Object> rq);

    //开始游戏
    @POST("game/play/start")
    Observable<Data> startGame(@Body Map<String, Object> rq);

    //结束游戏
    @POST("game/play/stop")
    Observable<Data> stopGame(@Body Map<String, Object> rq);

    //获取游玩历史
    @POST("game/play/play_history")
    Observable<Data<GameRoomBean.DataDTO>> getPlayHistory();

    //提交报修
    @POST("game/play/fix")
    Observable<Data> getSubmitFix(@Body Map<String, Object> rq);

    //获取报修选项列表
    @POST("game/play/fix_list")
    Observable<Data<List<String>>> getFixList();

    //收益分成游戏记录
    @GET("user/coins/index")
    Observable<Data<GDRecordBean>> getGDRecord(@QueryMap Map<String, Object> rq);

    //每日任务
    @GET("market/task/day")
    Observable<Data<List<EveryTaskBean>>> getEveryTaskList();

    //领取任务奖励
    @POST("market/task/receive")
    Observable<Data> getTaskRewards(@Body Map<String, Object> rq);

    //vip任务config
    @GET("market/level/index")
    Observable<Data<List<VipTaskBean>>> getVipTask();

    //领取任务奖励
    @POST("market/level/receive")
    Observable<Data> getVipTaskRewards(@Body Map<String, Object> rq);

    //绑定邀请码
    @POST("user/user/superior")
    Observable<Data> BindInvitationCode(@Body Map<String, Object> rq);

    //弹幕列表
    @GET("game/barrage/index")
    Observable<Data<List<DanMuBean>>> getDanmu();

    //长期任务集合
    @GET("market/task/long_type")
    Observable<Data<List<WelfareTaskTitleBean>>> getWelfareTaskBean();

    //彩金任务
    @GET("market/task/long_caijin")
    Observable<Data<List<WelfareTaskTitleBean>>> getCaiJinTaskBean();

    //福利任务
    @GET("market/task/long")
    Observable<Data<List<WelfareListBean>>> getWelfareTaskList(@QueryMap Map<String, Object> rq);

    //爆机任务
    @GET("market/task/long")
    Observable<Data<BaoJiBean>> getBaoJiTaskList(@QueryMap Map<String, Object> rq);

    //预约房间
    @POST("game/reserve/store")
    Observable<Data> storeRoom(@Body Map<String, Object> rq);

    //取消预约
    @POST("game/reserve/cancel")
    Observable<Data> cancel(@Body Map<String, Object> rq);

    //钻石充值
    @GET("market/charge/diamond")
    Observable<Data<List<RechargeListBean>>> getDiamondList();

    //金币充值
    @GET("market/charge/gold")
    Observable<Data<List<RechargeListBean>>> getGoldList();

    //充值配置
    @GET("market/charge/config")
    Observable<Data<RechargeConfigBean>> getRechargeConfig();

    //充值记录
    @GET("user/coins/charge")
    Observable<Data<RechargeRecordBean>> getRechargeRecord(@QueryMap Map<String, Object> rq);

    //连续充值
    @GET("market/charge/continuous")
    Observable<Data<ContinuousRechargeBean>> getContinuousRecharge();

    //版本校验
    @GET("site/data/version")
    Observable<Data<AppVersionCodeBean>> getOnLineVersionCode();

    //用户消息
    @GET("site/article/index")
    Observable<Data<MessageBean>> getMessage();

    //未读消息数
    @GET("site/article/nums")
    Observable<Data<MessageCountBean>> getMessageCount();

    //获取消息
    @GET("site/article/show")
    Observable<Data<MessageInfoBean>> getMessageInfo(@QueryMap Map<String, Object> rq);

    //最近签到信息
    @GET("user/sign/last")
    Observable<Data<LastSignBean>> getLastSignInfo();

    //签到列表
    @GET("market/sign/index")
    Observable<Data<List<SignListInfoBean>>> getSignListInfo();

    //签到
    @POST("user/sign/store")
    Observable<Data<SignListInfoBean>> submitSign();

    //获取用户协议/隐私协议
    @GET("site/article/show")
    Observable<Data<XyBean>> getXy(@QueryMap Map<String, Object> rq);

    //兑换码
    @GET("user/user/redeem_code")
    Observable<Data<DuiHuanBean>> redeem_code(@QueryMap Map<String, Object> rq);

    //获取奖品列表
    @GET("game/winner/index")
    Observable<Data<List<PrizeBean.DataDTO>>> getPrizeListInfo(@QueryMap Map<String, Object> rq);

    //获取获奖用户列表
    @GET("game/winner/lists")
    Observable<Data<SuperiorUserBean>> getSuperiorUser(@QueryMap Map<String, Object> rq);

    //领取排行榜奖励
    @POST("game/winner/reward")
    Observable<Data> getMyGameRankPrize(@Body Map<String, Object> rq);

    //领取奖励
    @POST("game/winner/reward")
    Observable<Data> reward(@Body Map<String, Object> rq);

    //我的名次
    @GET("game/reserve/mymingci")
    Observable<Data<DataBean>> getMyMingCi(@QueryMap Map<String, Object> rq);

    //上传截图
    @GET("game/play/screenshot")
    Observable<Data> screenshot(@QueryMap Map<String, Object> rq);

    //用户排行榜
    @GET("user/rank/index")
    Observable<Data<List<RankBean>>> getRankListData(@QueryMap Map<String, Object> rq);

    //用户排行榜
    @GET("user/rank/rank_income")
    Observable<Data<List<RankBean>>> getRankIncomeData(@QueryMap Map<String, Object> rq);

    //我的排行信息
    @GET("user/rank/own")
    Observable<Data<MyRankInfo>> getMyRankInfo(@QueryMap Map<String, Object> rq);

    //排行榜点赞
    @POST("user/rank/like")
    Observable<Data> rankDz(@Body Map<String, Object> rq);

    //取消圈子点赞
    @POST("user/circle/cancel_like")
    Observable<Data> cancelQuanDz(@Body Map<String, Object> rq);

    //领取排行榜奖励
    @POST("user/rank/receive")
    Observable<Data> getMyRankPrize(@Body Map<String, Object> rq);

    //圈子列表
    @GET("user/circle/index")
    Observable<Data<QuanListBean>> getQuanListData(@QueryMap Map<String, Object> rq);

    //圈子点赞
    @POST("user/circle/like")
    Observable<Data> quanDz(@Body Map<String, Object> rq);

    //发布圈子
    @POST("user/circle/send")
    Observable<Data> submitCircle(@Body Map<String, Object> rq);

    //存储排行榜
    @GET("user/rank/cz_cchu")
    Observable<Data<CunChuBean>> cz_cchu();
    //兑换配置
    @GET("user/coins/convert_config")
    Observable<Data<ConvertConfigBean>> getConvertConfig();

    //获取显示排行榜
    @GET("user/rank/tq_cchu")
    Observable<Data> tq_cchu();

    ////////////////////兑换 开始/////////////////

    //实名认证
    @POST("user/auth/info")
    Observable<Data<AutonymBean>> getAutonymInfo(@Body Map<String, Object> rq);

    //实名更新
    @POST("user/auth/status")
    Observable<Data<AutonymBean>> upAutonymInfo();

    //兑换
    @POST("user/coins/convert")
    Observable<Data<ConverHistoryBean>> convert(@Body Map<String, Object> rq);

    //兑换记录
    @GET("user/coins/convert_list")
    Observable<Data<ConverHistoryBean>> getConvertHistory();

    ////////////////////兑换 结束/////////////////

    //判断当前用户是否有邀请码
    @GET("user/user/check_invite")
    Observable<Data<CheckInviteBean>> checkInviteCode();

    //成为分销商
    @POST("user/user/distributor")
    Observable<Data> distributor(@Body Map<String, Object> rq);

    //查询分销商
    @POST("user/user/finddistributor")
    Observable<Data<FenXiaoShangBean>> findDistributor();

    //获取激励信息（余额）
    @GET("user/invite/info")
    Observable<Data<IncentiveInfoBean>> getIncentiveInfo();

    //获取激励人数
    @GET("user/invite/nums")
    Observable<Data<IncentivePeopleBean>> getIncentivePeople(@QueryMap Map<String, Object> rq);

    //获取激励提奖
    @GET("user/invite/reward")
    Observable<Data<IncentivePeopleBean>> getIncentiveMoney(@QueryMap Map<String, Object> rq);

    //下载文件
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    //提交反馈
    @POST("site/data/feedback")
    Observable<Data> submitFeedback(@Body Map<String, Object> rq);

    //获取VIP专属权益
    @GET("game/winner/lists")
    Observable<Data<SuperiorUserBean>> getVipInfoEquitiesInfo(@QueryMap Map<String, Object> rq);


}
