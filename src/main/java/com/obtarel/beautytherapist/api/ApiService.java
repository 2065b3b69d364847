/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each abstract method is one request,
 * and its annotation gives the verb and a path relative to the base URL of the Retrofit instance
 * that implements this interface at runtime. Arguments reach the server as query parameters, path
 * segments, form fields or a JSON body, depending on each parameter's annotation. Every method
 * except costReceipt returns an RxJava 1 Observable, so the Retrofit instance needs an RxJava
 * adapter and a converter for the beans, and the request starts only when the Observable is
 * subscribed. The interface holds no state, so calls are independent and can be made in any order.
 */
package com.obtarel.beautytherapist.api;

import com.obtarel.beautytherapist.beans.GetBannerGuidResBean;
import com.obtarel.beautytherapist.beans.Normal1ResponseBean;
import com.obtarel.beautytherapist.beans.boss.currentmonth.BossCurrentMonthCompleteResponseBean;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.beans.boss.currentmonth.nocomplete.GetBenYueMlsTongjiResponseBean;
import com.obtarel.beautytherapist.beans.boss.employeedaily.BossEmployeeDailyResBean;
import com.obtarel.beautytherapist.beans.boss.employeedaily.GetBossMendianReportResBean;
import com.obtarel.beautytherapist.beans.boss.income.GetFenXiaoMonthJiangli_BossResBean;
import com.obtarel.beautytherapist.beans.boss.income.GetFenxiaoCash_BossResponseBean;
import com.obtarel.beautytherapist.beans.boss.income.GetFenxiaoStore_BossResBean;
import com.obtarel.beautytherapist.beans.boss.income.GetTuiJianMendian_BossResBean;
import com.obtarel.beautytherapist.beans.boss.income.GetTuoKeJiangli_BossResBean;
import com.obtarel.beautytherapist.beans.boss.my.GetBossMdInfoResponseBean;
import com.obtarel.beautytherapist.beans.boss.my.GetMyEvaluateBossResBean;
import com.obtarel.beautytherapist.beans.boss.my.switchmd.GetBossStoreListResBean;
import com.obtarel.beautytherapist.beans.boss.notifi.GetPingJiaDetailResBean;
import com.obtarel.beautytherapist.beans.boss.today0.GetDXHActionPlan_bossResponseBean;
import com.obtarel.beautytherapist.beans.boss.today0.GetXJActionPlanBossResponseBean;
import com.obtarel.beautytherapist.beans.boss.today0.Today0DanMlsResponseBean;
import com.obtarel.beautytherapist.beans.boss.todaywork.BossGetDakaInforListResBean;
import com.obtarel.beautytherapist.beans.boss.todaywork.GetTodayWorkMlsInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.AddHuLiNodeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.beans.mls.home.HomePunchClockStatisticsBean;
import com.obtarel.beautytherapist.beans.mls.home.HuiFangKehuResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.MLSInfoBean;
import com.obtarel.beautytherapist.beans.mls.home.SearchCustomerByNameOrPhoneBean;
import com.obtarel.beautytherapist.beans.mls.home.SearchCustomerYuYueOrder;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesManagerCashRecordBeans;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesManagerCostRecordBeans;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesSecretHuatiAndLifeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.DangAnGuanliUserInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.GetSkinAddressResBean;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.GetUserInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.RiZhiRecordActivityBeans;
import com.obtarel.beautytherapist.beans.mls.home.income.GetFenXiaoTuoKeBean;
import com.obtarel.beautytherapist.beans.mls.home.income.GetFenXiaoWeekJiangLiBean;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoCashBean;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoCostBean;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoMonthJiangLiBean;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoProduceBean;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoZongShouRuBean;
import com.obtarel.beautytherapist.beans.mls.home.income.IncomeGetFenXiaoCardBean;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengDetailResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.TiXingTypeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCashCompleteBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCostCompleteBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCashResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCostResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentNoCompleteResponeBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetMyBbywcTjResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetMyWcWwcResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month_new.BenYueWwcCashInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month_new.GetBenYueWeiWanchengResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetNTypeCountResBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetShouYeTongZhiResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetTzLieBiaoListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetYyInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.LiDianSummaryResBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.MainNotifiReadPointResBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.PostAddMlsBillingActionRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.PostAddMlsBillingActionResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.AddMlsBillingRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.AddMlsBillingResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetMyJiHuaInfo_aidResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetMyJiHuaListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetXjjhdtcDataBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalObjectResBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CashPlanDetailInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CostPlanDetialInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CreateCashOrderRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CreateCostOrderRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.GetKDXHActionPlanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.GetKDXJActionPlanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.MlsUpdateCashPriceReqBean;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.IsDakaResBean;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.PunchClockResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.SelectDaKaInfoResBean;
import com.obtarel.beautytherapist.beans.mls.home.remind.GetRemindKhResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.sleep.GetSleepManagerResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.sleep.GetSleepTcshengYuListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.sleep.SleepKhInfoListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan.GetKhiPlanLookResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan.GetKhiPlanMonthLookBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan.GetKhiPlanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.AddActionPlan_CashRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.AddActionPlan_CostRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetLookMonthActionPlanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMlsActionPlanModelResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMyActionPlanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetHuliRizhiResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetMymobenaListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetTemplateListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongZuoRiBaoJiLuGongzuoXjResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongZuoRiBaoXhDanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongzuoRiBaoXianjindanResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyTiXingKeHuGongZuoRiBaoBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyWorkRiBaoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.work.HuiFangKehuGongzuoRibaoListBean;
import com.obtarel.beautytherapist.beans.mls.login.GetVerificationCodeBean;
import com.obtarel.beautytherapist.beans.mls.login.ModificationPassWordBean;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListinfoBean;
import com.obtarel.beautytherapist.beans.mls.meiliao.GetMyFriendResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.GongZuoZongJieResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.ModifyAgeBean;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.beans.mls.my.MyCollectBean;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.CancelYuYueRequestBean;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.GetYYTimeResBean;
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetCashWayListResBean;
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetMyTotalXianJinResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetMyZhangdanResponseBean;
import com.obtarel.beautytherapist.beans.mls.pushredpakage.AddYhHbtsResBean;
import com.obtarel.beautytherapist.beans.update.GetUpdateAppResponseBean;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.bean.GetSpListResBean;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.GetKxCashOrderInfoNewResBean;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.GetMyOrderSpInfoNewRedResBean;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.ObligationActivityBeans;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.CreateKxOrderReqBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxCashOrderInfoResBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxXhOrderInfoResBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetMlsKxReceiptResBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.KxMlsKdReqBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.MlsKxCostReceiptTcListResBean;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.bean.GetXJKDData_NewResBean;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsPGStateBean;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsUserPGListResBean;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.PinTuanListResBean;
import com.obtarel.beautytherapist.ui.addnew.lottery.bean.GetLotteryAddressResBean;
import com.obtarel.beautytherapist.ui.addnew.mlsagreement.bean.GetMlsAgreementResBean;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.bean.GetYiqiResBean;
import com.obtarel.beautytherapist.ui.addnew.statistics.bean.BossStoreProduceListResBean;
import com.obtarel.beautytherapist.ui.addnew.statistics.bean.GetStoreProduct_ProductPeopListResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.AddUserTagReqBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetKehuListNewResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetTagListResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetUserTagDetailResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetUserTagListResBean;
import com.obtarel.beautytherapist.ui.addnew.vote.bean.VoteMlsShowResBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口
 */

public interface ApiService {

    /***********************************************美疗师接口start*********************************************************/

    /**
     * 登录
     *
     * @param telphone
     * @param pass
     * @return
     */
    @GET("user/GetLogin?")
    Observable<UserLoginBean> mlsLogin(@Query("telphone") String telphone, @Query("pass") String pass);


    /**
     * 登录
     *
     * @param telphone
     * @return
     */
    @GET("user/GetUserinfoForTel?")
    Observable<UserLoginBean> getUserInfoForTel(@Query("telphone") String telphone);


    /**
     * 获取最新的用户数据
     *
     * @param userid
     * @return
     */
    @GET("user/GetMy?")
    Observable<UserLoginBean> getMyInfoForUserId(@Query("userid") String userid);

    /**
     * 验证码
     *
     * @param telphone
     * @param type     注册类型1 修改密码::2 注册::3 更改手机号
     * @return
     */
    @GET("user/GetRegisterSMSCode?")
    Observable<GetVerificationCodeBean> getVerificationCode(@Query("telphone") String telphone, @Query("type") int type);


    /**
     * 修改密码
     *
     * @param telphone
     * @param pass
     * @return
     */
    @GET("user/UpdateUserPass?")
    Observable<ModificationPassWordBean> mlsModifyPwd(@Query("telphone") String telphone, @Query("pass") String pass);

    /**
     * 美疗师首页-现金单
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/GetReturnJsonbBenyueweiwanchengxianjin?")
    Observable<GetCurrentMonthNoCompleteCashResponseBean> getCashReturnJsonbBenyueweiwanchengxianjin(@Query("mlsid") String mlsid,
                                                                                                     @Query("strtimes") String strtimes,
                                                                                                     @Query("endtimes") String endtimes,
                                                                                                     @Query("page") String page,
                                                                                                     @Query("limit") String limit);


    /**
     * 美疗室-查询陪跑订单
     *
     * @param mlsid    用户的id
     * @param strtimes 开始时间
     * @param endtimes 结束时间
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/GetReturnJsonbBenyueweiwancheng?")
    Observable<GetCurrentMonthNoCompleteCostResponseBean> getCostReturnJsonbBenyueweiwancheng(@Query("mlsid") String mlsid,
                                                                                               @Query("strtimes") String strtimes,
                                                                                               @Query("endtimes") String endtimes,
                                                                                               @Query("page") String page,
                                                                                               @Query("limit") String limit);

    /**
     * 获取详情
     *
     * @param khid
     * @param xhorderno
     * @return
     */
    @GET("MeiLShi/GetCashorderModel?")
    Observable<CreateCashOrderBean> getCashorder(@Query("khid") int khid, @Query("xhorderno") String xhorderno);


    /**
     * 获取详情
     *
     * @param khid
     * @param xhorderno
     * @return
     */
    @GET("MeiLShi/GetCashorderModel_User?")
    Observable<CreateCashOrderBean> getCashorder_User(@Query("khid") int khid, @Query("xhorderno") String xhorderno);

    /**
     * 模拟消费获取详情
     *
     * @param khid
     * @param xhorderno
     * @return
     */
    @GET("MeiLShi/GetCashorderModel_User_New?")
    Observable<GetMyOrderSpInfoNewRedResBean> getCashorderModel_User_New(@Query("khid") String khid, @Query("xhorderno") String xhorderno);

    /**
     * 查询本月未完成情况
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @return
     */
    @GET("MeiLShi/GetBywwctjlist?")
    Observable<GetCurrentNoCompleteResponeBean> getByWwcTJList(@Query("mlsid") String mlsid,
                                                               @Query("strtimes") String strtimes,
                                                               @Query("endtimes") String endtimes);

    /**
     * @param userid
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/GetXjjhdtcData?")
    Observable<GetXjjhdtcDataBean> getXjjhdtcData(@Query("userid") int userid, @Query("page") String page, @Query("limit") String limit);


    /**
     * 获取数量
     *
     * @return
     */
    @GET("Packgae/getNtypeCount?")
    Observable<GetNTypeCountResBean> getNtypeCount(@Query("userid") int userid, @Query("type") int type);

    /**
     * 我的账单
     *
     * @param userid
     * @return
     */
    @GET("user/GetMyzhangdan?")
    Observable<GetMyZhangdanResponseBean> getMyZhangdan(@Query("userid") String userid,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit, @Query("type") int type);

    /**
     * 获取提醒客户
     *
     * @param userid
     * @return
     */
    @GET("MeiLShi/GetMytixingkehu?")
    Observable<GetRemindKhResponseBean> getMytixingkehu(@Query("mslid") int userid, @Query("page") String page, @Query("limit") String limit, @Query("type") int type);

    /**
     * 获取个人信息
     *
     * @param userid
     * @return
     */
    @GET("MeiLShi/GetMLSInfo?")
    Observable<MLSInfoBean> getMLSInfo(@Query("userid") int userid);

    /**
     * 添加现金计划
     *
     * @param b
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Actionplan/Addactionplan_xianjin")
    Observable<NormalResponseBean> addActionPlan_Cash(@Body AddActionPlan_CashRequestBean b);

    /**
     * 添加消耗计划
     *
     * @param b
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Actionplan/Addactionplan_xiaohao")
    Observable<NormalResponseBean> addActionPlan_Cost(@Body AddActionPlan_CostRequestBean b);


    /**
     * 添加到收藏列表
     *
     * @param userid
     * @param mid
     * @return
     */
    @GET("MeiLShi/AddSCMyMw/{userid}/{mid}")
    Observable<NormalResponseBean> addSCMyMw(@Path("userid") int userid, @Path("mid") int mid);

    /**
     * 取消收藏
     *
     * @param userid
     * @param mid
     * @return
     */
    @GET("MeiLShi/CancelSCMyMw/{userid}/{mid}")
    Observable<NormalResponseBean> cancelSCMyMw(@Path("userid") int userid, @Path("mid") int mid);

    /**
     * 美疗师-删除计划
     *
     * @param apid 计划ID
     * @return
     */
    @GET("MeiLShi/DeleteActionPlan/{apid}")
    Observable<NormalResponseBean> deleteActionPlan(@Path("apid") String apid);

    /**
     * 删除自己的银行卡
     *
     * @param userid
     * @param carid
     * @return
     */
    @GET("user/DeleteForMyBankCard/{userid}/{carid}")
    Observable<NormalResponseBean> deleteForMyBankCard(@Path("userid") int userid, @Path("carid") int carid);

    /**
     * 获取列表
     *
     * @param mdid
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/GetMendianKehuList/{mdid}/{page}/{limit}")
    Observable<GetCustomerListBean> getMendianKehuList(@Path("mdid") int mdid, @Path("page") String page, @Path("limit") String limit);

    /**
     * 美疗室填写计划表
     *
     * @param b
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Actionplan/AddActionPlanYuyue")
    Observable<PostAddMlsBillingActionResponseBean> addActionPlanYuyue(@Body PostAddMlsBillingActionRequestBean b);

    /**
     * 根据userid 获取计划单套餐
     *
     * @param mlsid
     * @param page
     * @param limit
     * @param userid
     * @return
     */
    @GET("Packgae/GetMyjihuaList/{mlsid}/{page}/{limit}/{userid}")
    Observable<GetMyJiHuaListResponseBean> getMyjihuaList(@Path("mlsid") int mlsid, @Path("page") String page, @Path("limit") String limit, @Path("userid") String userid);

    /**
     * 美疗室-我的模板列表
     *
     * @param userid
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/GetMymobanList?")
    Observable<GetMymobenaListResponseBean> getMymobenaListBean(@Query("mslid") int userid, @Query("page") String page, @Query("limit") String limit);

    /**
     * 美疗室-查询后台模板
     *
     * @param userid
     * @param type
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/GettemplateList?")
    Observable<GetTemplateListResponseBean> gettemplateList(@Query("userid") int userid, @Query("type") int type, @Query("page") String page, @Query("limit") String limit);

    /**
     * @param aid 模板id
     * @return
     */
    @GET("Packgae/GetMyjihuainfo_aid/{aid}")
    Observable<GetMyJiHuaInfo_aidResponseBean> getMyjihuainfo_aid(@Path("aid") int aid);


    /**
     * 获取日历
     *
     * @param mlsid
     * @param curdate
     * @return
     */
    @GET("MeiLShi/GetRicheng?")
    Observable<GetRiChengResponseBean> getRicheng(@Query("mlsid") String mlsid, @Query("curdate") String curdate);


    /**
     * 获取日历
     *
     * @param curdate
     * @param khid
     * @return
     */
    @GET("MeiLShi/GetKhiPlan?")
    Observable<GetRiChengDetailResponseBean> getRiChengDetial(@Query("curtime") String curdate, @Query("khid") String khid);


    /**********************************************梅丽签添加/发布订单start*******************************************/

    /**
     * 美疗室-美疗签-顾客信息
     *
     * @param userid 用户id
     * @param mdid   门店id
     * @return
     */
    @GET("MeiLShi/GetUserEXT?")
    Observable<GetCustomerListBean> getCustomerList(@Query("userid") int userid,
                                                    @Query("mdid") int mdid);

    /**
     * 套餐信息
     *
     * @param b
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("MeiLShi/AddMlsBilling")
    Observable<AddMlsBillingResponseBean> addMlsBilling(@Body AddMlsBillingRequestBean b);

    /**
     * 添加现金单
     *
     * @param request
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("MeiLShi/AddCashorder")
    Observable<OneKeyCashReceiptResponseBean> cashReceipt(@Body OneKeyCashReceiptRequestBean request);

    /**
     * 美疗师-添加消耗单
     *
     * @param argumentsMap
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/UpdateXHorder")
    Call<ResponseBody> costReceipt(@FieldMap Map<String, Object> argumentsMap);

    /**
     * 生成现金单
     *
     * @param request
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Actionplan/ShengchengXjdan")
    Observable<OneKeyCashReceiptResponseBean> createXjDan(@Body CreateCashOrderRequestBean request);

    /**
     * 生成消耗单
     *
     * @param request
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Actionplan/ShengchengXhdan")
    Observable<OneKeyCashReceiptResponseBean> createXhDan(@Body CreateCostOrderRequestBean request);

    /**
     * 忘记密码
     *
     * @param telphone
     * @param pass
     * @return
     */
    @GET("user/UpdateUserPass?")
    Observable<PersonalInfoBean> modifyPassword(@Query("telephone") String telphone, @Query("pass") String pass);

    /**
     * 查询客户计划
     *
     * @param strtime
     * @param endtime
     * @param khids   多个客户用逗号分隔
     * @param type
     * @return
     */
    @GET("MeiLShi/GetKhiPlanLook?")
    Observable<GetKhiPlanLookResponseBean> getKhiPlanLook(@Query("strtime") String strtime,
                                                          @Query("endtime") String endtime,
                                                          @Query("khids") String khids,
                                                          @Query("type") int type);


    /*
     * 美疗室-查询计划模板
     * @param strtime
     * @param endtime
     * @param type
     * @param userids
     * @param mlsid
     * @param showtype
     * @return
     */
    @GET("Actionplan/GetMLSActionPlanModel_New?")
    Observable<GetMlsActionPlanModelResponseBean> getMlsActionPlanModel_new(@Query("strtime") String strtime,
                                                                            @Query("endtime") String endtime,
                                                                            @Query("type") int type,
                                                                            @Query("userid") String userids,
                                                                            @Query("mlsid") int mlsid,
                                                                            @Query("looktype") int showtype);


    /**********************************************美疗室添加计划end*******************************************************/

    /*
    * 客户月计划获取
    *
    * @param year
    * @param month
    * @param mlsid
    * @return
    */
    @GET("Actionplan/GetLookMonthActionPlan?")
    Observable<GetLookMonthActionPlanResponseBean> getLookMonthActionPlan(@Query("year") String year,
                                                                          @Query("month") String month,
                                                                          @Query("mlsid") String mlsid);


    /**
     * 删除订单计划
     *
     * @param khid
     * @param mlsid
     * @param plandate 日期
     * @return
     */
    @GET("Actionplan/DeleteActionplan?")
    Observable<NormalResponseBean> deleteActionPlan_new(@Query("khid") int khid,
                                                        @Query("mlsid") String mlsid,
                                                        @Query("plandate") String plandate);


    /**
     * 查询客户计划
     *
     * @param curtime
     * @param khid
     * @return
     */
    @GET("MeiLShi/GetKhiPlan?")
    Observable<GetKhiPlanResponseBean> getKhiPlan(@Query("curtime") String curtime, @Query("khid") String khid);


    /**
     * 获取新增的计划
     *
     * @param year
     * @param month
     * @param mlsid
     * @return
     */
    @GET("MeiLShi/GetKhiPlanmonthLook?")
    Observable<GetKhiPlanMonthLookBean> getKhiPlanMonthLook(@Query("year") String year,
                                                            @Query("month") String month,
                                                            @Query("mlsid") int mlsid);

    /**
     * 美疗室-添加护理日志
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/Addhlnote")
    Observable<AddHuLiNodeResponseBean> addHuLiNode(@FieldMap Map<String, String> map);

    /**
     * 美疗室-查询客户服务日志
     *
     * @param mlsid
     * @param khid
     * @param orderno
     * @param type
     * @return
     */
    @GET("user/hulirizhi?")
    Observable<GetHuliRizhiResponseBean> getHuiLiRizhi(@Query("mlsid") String mlsid, @Query("khid") String khid,
                                                       @Query("orderno") String orderno, @Query("type") int type);

    /**
     * 美疗室-模板营销增加言美明细
     *
     * @param mxid
     * @param userid
     * @return
     */
    @GET("MeiLShi/AddYmmxxyd/{mxid}/{userid}")
    Observable<NormalResponseBean> AddYmmxxyd(@Path("mxid") int mxid, @Path("userid") int userid);


    /**
     * 美疗室-查询模板信息
     *
     * @param mxid
     * @param userid
     * @return
     */
    @GET("MeiLShi/GetYmmxListinfo/{mxid}/{userid}")
    Observable<GetYmmxListinfoBean> getYmmxListinfo(@Path("mxid") int mxid, @Path("userid") int userid);


    /**
     * 美疗室-查询/列表页面
     *
     * @param typeid
     * @param page   第几页
     * @param limit  每页数据
     * @return
     */
    @GET("MeiLShi/GetYmmxList/{typeid}/{page}/{limit}")
    Observable<GetYmmxListBean> getYmmxList(@Path("typeid") int typeid, @Path("page") String page, @Path("limit") String limit);

    /***********************************************************************美疗师接口end*******************************************************************************************/


    /**
     * 获取美疗师当前消费单
     *
     * @param mlsid
     * @param khid
     * @return
     */
    @GET("MeiLShi/GetConsumptionorderData?")
    Observable<SearchCustomerYuYueOrder> searchCustomYuYueOrder(@Query("userid") int mlsid,
                                                                @Query("khid") int khid);

    /**
     * 搜索顾客 通过电话和名称
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/GetMendianOrMyKehuList")
    Observable<SearchCustomerByNameOrPhoneBean> searchCustomerByNameOrPhone(@FieldMap Map<String, String> map);

    /**
     * 获取陪跑的顾客
     *
     * @param mlsid
     * @param page
     * @param limt
     * @return
     */
    @GET("MeiLShi/GetMyFuwuKehuList/{mlsid}/{page}/{limit}")
    Observable<GetCustomerListBean> getMyFuwuKehuList(@Path("mlsid") int mlsid, @Path("page") String page, @Path("limit") String limt);

    /**
     * @param userid
     * @return
     */
    @GET("user/GetIsCash?")
    Observable<NormalObjectResBean> getIsCash(@Query("userid") int userid);

    /**
     * 获取更新信息(版本更新)
     *
     * @param type
     * @return
     */
    @GET("user/GetUpdateApp?")
    Observable<GetUpdateAppResponseBean> getUpdateApp(@Query("type") int type);


    /**
     * 用户登录信息
     *
     * @param phoneVersion
     * @param sysVersion
     * @param userid
     * @return
     */
    @GET("user/UpdateLoginInfo?")
    Observable<NormalResponseBean> updateLoginInfo(@Query("phoneVersion") String phoneVersion, @Query("sysVersion") String sysVersion,
                                                   @Query("userid") String userid);

    /**
     * 查询订单信息
     *
     * @param orderno
     * @return
     */
    @GET("user/GetMyorderSPInfo_New?")
    Observable<ObligationActivityBeans> getMyorderSPInfo_New(@Query("orderno") String orderno);

    /**
     * 美疗室上传头像
     *
     * @param faceimg
     * @param littleimg
     * @param userid
     * @return
     */
    @GET("user/updateFaceimg?")
    Observable<PersonalInfoBean> upLoadUImage(@Query("faceimg") String faceimg, @Query("littleimg") String littleimg,
                                              @Query("userid") String userid);

    /**
     * 修改身份证号
     *
     * @param idcard
     * @param userid
     * @return
     */
    @GET("user/updateIdcard?")
    Observable<PersonalInfoBean> modifyIDCard(@Query("idcard") String idcard, @Query("userid") String userid);

    /**
     * 美疗室-更新生日
     *
     * @param brithday
     * @param userid
     * @return
     */
    @GET("user/updateBirthday?")
    Observable<ModifyAgeBean> modifyBirthday(@Query("birthday") String brithday, @Query("userid") String userid);

    /**
     * 上传手持身份证
     *
     * @param zmimg
     * @param fmimg
     * @param userid
     * @return
     */
    @GET("user/updateIdCardImg?")
    Observable<PersonalInfoBean> modifyIdCardImg(@Query("zmimg") String zmimg,
                                                 @Query("fmimg") String fmimg,
                                                 @Query("userid") String userid);

    /**
     * 更换手机号
     *
     * @param phone
     * @param userid
     * @param password
     * @return
     */
    @GET("user/updatePhone?")
    Observable<PersonalInfoBean> updatePhone(@Query("phone") String phone, @Query("userid") String userid,
                                             @Query("password") String password);

    /**
     * 更换微信号
     *
     * @param wxno
     * @param userid
     * @return
     */
    @GET("user/updateWxno?")
    Observable<PersonalInfoBean> modifyWeiChatNum(@Query("wxno") String wxno, @Query("userid") String userid);


    /**
     * 美疗室-我的好友
     *
     * @param curuserid
     * @param type
     * @return
     */
    @GET("user/GetMyfriend?")
    Observable<GetMyFriendResponseBean> getMyFriend(@Query("curuserid") String curuserid, @Query("type") int type);

    /**
     * 美疗室-我的好友
     *
     * @param curuserid
     * @param type
     * @param page
     * @param limit
     * @return
     */
    @GET("user/GetMyfriend_New?")
    Observable<GetMyFriendResponseBean> getMyFriend_New(@Query("curuserid") String curuserid,
                                                        @Query("type") int type,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit);

    /**
     * 新增一个日程
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/AddMyricheng")
    Observable<NormalResponseBean> addMyRiCheng(@FieldMap Map<String, String> map);


    /**
     * 删除一个日程
     *
     * @param scid
     * @return
     */
    @GET("MeiLShi/DeleteMyricheng?")
    Observable<NormalResponseBean> deleteMyriCheng(@Query("scid") String scid);


    /**
     * 标签列表
     *
     * @param curuserid
     * @param type
     * @return
     */
    @GET("Packgae/GetTagList?")
    Observable<GetTagListResBean> getTagList(@Query("ids") int curuserid, @Query("type") int type);


    /**
     * 用户标签详情
     *
     * @param ids
     * @return
     */
    @GET("Packgae/GetUserTagDetails?")
    Observable<GetUserTagDetailResBean> getUserTagDetail(@Query("ids") int ids);

    /**
     * 用户标签列表
     *
     * @param ids
     * @return
     */
    @GET("Packgae/GetUserTagList?")
    Observable<GetUserTagListResBean> getUserTagList(@Query("ids") int ids, @Query("type") int type,
                                                     @Query("ttype") int ttype, @Query("sword") String sword, @Query("page") int page, @Query("limit") int limit);

    /**
     * 查询陪跑顾客列表
     *
     * @param mlsid
     * @param page       页数
     * @param limit      每页数据
     * @param tagetypeid 根据用户标签搜索
     * @param searchword 获取关键词
     * @return
     */
    @GET("MeiLShi/GetMyFuwuKehuList_New?")
    Observable<GetKehuListNewResBean> getMyFuwuKehuList_New(@Query("mlsid") int mlsid,
                                                            @Query("page") int page,
                                                            @Query("limit") int limit,
                                                            @Query("tagetypeid") int tagetypeid,
                                                            @Query("searchword") String searchword);

    /**
     * 查询商家客户列表
     *
     * @param mlsid
     * @param page       页数
     * @param limit      每页数据
     * @param tagetypeid 根据用户标签搜索
     * @param searchword 获取关键词
     * @return
     */
    @GET("MeiLShi/GetStoreKehuList_New?")
    Observable<GetKehuListNewResBean> getStoreKehuList_New(@Query("mlsid") int mlsid,
                                                           @Query("page") int page,
                                                           @Query("limit") int limit,
                                                           @Query("tagetypeid") int tagetypeid,
                                                           @Query("searchword") String searchword);

    /**
     * 查询陪跑顾客标签类型列表
     *
     * @param mlsid
     * @return
     */
    @GET("MeiLShi/GetMyFuwuKehuList_tagetypelist_New?")
    Observable<GetTagListResBean> getMyFuwuKehuList_tagetypelist_New(@Query("mlsid") int mlsid);


    /**
     * 查询商家客户标签类型列表
     *
     * @param mlsid
     * @return
     */
    @GET("MeiLShi/GetStoreKehuList_tagetypelist_New?")
    Observable<GetTagListResBean> getStoreKehuList_tagetypelist_New(@Query("mlsid") int mlsid);

    /**
     * 新增用户标签
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Packgae/AddUserTagList")
    Observable<NormalResponseBean> addUserTagList(@Body AddUserTagReqBean bean);

    /**
     * 回访客户
     *
     * @param mlsid
     * @param type
     * @param page
     * @param limit
     * @return
     */
    @GET("user/Huifangkehu?")
    Observable<HuiFangKehuResponseBean> huifangkehu(@Query("mlsid") String mlsid, @Query("type") int type, @Query("page") String page, @Query("limit") String limit);


    /**
     * 回访客户工作日报列表
     *
     * @param mlsid
     * @param strtimes
     * @param endTimes
     * @param state
     * @return
     */
    @GET("user/Huifangkehugongzuoribaolist?")
    Observable<HuiFangKehuGongzuoRibaoListBean> huifangkehugongzuoribaolist(@Query("mlsid") String mlsid, @Query("strtimes") String strtimes,
                                                                            @Query("endtimes") String endTimes, @Query("state") int state);


    /**
     * 删除一个模板
     *
     * @param mobanid
     * @return
     */
    @GET("MeiLShi/DeleteMoban?")
    Observable<NormalResponseBean> deleteMoban(@Query("mobanid") String mobanid);


    /**
     * 服务台
     *
     * @param orderno
     * @return
     */
    @GET("MeiLShi/GEThulirizhi?")
    Observable<RiZhiRecordActivityBeans> getrizhi(@Query("orderno") String orderno);

    /**
     * 护理日志
     *
     * @param userid
     * @param type
     * @return
     */
    @GET("MeiLShi/GEThulirizhi_userid?")
    Observable<RiZhiRecordActivityBeans> gethulirizhi_userid(@Query("userid") String userid, @Query("type") int type);

    /**
     * 删除 护理日志
     *
     * @param mobanid
     * @return
     */
    @GET("MeiLShi/Deletesmhtq?")
    Observable<NormalResponseBean> deleteSecretTopic(@Query("ids") String mobanid);

    /**
     * @param khid
     * @param mlsid
     * @param type
     * @return
     */
    @GET("MeiLShi/GETtesriqi_sm?")
    Observable<ArchivesSecretHuatiAndLifeResponseBean> gettesriqi_sm(@Query("khid") String khid, @Query("mlsid") String mlsid, @Query("type") int type);

    /**
     * 签到
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/AddKaoQin")
    Observable<PunchClockResponseBean> punchClock(@FieldMap Map<String, String> map);

    /**
     * 获取门店 信息
     *
     * @param mdid
     * @return
     */
    @GET("MeiLShi/GetConsumptionorderData?")
    Observable<GetBossMdInfoResponseBean> getMdInfo(@Query("storeid") int mdid);

    /**
     * 获取考勤详情
     *
     * @param ids
     * @param time
     * @return
     */
    @GET("MeiLShi/SelectAqInfo?")
    Observable<SelectDaKaInfoResBean> selectDakaInfo(@Query("userid") int ids, @Query("selectime") String time);


    /*****************************************************************************BOSS-START-OK*********************************************************************************************/

    /**
     * Boss-新收入详细
     *
     * @param year
     * @param month
     * @param bossid
     * @return
     */
    @GET("Boss/Getfenxiaozongshouru_Boss?")
    Observable<InComeGetFenXiaoZongShouRuBean> getfenxiaozongshouru_boss(@Query("year") String year, @Query("month") String month, @Query("bossid") String bossid);

    /**
     * boss-我的提成Boss调用(分店-收入详细-月提成)
     *
     * @param year
     * @param month
     * @param bossid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/Getfenmonthjiangli_Boss?")
    Observable<GetFenXiaoMonthJiangli_BossResBean> getFenxiaoMonthJinagli_boss(@Query("year") String year, @Query("month") String month, @Query("bossid") String bossid, @Query("page") String page, @Query("limit") String limit);

    /**
     * boss-我的提成Boss调用(分店-收入详细-开卡现金)
     *
     * @param year
     * @param month
     * @param bossid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/Getfenxiaoxianjin_Boss?")
    Observable<GetFenxiaoCash_BossResponseBean> getFenxiaoCash_boss(@Query("year") String year, @Query("month") String month, @Query("bossid") String bossid, @Query("page") String page, @Query("limit") String limit);

    /**
     * boss-分店-收入详细-店铺绩效
     *
     * @param year
     * @param month
     * @param bossid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/Getfenstorejiangli_Boss?")
    Observable<GetFenxiaoStore_BossResBean> getFenxiaoStoreJinagli_boss(@Query("year") String year, @Query("month") String month, @Query("bossid") String bossid, @Query("page") String page, @Query("limit") String limit);

    /**
     * boss-分店-收入详细-拓客提成
     *
     * @param year
     * @param month
     * @param bossid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/Getfentuokejiangli_Boss?")
    Observable<GetTuoKeJiangli_BossResBean> getTuokeJiangli_boss(@Query("year") String year, @Query("month") String month, @Query("bossid") String bossid, @Query("page") String page, @Query("limit") String limit);

    /**
     * boss-分店-收入详细-推荐店铺提成
     *
     * @param year
     * @param month
     * @param bossid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/Getfenmendianjiangli_Boss?")
    Observable<GetTuiJianMendian_BossResBean> getTuiJianMendian_boss(@Query("year") String year, @Query("month") String month, @Query("bossid") String bossid, @Query("page") String page, @Query("limit") String limit);


    /**
     * boss-分店-查询计划模板
     *
     * @param year
     * @param month
     * @param mlsid
     * @param type
     * @return
     */
    @GET("Boss/GetKhiPlanmonthLook_boss?")
    Observable<GetLookMonthActionPlanResponseBean> getKhMonthPlanLook_Boss(@Query("year") String year,
                                                                           @Query("month") String month,
                                                                           @Query("mlsid") String mlsid,
                                                                           @Query("type") int type);

    /**
     * boss-待处理老板的分店顾客（周/月计划） 月计划
     *
     * @param mlsid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/GetKDXJActionPlan_Boss?")
    Observable<GetXJActionPlanBossResponseBean> getKDXjActionPlanBoss(@Query("mlsid") String mlsid, @Query("page") String page, @Query("limit") String limit);

    /**
     * boss-待处理老板的分店顾客（周/月计划） 周计划
     *
     * @param mlsid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/GetKDXHActionPlan_Boss?")
    Observable<GetDXHActionPlan_bossResponseBean> getKDXHActionBoss(@Query("mlsid") String mlsid, @Query("page") String page, @Query("limit") String limit);

    /**
     * 待处理的分店顾客（周/月计划） 周计划
     *
     * @param userid
     * @param mlsid
     * @param page
     * @param limit
     * @return
     */
    @GET("Actionplan/GetKDXHActionPlan?")
    Observable<GetKDXHActionPlanResponseBean> getKDXHActionPlan(@Query("userid") String userid, @Query("mlsid") String mlsid, @Query("page") String page, @Query("limit") String limit);

    /**
     * 陪跑单列表
     *
     * @param khid
     * @param page
     * @param limit
     * @return
     */
    @GET("yuyue/GetPackageDataByuserid_new?")
    Observable<GetPackageDataByUserId_newBean> getPackageDataByuserid_new(@Query("khid") int khid, @Query("page") String page, @Query("limit") String limit);


    /**
     * 待处理的分店顾客（周/月计划）-月计划
     *
     * @param userid
     * @param mlsid
     * @param page
     * @param limit
     * @return
     */
    @GET("Actionplan/GetKDXJActionPlan?")
    Observable<GetKDXJActionPlanResponseBean> getKdXjActionPlan(@Query("userid") String userid, @Query("mlsid") String mlsid, @Query("page") String page, @Query("limit") String limit);

    /**
     * 月计划详情
     *
     * @param orderno
     * @return
     */
    @GET("Actionplan/GetXJInfo?")
    Observable<CashPlanDetailInfoResponseBean> getXjDetailInfo(@Query("orderno") String orderno);

    /**
     * 周计划详情
     *
     * @param orderno
     * @return
     */
    @GET("Actionplan/GetXhInfo?")
    Observable<CostPlanDetialInfoResponseBean> getXHDetailInfo(@Query("orderno") String orderno);


    /**
     * boss-待处理老板的分店顾客（周/月计划）-月计划-调整 月计划
     *
     * @param strday
     * @param endday
     * @param type
     * @param mlsid
     * @param looktype
     * @return
     */
    @GET("Boss/GetKhiPlanLook_boss?")
    Observable<GetMlsActionPlanModelResponseBean> getPlanLook_Boss(@Query("strtime") String strday,
                                                                   @Query("endtime") String endday,
                                                                   @Query("type") int type,
                                                                   @Query("mlsid") String mlsid,
                                                                   @Query("looktype") int looktype);


    /**
     * 待处理的分店顾客（周/月计划）-月计划
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("Actionplan/PanduanisAdd")
    Observable<NormalResponseBean> panduanIsAdd(@FieldMap Map<String, String> map);

    /**
     * Boss-审批新增
     *
     * @param mdid
     * @param type
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/GetSqList?")
    Observable<GetSpListResBean> getSpList(@Query("mdid") int mdid, @Query("type") int type,
                                           @Query("page") int page, @Query("limit") int limit);

    /**
     * Boss-审批页面 小红点
     *
     * @param mdid
     * @return
     */
    @GET("Boss/GetSqList_Red?")
    Observable<NormalResponseBean> getSpList_red(@Query("mdid") int mdid);

    /**
     * Boss-审批通过或拒绝
     *
     * @param ids
     * @param type
     * @param bossid
     * @return
     */
    @GET("Boss/GetSqList?")
    Observable<NormalResponseBean> getSpList_pass_refuse(@Query("ids") String ids,
                                                         @Query("type") int type,
                                                         @Query("bossid") int bossid);

    /**
     * boss-分店-收入详细-开卡结算
     *
     * @param year
     * @param month
     * @param mlsid
     * @param page
     * @param limit
     * @return
     */
    @GET("MeiLShi/Getmykxshouru_boss?")
    Observable<IncomeGetFenXiaoCardBean> getmykxshouru_boss(@Query("year") String year, @Query("month") String month, @Query("mlsid") String mlsid, @Query("page") String page, @Query("limit") String limit);

    /**
     * Boss-分店详情-门店美疗师列表
     *
     * @param mdid
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/GetMymdmlslist?")
    Observable<GetMyMdMlsListResponseBean> getMyMdMlsList(@Query("mdid") int mdid,
                                                          @Query("page") String page, @Query("limit") String limit);


    /**
     * Boss-分店详情-我的美疗师的待处理订单
     *
     * @param storeid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/GetMyMlslingdan?")
    Observable<Today0DanMlsResponseBean> getMyMls0Dan(@Query("mdid") int storeid, @Query("strtimes") String strtimes,
                                                      @Query("endtimes") String endtimes,
                                                      @Query("page") String page, @Query("limit") String limit);

    /**
     * Boss-我的分员工商家评价
     *
     * @param bossid
     * @param page
     * @param limit
     * @return
     */
    @GET("DDZJ/Getpjservices_boss_my?")
    Observable<GetMyEvaluateBossResBean> getMyPj_boss(@Query("bossid") String bossid,
                                                      @Query("page") String page, @Query("limit") String limit);


    /**
     * Boss-我的分员工美疗师-项目销售
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @param type
     * @return
     */
    @GET("Boss/GetMyMlsbyywctj?")
    Observable<BossCurrentMonthCompleteResponseBean> getMyByywctj(@Query("mlsid") String mlsid,
                                                                  @Query("strtimes") String strtimes,
                                                                  @Query("endtimes") String endtimes,
                                                                  @Query("type") int type);

    /**
     * Boss-我的分员工美疗室-员工日报
     *
     * @param id
     * @param time
     * @param type 判断页面 0：门店日报 1：员工日报
     * @return
     */
    @GET("Boss/GetMygongzuoribao_Boss?")
    Observable<BossEmployeeDailyResBean> getMygongzuoRibao_boss(@Query("mlsid") String id,
                                                                @Query("todaytimes") String time,
                                                                @Query("type") int type);


    /**
     * Boss-我的门店-切换门店
     *
     * @param userid
     * @return
     */
    @GET("Boss/GetBossStorelist?")
    Observable<GetBossStoreListResBean> getBossStoreList(@Query("userid") String userid);


    /**
     * Boss-切换门店后登录
     *
     * @param storeid
     * @return
     */
    @GET("Boss/GetBossStoreLogin?")
    Observable<UserLoginBean> getBossStoreLogin(@Query("storeid") String storeid);

    /**
     * boss-当月-本月完成-现金单
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @param type
     * @return
     */
    @GET("Boss/GetBenyueyiwancxianjindan_Boss?")
    Observable<GetCurrentMonthCashCompleteBean> getBenYueYiWanChengCashDan_Boss(@Query("mlsid") String mlsid,
                                                                                @Query("strtimes") String strtimes,
                                                                                @Query("endtimes") String endtimes,
                                                                                @Query("page") String page,
                                                                                @Query("limit") String limit,
                                                                                @Query("type") int type);

    /**
     * boss-当月-本月完成-消费单
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @param type
     * @return
     */
    @GET("Boss/GetBenyueyiwancxiaohaodan_Boss?")
    Observable<GetCurrentMonthCostCompleteBean> getBenYueYiWanChengCostDan_Boss(@Query("mlsid") String mlsid,
                                                                                @Query("strtimes") String strtimes,
                                                                                @Query("endtimes") String endtimes,
                                                                                @Query("page") String page,
                                                                                @Query("limit") String limit,
                                                                                @Query("type") int type);

    /**
     * boss-当月-本月未完成-现金单
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @param type
     * @return
     */
    @GET("Boss/GetReturnJsonbBenyueweiwanchengxianjin_Boss?")
    Observable<GetCurrentMonthNoCompleteCashResponseBean> getCurrentMonthNoCompleteCash_Boss(@Query("mlsid") String mlsid,
                                                                                             @Query("strtimes") String strtimes,
                                                                                             @Query("endtimes") String endtimes,
                                                                                             @Query("page") String page,
                                                                                             @Query("limit") String limit,
                                                                                             @Query("type") int type);

    /**
     * boss-当月-本月未完成-消费单
     *
     * @param mlsid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @param type
     * @return
     */
    @GET("Boss/GetReturnJsonbBenyueweiwancheng_Boss?")
    Observable<GetCurrentMonthNoCompleteCostResponseBean> getCurrentMonthNoCompleteCost_boss(@Query("mlsid") String mlsid,
                                                                                             @Query("strtimes") String strtimes,
                                                                                             @Query("endtimes") String endtimes,
                                                                                             @Query("page") String page,
                                                                                             @Query("limit") String limit,
                                                                                             @Query("type") int type);


    /**
     * Boss-分店详情-待处理订单
     *
     * @param mdid
     * @param strtimes
     * @param endtimes
     * @param page
     * @param limit
     * @return
     */
    @GET("Boss/GetMyMlsInfo?")
    Observable<GetTodayWorkMlsInfoResponseBean> getTodayWorkMlsInfo(@Query("mdid") int mdid,
                                                                    @Query("strtimes") String strtimes,
                                                                    @Query("endtimes") String endtimes, @Query("page") String page,
                                                                    @Query("limit") String limit);

    /**
     * Boss-我的员工今日工作打卡信息
     *
     * @param userid
     * @return
     */
    @GET("Boss/Getdakainfolist?")
    Observable<BossGetDakaInforListResBean> getDakaInfoList(@Query("userid") String userid,
                                                            @Query("page") String page,
                                                            @Query("limit") String limit,
                                                            @Query("year") String year,
                                                            @Query("Month") String month);


    /**
     * Boss-添加总结
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/Addjinrigongzuozongjie")
    Observable<NormalResponseBean> addJinrigongzuozongjie(@FieldMap Map<String, String> map);

    /**
     * Boss-门店排班-添加加班时间
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Boss/Addmddktime")
    Observable<NormalResponseBean> addMdDkTime(@FieldMap Map<String, String> map);


    /**
     * Boss-员工总结
     *
     * @param userid
     * @param mdid
     * @param year
     * @param month
     * @return
     */
    @GET("Boss/Getjrzj?")
    Observable<GongZuoZongJieResponseBean> getTjRz_Boss(@Query("userid") int userid,
                                                        @Query("mdid") int mdid,
                                                        @Query("year") String year,
                                                        @Query("month") String month);


    /**
     * Boss-日报
     *
     * @param mdid
     * @param date
     * @return
     */
    @GET("Boss/Getgzrbboss_Boss?")
    Observable<GetBossMendianReportResBean> getgzrbboss_Boss(@Query("mdid") String mdid,
                                                             @Query("curdate") String date);

    /****************************************************************************BOSS-END -**********************************************************************************************/


    /**
     * 轮播图
     *
     * @return
     */
    @GET("user/GetBannerGuid?")
    Observable<GetBannerGuidResBean> getBannerGuid(@Query("type") int type);

    /**
     * 我的消息->意见反馈
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/Addyjfk")
    Observable<NormalResponseBean> addOpinion(@FieldMap Map<String, String> map);


    /**
     * 服务台Push
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MeiLShi/Addtsrq_sm")
    Observable<NormalResponseBean> addtsrq_sm(@FieldMap Map<String, String> map);

    /**
     * 添加银行卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/AddMyBankCard")
    Observable<NormalResponseBean> addMyBankCard(@FieldMap Map<String, String> map);

    /**
     * 预约信息
     *
     * @param orderno
     * @return
     */
    @GET("Packgae/Getyyinfo/{orderno}")
    Observable<GetYyInfoResponseBean> getYyInfo(@Path("orderno") String orderno);

    /**
     * 更新读取状态
     *
     * @return
     */
    @GET("Packgae/UpdateReadState?")
    Observable<NormalResponseBean> updateReadState(@Query("nid") int nid, @Query("userid") int userid);

    /**
     * 更新顾客mark
     *
     * @return
     */
    @GET("Packgae/UpdateUserMark?")
    Observable<NormalResponseBean> updateUserMark(@Query("userid") int userid, @Query("msg") String msg);

    /**
     * 我的收藏
     *
     * @return
     */
    @GET("user/GetMysc/{userid}/{page}/{limit}")
    Observable<MyCollectBean> getMySC(@Path("userid") int userid, @Path("page") String page, @Path("limit") String limit);

    /**
     * Boss-评价服务
     */
    @FormUrlEncoded
    @POST("DDZJ/Bosspj_dd_services")
    Observable<NormalResponseBean> bossPjddFw(@FieldMap Map<String, String> map);


    /**
     * Uses the same path as the JSON-body addActionPlanYuyue overload declared earlier, but sends
     * the map as form fields and parses the reply as NormalResponseBean. The map is typed Object,
     * so each value is turned into a string by Retrofit's string converter, which by default calls
     * toString. Retrofit rejects a null map, a null key or a null value before any request goes
     * out.
     */
    @FormUrlEncoded
    @POST("Actionplan/AddActionPlanYuyue")
    Observable<NormalResponseBean> addActionPlanYuyue(@FieldMap Map<String, Object> map);

    /**
     * Posts the caller's map as form fields. The keys become the field names exactly as given, so
     * the caller alone decides what the server receives. Entries are written in the map's own
     * iteration order. updateBeiZhu takes the same map shape and posts it to the Update path.
     */
    @FormUrlEncoded
    @POST("user/AddBeizhu")
    Observable<NormalResponseBean> addBeiZhu(@FieldMap Map<String, String> map);

    /**
     * Builds the same request as addJinrigongzuozongjie in the Boss group: same path, same
     * form-map parameter and same NormalResponseBean result. The two methods differ only in their
     * Java names, so the same map can be passed to either.
     */
    @FormUrlEncoded
    @POST("MeiLShi/Addjinrigongzuozongjie")
    Observable<NormalResponseBean> addJinriWorkZongJie(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("MeiLShi/AddMymoban")
    Observable<NormalResponseBean> addMymoBan(@FieldMap Map<String, String> map);

    /**
     * GET with three query parameters. mlsid and price are Strings, so Retrofit leaves either one
     * out of the URL when it is null. yhkid is a primitive int, so it is always sent, even when it
     * is 0. For example, yhkid 4 always adds yhkid=4.
     */
    @GET("user/AddSQ?")
    Observable<NormalResponseBean> addSQ(@Query("mlsid") String mlsid, @Query("price") String price, @Query("yhkid") int yhkid);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Packgae/Addyhhbts")
    Observable<NormalResponseBean> addYhhbts(@Body AddYhHbtsResBean bean);

    /**
     * JSON post whose body is a CancelYuYueRequestBean, serialized by the registered converter and
     * sent with the declared UTF-8 JSON content type. The reply is parsed into NormalResponseBean.
     * getYyTime returns GetYYTimeResBean from the same yuyue path group.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("yuyue/Addyuyuetime")
    Observable<NormalResponseBean> addYuYueTime(@Body CancelYuYueRequestBean bean);

    /**
     * Form post under the Boss path. The map entries become the form body in the map's iteration
     * order. A null map, key or value is rejected by Retrofit before sending.
     */
    @FormUrlEncoded
    @POST("Boss/Addyg")
    Observable<NormalResponseBean> addYuanGong_Boss(@FieldMap Map<String, String> map);

    /**
     * Form post of a caller-built map to a Boss path, parsed as NormalResponseBean. Nothing here
     * checks which keys are present, so whatever fields the server expects must be put into the
     * map by the caller.
     */
    @FormUrlEncoded
    @POST("Boss/UpdateMdInfo")
    Observable<NormalResponseBean> bossUpdateMdInfo(@FieldMap Map<String, String> map);

    /**
     * Both arguments are primitive ints, so both query parameters always appear. For example, ids
     * 3 and yiqiid 7 add ids=3 and yiqiid=7 to the request for MeiLShi/Chooseyiqi.
     */
    @GET("MeiLShi/Chooseyiqi?")
    Observable<NormalResponseBean> chooseYiqi(@Query("ids") int ids, @Query("yiqiid") int yiqiid);

    /**
     * Posts CreateKxOrderReqBean as JSON. The reply is parsed as Normal1ResponseBean, the same
     * type kxMlsKd returns, rather than the NormalResponseBean used by most posts in this
     * interface.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("KaXiang/CreateKxOrder")
    Observable<Normal1ResponseBean> createKxOrder(@Body CreateKxOrderReqBean bean);

    /**
     * Sends a single query parameter, userid, as a String. If it is null, Retrofit omits it and
     * the request carries no parameters at all. The result is a DangAnGuanliUserInfoResponseBean.
     */
    @GET("user/danganguanliuserinfo?")
    Observable<DangAnGuanliUserInfoResponseBean> dananguanliUserInfo(@Query("userid") String userid);

    /**
     * Sends ids as a primitive int, so the parameter is always present; ids 0 is sent as ids=0
     * rather than omitted.
     */
    @GET("MeiLShi/DeleteYytime?")
    Observable<NormalResponseBean> deleteYYTime(@Query("ids") int ids);

    /**
     * Looks up one order by orderno on the path ending in _InfoXJ and parses a
     * BenYueWwcCashInfoResponseBean. getBenYueWeiWanChengInfo sends the same parameter to the path
     * ending in _Info and reads a different bean, so the two are not interchangeable.
     */
    @GET("MeiLShi/GetReturnJsonbBenyueweiwancheng_InfoXJ?")
    Observable<BenYueWwcCashInfoResponseBean> getBenYWwc_infoXj(@Query("orderno") String orderno);

    /**
     * Counterpart to getBenYWwc_infoXj: the same single orderno parameter, but on the _Info path
     * and parsed into GetBenYueWeiWanchengResponseBean.
     */
    @GET("MeiLShi/GetReturnJsonbBenyueweiwancheng_Info?")
    Observable<GetBenYueWeiWanchengResponseBean> getBenYueWeiWanChengInfo(@Query("orderno") String orderno);

    /**
     * Five String query parameters. page and limit are Strings, so callers format the numbers
     * themselves, for example page "1" and limit "10". getBenYueYiWanChengCashDan_Boss parses the
     * same GetCurrentMonthCashCompleteBean but uses the Boss path and adds an int type.
     */
    @GET("MeiLShi/GetBenyueyiwancxianjindan?")
    Observable<GetCurrentMonthCashCompleteBean> getBenYueYWanchengCashOrderInfo(@Query("mlsid") String mlsid,
                                                                                @Query("strtimes") String strtimes,
                                                                                @Query("endtimes") String endtimes,
                                                                                @Query("page") String page,
                                                                                @Query("limit") String limit);

    /**
     * Cost-side counterpart to the cash query above, with the same five String parameters. It
     * reads GetCurrentMonthCostCompleteBean, which getBenYueYiWanChengCostDan_Boss also returns
     * from its Boss path.
     */
    @GET("MeiLShi/GetBenyueyiwancxiaohaodan?")
    Observable<GetCurrentMonthCostCompleteBean> getBenYueYiWanChengCostOrderInfo(@Query("mlsid") String mlsid,
                                                                                 @Query("strtimes") String strtimes,
                                                                                 @Query("endtimes") String endtimes,
                                                                                 @Query("page") String page,
                                                                                 @Query("limit") String limit);

    /**
     * Returns the same GetRiChengResponseBean as getRicheng but is keyed by mdid instead of mlsid.
     * curdate is sent as the caller formats it; nothing here converts it.
     */
    @GET("Boss/GetMdRicheng?")
    Observable<GetRiChengResponseBean> getBossMdRiCheng(@Query("mdid") String mdid, @Query("curdate") String curdate);

    /**
     * Builds the same request as getgzrbboss_Boss: same path, same two query names (mdid and
     * curdate) and same GetBossMendianReportResBean result. Only the Java name of the second
     * parameter differs.
     */
    @GET("Boss/Getgzrbboss_Boss?")
    Observable<GetBossMendianReportResBean> getBossMendianReport_boss(@Query("mdid") String mdid,
                                                                      @Query("curdate") String curdate);

    /**
     * mdid is an int and always sent; userid is a String and is dropped when null. getXJKDData_New
     * takes the same two parameters but targets the _New path and parses GetXJKDData_NewResBean
     * instead of OnekeyCashReceiptListDataBean.
     */
    @GET("MeiLShi/GetXJKDData?")
    Observable<OnekeyCashReceiptListDataBean> getCashReceiptData(@Query("mdid") int mdid, @Query("userid") String userid);

    /**
     * Takes no parameters and has no trailing "?", so the request URL is exactly the base URL
     * followed by MeiLShi/GetCashWayList.
     */
    @GET("MeiLShi/GetCashWayList")
    Observable<GetCashWayListResBean> getCashWayList();

    /**
     * All five parameters are Strings and are sent as given, so a null year, month or page removes
     * that parameter from the query instead of sending an empty value. Parsed into
     * GetFenXiaoWeekJiangLiBean.
     */
    @GET("MeiLShi/Getfenweekjiangli?")
    Observable<GetFenXiaoWeekJiangLiBean> getFenXiaoWeekJiangLi(@Query("year") String year, @Query("month") String month,
                                                                @Query("mlsid") String mlsid, @Query("page") String page,
                                                                @Query("limit") String limit);

    /**
     * Same five-String shape as the other MeiLShi/Getfen* income queries, on the tuoke path,
     * parsed into GetFenXiaoTuoKeBean. getTuokeJiangli_boss covers the Boss side, with bossid in
     * place of mlsid.
     */
    @GET("MeiLShi/Getfenxiaotuoke?")
    Observable<GetFenXiaoTuoKeBean> getFenxiaoTuoKe(@Query("year") String year, @Query("month") String month,
                                                    @Query("mlsid") String mlsid, @Query("page") String page,
                                                    @Query("limit") String limit);

    /**
     * Five String query parameters on the Getfenxiaoxiaohao path, read into
     * InComeGetFenXiaoCostBean. The paging pair is passed through unchanged, so page "2" with
     * limit "10" asks the server for its second block of ten.
     */
    @GET("MeiLShi/Getfenxiaoxiaohao?")
    Observable<InComeGetFenXiaoCostBean> getFenxiaoXiaoHao(@Query("year") String year, @Query("month") String month,
                                                           @Query("mlsid") String mlsid, @Query("page") String page,
                                                           @Query("limit") String limit);

    /**
     * Sends userid plus a time window (strtimes, endtimes) and paging, all as Strings with no
     * formatting here. The cash counterpart, getuserxiaofeixianjindan, takes the identical
     * parameters and returns ArchivesManagerCashRecordBeans.
     */
    @GET("MeiLShi/Getuserxiaofeixiaohandan?")
    Observable<ArchivesManagerCostRecordBeans> getGetuserxiaofeixiaohandan(@Query("userid") String userid,
                                                                           @Query("strtimes") String strtimes,
                                                                           @Query("endtimes") String endtimes,
                                                                           @Query("page") String page,
                                                                           @Query("limit") String limit);

    /**
     * Five String query parameters. The reply shares GetGongzuoRiBaoXianjindanResponseBean with
     * getGongzuoribaoxianjindanjihuadan, so one parser and adapter can handle both.
     */
    @GET("MeiLShi/GetGongzuoribaoxianjindan?")
    Observable<GetGongzuoRiBaoXianjindanResponseBean> getGongzuoribaoxianjindan(@Query("mlsid") String mlsid,
                                                                                @Query("strtimes") String strtimes,
                                                                                @Query("endtimes") String endtimes,
                                                                                @Query("page") String page,
                                                                                @Query("limit") String limit);

    /**
     * Same parameters and response type as getGongzuoribaoxianjindan, but on the path ending in
     * jihuadan, so the server may return a different set of rows in the same structure.
     */
    @GET("MeiLShi/GetGongzuoribaoxianjindanjihuadan?")
    Observable<GetGongzuoRiBaoXianjindanResponseBean> getGongzuoribaoxianjindanjihuadan(@Query("mlsid") String mlsid,
                                                                                        @Query("strtimes") String strtimes,
                                                                                        @Query("endtimes") String endtimes,
                                                                                        @Query("page") String page,
                                                                                        @Query("limit") String limit);

    /**
     * Builds the same request as getTjRz_Boss: the Boss/Getjrzj path, int userid and mdid (always
     * sent) and String year and month. Both return GongZuoZongJieResponseBean.
     */
    @GET("Boss/Getjrzj?")
    Observable<GongZuoZongJieResponseBean> getGongzuozongJie(@Query("userid") int userid, @Query("mdid") int mdid,
                                                             @Query("year") String year, @Query("month") String month);

    /**
     * Queries the KaXiang group by orderno and parses GetKxXhOrderInfoResBean. A null orderno
     * leaves the request without any parameter.
     */
    @GET("KaXiang/GetKXOrderInfoList?")
    Observable<GetKxXhOrderInfoResBean> getKxXhOrderInfoList(@Query("orderno") String orderno);

    /**
     * Sends zbid as a primitive int on the DDZJ path and returns LiDianSummaryResBean. Because the
     * parameter is an int, zbid 0 is still sent as zbid=0.
     */
    @GET("DDZJ/GetJrzbListByUserid_tuisong?")
    Observable<LiDianSummaryResBean> getLiDianSummaryByClickId(@Query("zbid") int zbid);

    /**
     * Single orderno query on the Packgae path, parsed into GetLotteryAddressResBean.
     */
    @GET("Packgae/GetLotteryAddress?")
    Observable<GetLotteryAddressResBean> getLotteryAddress(@Query("orderno") String orderno);

    /**
     * Uses the same userid/type pair as getNtypeCount and getShouyetongzhi, but on the
     * getNtypeOneCount path, and parses MainNotifiReadPointResBean. Both ints are always sent.
     */
    @GET("Packgae/getNtypeOneCount?")
    Observable<MainNotifiReadPointResBean> getMainNotifiReadPointCount(@Query("userid") int userid, @Query("type") int type);

    /**
     * Five-parameter form of the model query. getMlsActionPlanModel_new targets the _New path and
     * adds looktype. Both parse GetMlsActionPlanModelResponseBean, so callers can switch between
     * them without changing their result handling.
     */
    @GET("Actionplan/GetMLSActionPlanModel?")
    Observable<GetMlsActionPlanModelResponseBean> getMlsActionPlanModel(@Query("strtime") String strtime,
                                                                        @Query("endtime") String endtime,
                                                                        @Query("type") int type,
                                                                        @Query("userid") String userid,
                                                                        @Query("mlsid") int mlsid);

    /**
     * Sends mlsid as an int and reads GetMlsAgreementResBean. setMlsAgreement sends the same
     * single parameter to the Set path and only returns a NormalResponseBean.
     */
    @GET("MeiLShi/GetMlsAgreement?")
    Observable<GetMlsAgreementResBean> getMlsAgreement(@Query("mlsid") int mlsid);

    /**
     * All three parameters are primitive ints, so every request carries userid, storeid and gid,
     * including zeros. The reply is a GetMlsPGStateBean.
     */
    @GET("Fightgroups/GetMlsUserPGStateList?")
    Observable<GetMlsPGStateBean> getMlsPgStateList(@Query("userid") int userid, @Query("storeid") int storeid,
                                                    @Query("gid") int gid);

    /**
     * Keyed by storeid with year and month as Strings and int paging. It shares
     * GetMlsUserPGListResBean with the mls variant below, which is keyed by mlsid instead.
     */
    @GET("Fightgroups/GetMlsUserPGList_boos?")
    Observable<GetMlsUserPGListResBean> getMlsUserPGList_boos(@Query("storeid") int storeid, @Query("year") String year,
                                                              @Query("month") String month, @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * Mirrors getMlsUserPGList_boos with mlsid in place of storeid. The path ends in _mls and the
     * response bean is the same.
     */
    @GET("Fightgroups/GetMlsUserPGList_mls?")
    Observable<GetMlsUserPGListResBean> getMlsUserPGList_mls(@Query("mlsid") int mlsid, @Query("year") String year,
                                                             @Query("month") String month, @Query("page") int page,
                                                             @Query("limit") int limit);

    /**
     * Overload with an int state, which is always sent, so state 0 becomes state=0 in the URL. The
     * other overload takes state as a String, and Retrofit omits it when it is null.
     */
    @GET("Fightgroups/GetMlsUserPGList?")
    Observable<GetMlsUserPGListResBean> getMlsUserPgListList(@Query("mlsid") int mlsid, @Query("storeid") int storeid,
                                                             @Query("gid") int gid, @Query("username") String username,
                                                             @Query("state") int state, @Query("page") int page,
                                                             @Query("limit") int limit);

    /**
     * String-state overload of the same request. Passing null omits the state parameter entirely,
     * and "1" sends state=1. Java picks this overload when the argument is a String, and the int
     * version when it is an int.
     */
    @GET("Fightgroups/GetMlsUserPGList?")
    Observable<GetMlsUserPGListResBean> getMlsUserPgListList(@Query("mlsid") int mlsid, @Query("storeid") int storeid,
                                                             @Query("gid") int gid, @Query("username") String username,
                                                             @Query("state") String state, @Query("page") int page,
                                                             @Query("limit") int limit);

    /**
     * Single mdid int on the KaXiang path, parsed into GetMlsKxReceiptResBean.
     */
    @GET("KaXiang/GetMlsXJkxtale?")
    Observable<GetMlsKxReceiptResBean> getMlsXJkxtale(@Query("mdid") int mdid);

    /**
     * Six String query parameters: userid, mlsid, year, month and the paging pair. Any null among
     * them is left out of the URL by Retrofit rather than sent as empty.
     */
    @GET("Actionplan/GetActionPlan?")
    Observable<GetMyActionPlanResponseBean> getMyActionPlan(@Query("userid") String userid, @Query("mlsid") String mlsid,
                                                            @Query("year") String year, @Query("month") String month,
                                                            @Query("page") String page, @Query("limit") String limit);

    /**
     * Boss path with mlsid, a String window and an int type, parsed into
     * GetBenYueMlsTongjiResponseBean. getMyByywctj sends the same four parameters to
     * Boss/GetMyMlsbyywctj and reads BossCurrentMonthCompleteResponseBean.
     */
    @GET("Boss/GetMyMlsbyywwctj?")
    Observable<GetBenYueMlsTongjiResponseBean> getMyMlsByywwcTj(@Query("mlsid") String mlsid, @Query("strtimes") String strtimes,
                                                                @Query("endtimes") String endtimes, @Query("type") int type);

    /**
     * Sends orderno to the _New_red path and reads GetMyOrderSpInfoNewRedResBean.
     * getCashorderModel_User_New returns the same bean type from a different path that takes khid
     * and xhorderno.
     */
    @GET("user/GetMyorderSPInfo_New_red?")
    Observable<GetMyOrderSpInfoNewRedResBean> getMyOrderSpInfo_new_red(@Query("orderno") String orderno);

    /**
     * userid variant of the total query; getMyTotalXinJin_boss below sends bossid to the _boss
     * path and reads the same GetMyTotalXianJinResponseBean.
     */
    @GET("user/GetMytotaljine?")
    Observable<GetMyTotalXianJinResponseBean> getMyTotalXinJin(@Query("userid") String userid);

    /**
     * Same response type as getMyTotalXinJin, but it sends bossid instead of userid, so the caller
     * has to supply the Boss identifier.
     */
    @GET("user/GetMytotaljine_boss?")
    Observable<GetMyTotalXianJinResponseBean> getMyTotalXinJin_boss(@Query("bossid") String bossid);

    /**
     * Only mlsid is sent, with no time window, and the reply is a GetMyWcWwcResponseBean.
     */
    @GET("MeiLShi/GetMyywcwwc?")
    Observable<GetMyWcWwcResponseBean> getMyWcWwc(@Query("mlsid") String mlsid);

    /**
     * Sends mlsid and a start time only; unlike the gongzuoribao list queries, there is no
     * endtimes or paging parameter.
     */
    @GET("MeiLShi/GetMygongzuoribao?")
    Observable<GetMyWorkRiBaoResponseBean> getMyWorkTiBao(@Query("mlsid") String mlsid, @Query("strtimes") String strtimes);

    /**
     * Path parameters are substituted in order. For example, userid 12, page "1" and limit "20"
     * request user/GetMybanklist/12/1/20. Retrofit percent-encodes the values and throws if a
     * String path value is null.
     */
    @GET("user/GetMybanklist/{userid}/{page}/{limit}")
    Observable<MyBankBean> getMybanklist(@Path("userid") int userid, @Path("page") String page, @Path("limit") String limit);

    /**
     * Three String query parameters, parsed into GetMyBbywcTjResponseBean. Unlike getMyByywctj on
     * the Boss side, there is no type argument.
     */
    @GET("MeiLShi/GetMybyywctj?")
    Observable<GetMyBbywcTjResponseBean> getMybyywctj(@Query("mlsid") String mlsid, @Query("strtimes") String strtimes,
                                                      @Query("endtimes") String endtimes);

    /**
     * Adds an int type to the mlsid and time window, so type is always sent. The reply is a
     * GetMyTiXingKeHuGongZuoRiBaoBean.
     */
    @GET("MeiLShi/GetMytixingkehugongzuoribao?")
    Observable<GetMyTiXingKeHuGongZuoRiBaoBean> getMytixingkehugongzuoribao(@Query("mlsid") String mlsid,
                                                                            @Query("strtimes") String strtimes,
                                                                            @Query("endtimes") String endtimes,
                                                                            @Query("type") int type);

    /**
     * storeid, page and limit are ints and always sent; pname is a String and is omitted when
     * null. It shares PinTuanListResBean with getPGroupList.
     */
    @GET("Fightgroups/GetPGProductList?")
    Observable<PinTuanListResBean> getPGProductList(@Query("storeid") int storeid, @Query("pname") String pname,
                                                    @Query("page") int page, @Query("limit") int limit);

    /**
     * Takes mdid, page and limit all as Strings and returns the same PinTuanListResBean as
     * getPGProductList, though that method sends them under different names and types.
     */
    @GET("Fightgroups/GetPGroupList?")
    Observable<PinTuanListResBean> getPGroupList(@Query("mdid") String mdid, @Query("page") String page,
                                                 @Query("limit") String limit);

    /**
     * Single orderno query on a Boss path, parsed into GetPingJiaDetailResBean.
     */
    @GET("Boss/Getpjservices_boss?")
    Observable<GetPingJiaDetailResBean> getPingJiaservices_boss(@Query("orderno") String orderno);

    /**
     * userid and type are both ints, so both always appear; the reply is a
     * GetShouYeTongZhiResponseBean.
     */
    @GET("Packgae/GetShouyetongzhi?")
    Observable<GetShouYeTongZhiResponseBean> getShouyetongzhi(@Query("userid") int userid, @Query("type") int type);

    /**
     * Sends mdid as a String; the paged list for the same mdid comes from shuimianList.
     */
    @GET("user/shuimian?")
    Observable<GetSleepManagerResponseBean> getShuimianManager(@Query("mdid") String mdid);

    /**
     * userid is an int and always sent; pname, startdt and enddt are Strings, and each is left out
     * when null. For example, a null pname with both dates given sends just userid, startdt and
     * enddt.
     */
    @GET("Boss/GetStoreProductList?")
    Observable<BossStoreProduceListResBean> getStoreProduceList(@Query("userid") int userid, @Query("pname") String pname,
                                                                @Query("startdt") String startdt, @Query("enddt") String enddt);

    /**
     * Eight query parameters. userid, pid, ptype, page and limit are ints and are always sent; the
     * date strings and sward drop out when null. The reply is a
     * GetStoreProduct_ProductPeopListResBean.
     */
    @GET("Boss/GetStoreProduct_ProductPeopList?")
    Observable<GetStoreProduct_ProductPeopListResBean> getStoreProduct_ProductPeopList(@Query("userid") int userid,
                                                                                       @Query("pid") int pid,
                                                                                       @Query("ptype") int ptype,
                                                                                       @Query("startdt") String startdt,
                                                                                       @Query("enddt") String enddt,
                                                                                       @Query("sward") String sward,
                                                                                       @Query("page") int page,
                                                                                       @Query("limit") int limit);

    /**
     * No parameters and no trailing "?", so the URL is the base URL plus user/tixingtype.
     */
    @GET("user/tixingtype")
    Observable<TiXingTypeResponseBean> getTixingType();

    /**
     * sword is a String and is omitted when null; page and limit are ints and always sent. The
     * reply is a VoteMlsShowResBean.
     */
    @GET("Packgae/GetVoteRanking?")
    Observable<VoteMlsShowResBean> getVoteRanking(@Query("sword") String sword, @Query("page") int page,
                                                  @Query("limit") int limit);

    /**
     * Single xhorderno query, parsed into CreateCostOrderBean.
     */
    @GET("MeiLShi/GetXHOrderInfoData?")
    Observable<CreateCostOrderBean> getXHOrderInfoData(@Query("xhorderno") String xhorderno);

    /**
     * Counterpart of getCashReceiptData on the _New path, with the same mdid and userid parameters
     * but a GetXJKDData_NewResBean result.
     */
    @GET("MeiLShi/GetXJKDData_New?")
    Observable<GetXJKDData_NewResBean> getXJKDData_New(@Query("mdid") int mdid, @Query("userid") String userid);

    /**
     * Sends proid as an int; proid 0 is sent as proid=0.
     */
    @GET("MeiLShi/GetYiqi?")
    Observable<GetYiqiResBean> getYiqi(@Query("proid") int proid);

    /**
     * Both ytype and userid are primitive ints, so both query parameters are present on every
     * call.
     */
    @GET("yuyue/GetYYTime?")
    Observable<GetYYTimeResBean> getYyTime(@Query("ytype") int ytype, @Query("userid") int userid);

    /**
     * Five String parameters on the Getfenmonthjiangli path, parsed into
     * InComeGetFenXiaoMonthJiangLiBean. getFenxiaoMonthJinagli_boss covers the Boss side with
     * bossid.
     */
    @GET("MeiLShi/Getfenmonthjiangli?")
    Observable<InComeGetFenXiaoMonthJiangLiBean> getfenmonthjiangli(@Query("year") String year, @Query("month") String month,
                                                                    @Query("mlsid") String mlsid, @Query("page") String page,
                                                                    @Query("limit") String limit);

    /**
     * Same five-String shape as the other income queries, on the Getfenxiaochanpin path, read into
     * InComeGetFenXiaoProduceBean.
     */
    @GET("MeiLShi/Getfenxiaochanpin?")
    Observable<InComeGetFenXiaoProduceBean> getfenxiaoProduce(@Query("year") String year, @Query("month") String month,
                                                              @Query("mlsid") String mlsid, @Query("page") String page,
                                                              @Query("limit") String limit);

    /**
     * Five String query parameters on Getfenxiaoxianjin, read into InComeGetFenXiaoCashBean.
     * getFenxiaoCash_boss sends the Boss-side equivalent with bossid.
     */
    @GET("MeiLShi/Getfenxiaoxianjin?")
    Observable<InComeGetFenXiaoCashBean> getfenxiaoXianJin(@Query("year") String year, @Query("month") String month,
                                                           @Query("mlsid") String mlsid, @Query("page") String page,
                                                           @Query("limit") String limit);

    /**
     * Has no paging, only year, month and mlsid. It shares InComeGetFenXiaoZongShouRuBean with
     * getfenxiaozongshouru_boss, which sends bossid instead.
     */
    @GET("MeiLShi/Getfenxiaozongshouru?")
    Observable<InComeGetFenXiaoZongShouRuBean> getfenxiaozongshouru(@Query("year") String year, @Query("month") String month,
                                                                    @Query("mlsid") String mlsid);

    /**
     * Five String query parameters, parsed into GetGongZuoRiBaoXhDanResponseBean. This bean is
     * shared with getgongzuorizhixiaohaodanjihua.
     */
    @GET("MeiLShi/Getgongzuorizhixiaohaodan?")
    Observable<GetGongZuoRiBaoXhDanResponseBean> getgongzuorizhixiaohaodan(@Query("mlsid") String mlsid,
                                                                           @Query("strtimes") String strtimes,
                                                                           @Query("endtimes") String endtimes,
                                                                           @Query("page") String page,
                                                                           @Query("limit") String limit);

    /**
     * Same parameters and bean as getgongzuorizhixiaohaodan, on the path ending in jihua.
     */
    @GET("MeiLShi/Getgongzuorizhixiaohaodanjihua?")
    Observable<GetGongZuoRiBaoXhDanResponseBean> getgongzuorizhixiaohaodanjihua(@Query("mlsid") String mlsid,
                                                                                @Query("strtimes") String strtimes,
                                                                                @Query("endtimes") String endtimes,
                                                                                @Query("page") String page,
                                                                                @Query("limit") String limit);

    /**
     * Adds an int state to the usual mlsid, window and paging, so state is always sent. It shares
     * GetGongZuoRiBaoJiLuGongzuoXjResponseBean with myGongzuoribaojilugongzuoxianjin.
     */
    @GET("MeiLShi/Getgongzuorizhixiaohaojilugongzuo?")
    Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> getgongzuorizhixiaohaojilugongzuo(@Query("mlsid") String mlsid,
                                                                                           @Query("strtimes") String strtimes,
                                                                                           @Query("endtimes") String endtimes,
                                                                                           @Query("page") String page,
                                                                                           @Query("limit") String limit,
                                                                                           @Query("state") int state);

    /**
     * Shares its path with getrizhi, which sends only orderno; this method sends khid, mlsid and
     * type instead. Here type is a String, unlike the int type in gethulirizhi_userid, so a null
     * type drops out of the query.
     */
    @GET("MeiLShi/GEThulirizhi?")
    Observable<RiZhiRecordActivityBeans> gethulirizhi(@Query("khid") String khid, @Query("mlsid") String mlsid,
                                                      @Query("type") String type);

    /**
     * Shares its path and orderno parameter with getkxCashOrderInfo_new. Only the target bean
     * differs, so the same server reply is mapped onto GetKxCashOrderInfoResBean here.
     */
    @GET("KaXiang/GetYhdingdanInfo?")
    Observable<GetKxCashOrderInfoResBean> getkxCashOrderInfo(@Query("orderno") String orderno);

    /**
     * Same request as getkxCashOrderInfo, but the reply is converted into
     * GetKxCashOrderInfoNewResBean; which fields get filled depends on how that bean's fields
     * match the server's JSON.
     */
    @GET("KaXiang/GetYhdingdanInfo?")
    Observable<GetKxCashOrderInfoNewResBean> getkxCashOrderInfo_new(@Query("orderno") String orderno);

    /**
     * Five String query parameters; getmykxshouru_boss sends the same names to the _boss path.
     * Both return IncomeGetFenXiaoCardBean.
     */
    @GET("MeiLShi/Getmykxshouru?")
    Observable<IncomeGetFenXiaoCardBean> getmykxshouru(@Query("year") String year, @Query("month") String month,
                                                       @Query("mlsid") String mlsid, @Query("page") String page,
                                                       @Query("limit") String limit);

    /**
     * Takes no parameters and has no "?" in the path, so the URL is fixed: the base URL plus
     * user/Gett_waddress.
     */
    @GET("user/Gett_waddress")
    Observable<GetSkinAddressResBean> getskinAddress();

    /**
     * userid, type and showtype are ints and always sent; page and limit are Strings and omitted
     * when null.
     */
    @GET("Packgae/Gettzliebiaolist?")
    Observable<GetTzLieBiaoListResponseBean> gettzliebiaolist(@Query("userid") int userid, @Query("type") int type,
                                                              @Query("showtype") int showtype, @Query("page") String page,
                                                              @Query("limit") String limit);

    /**
     * Single int userid, always present, parsed into GetUserInfoResponseBean.
     */
    @GET("MeiLShi/Getuserinfo?")
    Observable<GetUserInfoResponseBean> getuserinfo(@Query("userid") int userid);

    /**
     * Cash counterpart of getGetuserxiaofeixiaohandan, with the same userid, window and paging
     * Strings, parsed into ArchivesManagerCashRecordBeans.
     */
    @GET("MeiLShi/Getuserxiaofeixianjindan?")
    Observable<ArchivesManagerCashRecordBeans> getuserxiaofeixianjindan(@Query("userid") String userid,
                                                                        @Query("strtimes") String strtimes,
                                                                        @Query("endtimes") String endtimes,
                                                                        @Query("page") String page,
                                                                        @Query("limit") String limit);

    /**
     * mdid and userid are ints and always sent; log and weidu are Strings and are omitted by
     * Retrofit when null. The reply is an IsDakaResBean.
     */
    @GET("user/isdakai?")
    Observable<IsDakaResBean> isDaka(@Query("mdid") int mdid, @Query("log") String log, @Query("weidu") String weidu,
                                     @Query("userid") int userid);

    /**
     * Posts KxMlsKdReqBean as JSON with the declared content type and parses Normal1ResponseBean,
     * the same type createKxOrder returns.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("KaXiang/MSLKd")
    Observable<Normal1ResponseBean> kxMlsKd(@Body KxMlsKdReqBean bean);

    /**
     * Single int userid on the KaXiang path, parsed into MlsKxCostReceiptTcListResBean.
     */
    @GET("KaXiang/GetMlskdusertc?")
    Observable<MlsKxCostReceiptTcListResBean> mlsKxCostReceiptList(@Query("userid") int userid);

    /**
     * Sends an AddYhHbtsResBean as JSON, the same body type as addYhhbts, but to
     * Packgae/MlsLotteryPush.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Packgae/MlsLotteryPush")
    Observable<NormalResponseBean> mlsLotteryPush(@Body AddYhHbtsResBean bean);

    /**
     * JSON post of MlsUpdateCashPriceReqBean, serialized by the registered converter, with a
     * NormalResponseBean reply.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("MeiLShi/MlsUpdateXjdprice")
    Observable<NormalResponseBean> mlsUpdateCashPrice(@Body MlsUpdateCashPriceReqBean bean);

    /**
     * Both sex and userid are Strings, so a null sex sends only userid. It returns
     * PersonalInfoBean, like the other user/update* calls in this interface.
     */
    @GET("user/updateSex?")
    Observable<PersonalInfoBean> modifySex(@Query("sex") String sex, @Query("userid") String userid);

    /**
     * Six parameters, with an int state that is always sent. It shares its response bean with
     * getgongzuorizhixiaohaojilugongzuo.
     */
    @GET("MeiLShi/MyGongzuoribaojilugongzuoxianjin?")
    Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> myGongzuoribaojilugongzuoxianjin(@Query("mlsid") String mlsid,
                                                                                          @Query("strtimes") String strtimes,
                                                                                          @Query("endtimes") String endtimes,
                                                                                          @Query("page") String page,
                                                                                          @Query("limit") String limit,
                                                                                          @Query("state") int state);

    /**
     * Form post of a caller-built map to the Yunhe path. Keys become field names unchanged, and
     * null entries are rejected by Retrofit before sending.
     */
    @FormUrlEncoded
    @POST("Yunhe/Pushdata")
    Observable<NormalResponseBean> pushdata(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("MeiLShi/cunweimoban")
    Observable<NormalResponseBean> saveMoBan(@Field("userid") String userid, @Field("templatecontent") String templatecontent);

    /**
     * Sends only mlsid as an int on the Set path. getMlsAgreement reads GetMlsAgreementResBean for
     * the same mlsid.
     */
    @GET("MeiLShi/SetMlsAgreement?")
    Observable<NormalResponseBean> setMlsAgreement(@Query("mlsid") int mlsid);

    /**
     * mdid and the paging pair are Strings and drop out when null; type is an int and always sent.
     */
    @GET("user/shuimianList?")
    Observable<SleepKhInfoListResponseBean> shuimianList(@Query("mdid") String mdid, @Query("type") int type,
                                                         @Query("page") String page, @Query("limit") String limit);

    /**
     * Single orderno query, parsed into GetSleepTcshengYuListResponseBean.
     */
    @GET("user/shuimiantcshengyuList?")
    Observable<GetSleepTcshengYuListResponseBean> shuimiantcshengyuList(@Query("orderno") String orderno);

    /**
     * year, month and mdid are Strings and are omitted when null; userid is an int and always
     * sent. The reply is a HomePunchClockStatisticsBean.
     */
    @GET("MeiLShi/GetAttendancerecord?")
    Observable<HomePunchClockStatisticsBean> statisticsPunckClockRecord(@Query("year") String year,
                                                                        @Query("month") String month,
                                                                        @Query("userid") int userid,
                                                                        @Query("mdid") String mdid);

    /**
     * Three named form fields. Any of them that is null is left out of the body, so the server
     * receives only the non-null ones.
     */
    @FormUrlEncoded
    @POST("user/updatealiplay")
    Observable<NormalResponseBean> updateAlipay(@Field("aliplayaccount") String aliplayaccount, @Field("aliplayname") String aliplayname,
                                                @Field("userid") String userid);

    /**
     * Form-map post paired with addBeiZhu: same map type, same NormalResponseBean result, but the
     * path user/UpdateBeizhu.
     */
    @FormUrlEncoded
    @POST("user/UpdateBeizhu")
    Observable<NormalResponseBean> updateBeiZhu(@FieldMap Map<String, String> map);

    /**
     * Seven query parameters. Here tag is a String, so a null tag is omitted, while type and
     * typelx are ints and always sent. updateKXHXorderState takes tag as an int instead.
     */
    @GET("user/UpdateHXorderState?")
    Observable<NormalResponseBean> updateHXorderState(@Query("orderno") String orderno, @Query("type") int type,
                                                      @Query("tag") String tag, @Query("appkey") String appkey,
                                                      @Query("scre") String scre, @Query("typelx") int typelx,
                                                      @Query("content") String content);

    /**
     * KaXiang counterpart of updateHXorderState with the same seven query names, but tag is an int
     * and so is always sent; tag 0 becomes tag=0 rather than being left out.
     */
    @GET("KaXiang/UpdateKXHXorderState?")
    Observable<NormalResponseBean> updateKXHXorderState(@Query("orderno") String orderno, @Query("type") int type,
                                                        @Query("tag") int tag, @Query("appkey") String appkey,
                                                        @Query("scre") String scre, @Query("typelx") int typelx,
                                                        @Query("content") String content);
}
