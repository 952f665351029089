/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, from which a Retrofit
 * instance generates an implementation that builds and sends each request. Most methods POST their
 * parameter map as URL query parameters and decode the JSON reply into a BaseEntity wrapping a
 * payload type, returned as an RxJava Observable that sends nothing until it is subscribed. Some
 * paths are declared more than once with different payload types, so one response can be read
 * either as a typed object or as a raw JsonObject. One endpoint uses a Kotlin coroutine signature
 * instead of an Observable, and the last five methods take a caller-supplied URL or path and
 * return the raw ResponseBody for the caller to parse.
 */
package vip.zhikujiaoyu.edu.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import vip.zhikujiaoyu.edu.entity.ActivityBasicPojo;
import vip.zhikujiaoyu.edu.entity.ActivityInfo;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.entity.AddressPojo;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.BasicDataPojo;
import vip.zhikujiaoyu.edu.entity.CertifyInfoPojo;
import vip.zhikujiaoyu.edu.entity.CertifyPrivilegePojo;
import vip.zhikujiaoyu.edu.entity.ChargeRecordPojo;
import vip.zhikujiaoyu.edu.entity.Company;
import vip.zhikujiaoyu.edu.entity.CoursePojo;
import vip.zhikujiaoyu.edu.entity.FilterPojo;
import vip.zhikujiaoyu.edu.entity.HomeNewsPojo;
import vip.zhikujiaoyu.edu.entity.HomePojo;
import vip.zhikujiaoyu.edu.entity.LearnPojo;
import vip.zhikujiaoyu.edu.entity.LeaveApplyPojo;
import vip.zhikujiaoyu.edu.entity.LiveDetailPojo;
import vip.zhikujiaoyu.edu.entity.LiveHistoryPojo;
import vip.zhikujiaoyu.edu.entity.LivePojo;
import vip.zhikujiaoyu.edu.entity.MeInfoPojo;
import vip.zhikujiaoyu.edu.entity.MessagePojo;
import vip.zhikujiaoyu.edu.entity.MyActivityPojo;
import vip.zhikujiaoyu.edu.entity.MyCoursePojo;
import vip.zhikujiaoyu.edu.entity.MyInfoPojo;
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;
import vip.zhikujiaoyu.edu.entity.MyRecruitmentPojo;
import vip.zhikujiaoyu.edu.entity.MySignRecordPojo;
import vip.zhikujiaoyu.edu.entity.NewsPojo;
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo;
import vip.zhikujiaoyu.edu.entity.OrderPojo;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.PicPojo;
import vip.zhikujiaoyu.edu.entity.PositionListPojo;
import vip.zhikujiaoyu.edu.entity.PreOrderPojo;
import vip.zhikujiaoyu.edu.entity.RecruitmentDetailPojo;
import vip.zhikujiaoyu.edu.entity.ResumeBasic;
import vip.zhikujiaoyu.edu.entity.ResumeForm;
import vip.zhikujiaoyu.edu.entity.SchoolPojo;
import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo;
import vip.zhikujiaoyu.edu.entity.SecurityPojo;
import vip.zhikujiaoyu.edu.entity.StudyPojo;
import vip.zhikujiaoyu.edu.entity.TextbookPojo;
import vip.zhikujiaoyu.edu.entity.UserInfoPojo;
import vip.zhikujiaoyu.edu.entity.VersionInfoPojo;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;
import vip.zhikujiaoyu.edu.entity.WagePojo;

public interface ApiService {
    String BASE_URL = "https://mobile.service.example/api/";
    /**
     * Interface fields are implicitly public static final. The first read of this field
     * initializes ApiService, which in turn reads CompanionHolder.instance and initializes
     * CompanionHolder, so both point to the same object. Unlike BASE_URL, this field is not a
     * compile-time constant, so callers read it at run time rather than keeping a copied value.
     */
    CompanionHolder Companion = CompanionHolder.instance;

    //版本查询
    @POST("shibo/version/index")
    Observable<BaseEntity<VersionInfoPojo>> getVersionInfo();

    //上传图片
    @Multipart
    @POST("user/upload/one")
    Observable<BaseEntity<PicPojo>> uploadPhoto(@Part MultipartBody.Part... file);

    //验证手机是否存在
    @POST("user/public/check_user")
    Observable<BaseEntity<Object>> registerCheck(@QueryMap Map<String, String> params);

    //获取注册验证码
    @POST("user/verification_code/send")
    Observable<BaseEntity<JsonElement>> registerCode(@QueryMap Map<String, String> params);

    //注册
    @POST("user/public/register")
    Observable<BaseEntity<UserInfoPojo>> register(@QueryMap Map<String, String> params);

    //密码重置
    @POST("user/public/passwordReset")
    Observable<BaseEntity<Object>> resetPassword(@QueryMap Map<String, String> params);

    //修改密码（user_id, old_password, password, confirm_password，密码均为 md5）
    @POST("user/profile/changePassword")
    Observable<BaseEntity<Object>> changePassword(@QueryMap Map<String, String> params);

    //登录
    @POST("user/public/login")
    Observable<BaseEntity<UserInfoPojo>> login(@QueryMap Map<String, String> params);

    //验证是否登录
    @POST("user/public/check_login")
    Observable<BaseEntity<Object>> checkLogin(@QueryMap Map<String, String> params);

    //退出登录
    @POST("user/public/logout")
    Observable<BaseEntity<Object>> logout(@QueryMap Map<String, String> params);

    //首页基础信息（搜索条件、类型标签）
    @POST("shibo/index/getSearchConditionData")
    Observable<BaseEntity<BasicDataPojo>> getBasicData();

    //首页信息
    @POST("shibo/index/appIndexV2")
    Observable<BaseEntity<HomePojo>> getHomeInfo(@QueryMap Map<String, String> params);


    //首页焦点
    @POST("shibo/index/appIndex")
    Observable<BaseEntity<HomeNewsPojo>> getNewsList(@QueryMap Map<String, String> params);

    //基础下拉框数据
    @POST("shibo/signup/getDropDownListData")
    Observable<BaseEntity<ActivityBasicPojo>> activityBasicData();

    //提交活动报名
    @POST("shibo/signup/createSignup")
    Observable<BaseEntity<JsonObject>> submitActivityForm(@QueryMap Map<String, String> params);

    //获取活动列表
    @POST("shibo/activity/getActivityList")
    Observable<BaseEntity<ActivityPojo>> getActivity(@QueryMap Map<String, String> params);

    //获取活动详情
    @POST("shibo/activity/getActivityInfo")
    Observable<BaseEntity<ActivityPojo.Activity>> getActivityDetail(@QueryMap Map<String, String> params);

    //获取用户可报考院校列表
    @POST("shibo/index/courseIndex")
    Observable<BaseEntity<SchoolPojo>> getSchoolList(@QueryMap Map<String, String> params);

    //提交报考信息(课程订单)
    @POST("shibo/order/confirmOrderV2")
    Observable<BaseEntity<PreOrderPojo>> getOrderInfoCourse(@QueryMap Map<String, String> params);

    //创建报考订单(课程订单)
    @POST("shibo/order/saveOrderAndPayV2")
    Observable<BaseEntity<PayResultPojo>> createPayOrderCourse(@QueryMap Map<String, String> params);

    //课程订单支付
    @POST("shibo/order/payOrder")
    Observable<BaseEntity<PayResultPojo>> updateAndPayOrderCourse(@QueryMap Map<String, String> params);

    //取消课程订单
    @POST("shibo/order/cancelOrder")
    Observable<BaseEntity<Object>> cancelOrderCourse(@QueryMap Map<String, String> params);

    //利用余额充值
    @POST("shibo/recharge/balanceRecharge")
    Observable<BaseEntity<PayResultPojo>> chargeBalance(@QueryMap Map<String, String> params);

    //利用余额充值会员
    @POST("shibo/vip/buyVip")
    Observable<BaseEntity<PayResultPojo>> chargeVip(@QueryMap Map<String, String> params);

    //提交报考信息(直播变化)
    @POST("shibo/live/confirmOrderV2")
    Observable<BaseEntity<PreOrderPojo>> getOrderInfoLive(@QueryMap Map<String, String> params);

    //保存并支付(直播变化)
    @POST("shibo/live/saveOrderAndPay")
    Observable<BaseEntity<PayResultPojo>> createPayOrderLive(@QueryMap Map<String, String> params);

    //支付报名单
    @POST("shibo/live/payOrderV2")
    Observable<BaseEntity<PayResultPojo>> updateAndPayOrderLive(@QueryMap Map<String, String> params);

    //取消直播订单
    @POST("shibo/live/cancelOrder")
    Observable<BaseEntity<Object>> cancelOrderLive(@QueryMap Map<String, String> params);

    //查询订单列表
    @POST("shibo/order/getOrderList")
    Observable<BaseEntity<OrderPojo>> getOrdersCourse(@QueryMap Map<String, String> params);

    //查询订单列表(直播变化)
    @POST("shibo/live/getOrderList")
    Observable<BaseEntity<OrderPojo>> getOrdersLive(@QueryMap Map<String, String> params);

    //获取直播列表
    @POST("shibo/live/getLiveInfoV2")
    Observable<BaseEntity<LivePojo>> getLive(@QueryMap Map<String, String> params);

    //获取直播详情
    @POST("shibo/live/getLiveInfoV2")
    Observable<BaseEntity<LiveDetailPojo>> getLiveDetail(@QueryMap Map<String, String> params);

    //获取培训记录
    @POST("shibo/live/liveHistory")
    Observable<BaseEntity<LiveHistoryPojo>> getLiveHistory(@QueryMap Map<String, String> params);

    //空中课堂
    @POST("shibo/course/getSelectCourseList")
    Observable<BaseEntity<StudyPojo>> getSeries(@QueryMap Map<String, String> params);

    //课程详情
    @POST("shibo/course/courseDetail")
    Observable<BaseEntity<CoursePojo>> getCourseDetail(@QueryMap Map<String, String> params);

    //变更学习进度
    @POST("shibo/order/changeLearningProgress")
    Observable<BaseEntity<Object>> changeLearnTime(@QueryMap Map<String, String> params);

    //获取个人信息
    @POST("user/profile/getUserInfo")
    Observable<BaseEntity<MeInfoPojo>> getMeInfo(@QueryMap Map<String, String> params);

    //获取个人信息JSON（直接获取原始json）
    @POST("user/profile/getUserInfo")
    Observable<BaseEntity<JsonObject>> getMeInfoWithJSON(@QueryMap Map<String, String> params);

    //上传资料
    @POST("user/profile/updateUserInfo")
    Observable<BaseEntity<Object>> updateMeInfo(@QueryMap Map<String, String> params);

    //获取消息
    @POST("shibo/push_message/getPushMessageList")
    Observable<BaseEntity<MessagePojo>> getMessage(@QueryMap Map<String, String> params);

    //获取新闻
    @POST("shibo/article/getArticleInfo")
    Observable<BaseEntity<NewsPojo.News>> getNewsDetail(@QueryMap Map<String, String> params);

    //获取用户个性推荐信息
    @POST("shibo/index/getUserSearchCondition")
    Observable<BaseEntity<FilterPojo>> getUserFilter(@QueryMap Map<String, String> params);

    //保存用户个性推荐信息
    @POST("shibo/index/saveUserSearchCondition")
    Observable<BaseEntity<Object>> saveUserFilter(@QueryMap Map<String, String> params);

    //订单详情
    @POST("shibo/order/getOrderInfo")
    Observable<BaseEntity<OrderDetailPojo>> getOrderDetailCourse(@QueryMap Map<String, String> params);

    //订单详情(直播)
    @POST("shibo/live/getOrderInfo")
    Observable<BaseEntity<OrderDetailPojo>> getOrderDetailLive(@QueryMap Map<String, String> params);

    //获取地址列表
    @POST("shibo/address/getAddressList")
    Observable<BaseEntity<AddressPojo>> getAddress(@QueryMap Map<String, String> params);


    //添加地址
    @POST("shibo/address/createAddressV2")
    Observable<BaseEntity<String>> addAddress(@QueryMap Map<String, String> params);

    //删除地址
    @POST("shibo/address/deleteAddress")
    Observable<BaseEntity<String>> deleteAddress(@QueryMap Map<String, String> params);

    //设置默认地址
    @POST("shibo/address/setDefaultAddress")
    Observable<BaseEntity<String>> acquiesceAddress(@QueryMap Map<String, String> params);

    //修改地址
    @POST("shibo/address/updateAddressV2")
    Observable<BaseEntity<String>> modifyAddress(@QueryMap Map<String, String> params);

    //订阅教材详情
    @POST("shibo/book/getBookInfo")
    Observable<BaseEntity<TextbookPojo>> getTextbookDetail(@QueryMap Map<String, String> params);

    //订阅教材预下单信息
    @POST("shibo/book/confirmOrder")
    Observable<BaseEntity<PreOrderPojo>> getOrderInfoTextbook(@QueryMap Map<String, String> params);

    //保存订阅教材订单
    @POST("shibo/book/submitOrder")
    Observable<BaseEntity<PayResultPojo>> createPayOrderTextbook(@QueryMap Map<String, String> params);

    //支付订阅教材订单
    @POST("shibo/book/payOrder")
    Observable<BaseEntity<PayResultPojo>> updateAndPayOrderTextbook(@QueryMap Map<String, String> params);

    //订阅订单列表
    @POST("shibo/book/getOrderList")
    Observable<BaseEntity<OrderPojo>> getOrdersTextbook(@QueryMap Map<String, String> params);

    //订阅订单详情
    @POST("shibo/book/getOrderInfo")
    Observable<BaseEntity<OrderDetailPojo>> getOrderDetailTextbook(@QueryMap Map<String, String> params);

    //取消订阅订单
    @POST("shibo/book/cancelOrder")
    Observable<BaseEntity<Object>> cancelOrderTextbook(@QueryMap Map<String, String> params);

    //查询学习情况
    @POST("shibo/order/getMyCourseInfo")
    Observable<BaseEntity<LearnPojo>> getLearnInfo(@QueryMap Map<String, String> params);

    //会员信息
    @POST("shibo/vip/getVipInfo")
    Observable<BaseEntity<VipInfoPojo>> getVipInfo(@QueryMap Map<String, String> params);

    //获取VIP权力
    @POST("shibo/vip/getVipRights")
    Observable<BaseEntity<CertifyPrivilegePojo>> getCertifyPrivilege(@QueryMap Map<String, String> params);

    //获取认证信息(可用于界面刷新)
    @POST("user/profile/getUserInfo")
    Observable<BaseEntity<CertifyInfoPojo>> getCertifyInfo(@QueryMap Map<String, String> params);

    //提交认证表单，返回 auth_status
    @POST("user/profile/submitCertifyForm")
    Observable<BaseEntity<JsonObject>> submitCertifyForm(@QueryMap Map<String, String> params);

    //获取余额变动记录(余额、积分)
    @POST("user/profile/getUserAccountLog")
    Observable<BaseEntity<ChargeRecordPojo>> getChargeRecord(@QueryMap Map<String, String> params);

    //获取社保基本信息
    @POST("shibo/archives/getSocialList")
    Observable<BaseEntity<SecurityPojo>> getSecurity(@QueryMap Map<String, String> params);

    //获取工资信息
    @POST("shibo/archives/getWagesList")
    Observable<BaseEntity<WagePojo>> getWage(@QueryMap Map<String, String> params);

    //会员订单列表
    @POST("shibo/vip/getOrderList")
    Observable<BaseEntity<OrderPojo>> getOrdersVip(@QueryMap Map<String, String> params);

    //获取公司信息
    @POST("shibo/recruit/getCompanyInfo")
    Observable<BaseEntity<Company>> getCompanyInfo(@QueryMap Map<String, String> params);

    //获取公司岗位列表
    @POST("shibo/recruit/getJobsInCompany")
    Observable<BaseEntity<PositionListPojo>> getCompanyPositions(@QueryMap Map<String, String> params);

    //获取职位详情
    @POST("shibo/recruit/getJobInfo")
    Observable<BaseEntity<RecruitmentDetailPojo>> getRecruitmentDetail(@QueryMap Map<String, String> params);

    //提交职位投递
    @POST("shibo/recruit/sendYourResume")
    Observable<BaseEntity<Object>> sendResume(@QueryMap Map<String, String> params);

    //发布求职简历
    @POST("shibo/recruit/createResume")
    Observable<BaseEntity<Object>> createResume(@QueryMap Map<String, String> params);

    //更新求职简历
    @POST("shibo/recruit/updateResume")
    Observable<BaseEntity<Object>> updateResume(@QueryMap Map<String, String> params);

    //查询发送过的简历
    @POST("shibo/recruit/mySendResumeRecord")
    Observable<BaseEntity<MyRecruitmentPojo>> getMyRecruitment(@QueryMap Map<String, String> params);

    //反馈建议
    @POST("shibo/user_center/feedbackSuggestion")
    Observable<BaseEntity<Object>> feedback(@QueryMap Map<String, String> params);

    //获取个人主页信息
    @POST("shibo/user_center/index")
    Observable<BaseEntity<MyInfoPojo>> getMyInfo(@QueryMap Map<String, String> params);

    //获取简历填写信息
    @POST("shibo/recruit/getResumeInfo")
    Observable<BaseEntity<ResumeForm>> getResumeInfo(@QueryMap Map<String, String> params);

    //获取简历下拉框基础数据
    @POST("shibo/recruit/getDropDownListData")
    Observable<BaseEntity<ResumeBasic>> getResumeBasic(@QueryMap Map<String, String> params);

    // 获取合同签署信息
    @POST("shibo/sign_contract/getRegistrationInformationList")
    Observable<BaseEntity<MySignRecordPojo>> getMySignRecord(@QueryMap Map<String, String> params);

    // 获取合同签署信息-json版
    @POST("shibo/sign_contract/getRegistrationInformationList")
    Observable<BaseEntity<JsonObject>> getMySignRecordWithJson(@QueryMap Map<String, String> params);

    // 提交用户信息
    @POST("shibo/sign_contract/submitUserInformation")
    Observable<BaseEntity<JsonObject>> submitContractForm(@QueryMap Map<String, String> params);

    // 获取合同审核状态
    @POST("shibo/sign_contract/getContractStatus")
    Observable<BaseEntity<JsonObject>> reviewContract(@QueryMap Map<String, String> params);

    // 提交合同签署邀请码
    @POST("shibo/sign_contract/submitInviteCode")
    Observable<BaseEntity<JsonObject>> commitSignCode(@QueryMap Map<String, String> params);

    // 获取本地的院校列表
    @POST("shibo/sign_contract/getSchoolList")
    Object getContractSchool(@QueryMap Map<String, String> params, Continuation<? super BaseEntity<SearchSchoolPojo>> continuation);


    // 获取离职申请填写入职时间所需的时间列表
    @POST("shibo/signup/getDropDownListData")
    Observable<BaseEntity<JsonObject>> getEntryDate(@QueryMap Map<String, String> params);

    // 获取上一次入职信息
    @POST("shibo/resign_apply/getLastRegistrationInformation")
    Observable<BaseEntity<LeaveApplyPojo>> getLastRegInfo(@QueryMap Map<String, String> params);

    // 提交离职申请
    @POST("shibo/resign_apply/createResignApply")
    Observable<BaseEntity<Object>> submitLeaveApply(@QueryMap Map<String, String> params);

    // 获取离职申请历史
    @POST("shibo/resign_apply/getMyResignApplyList")
    Observable<BaseEntity<MyLeaveApplyPojo>> getMyLeaveApply(@QueryMap Map<String, String> params);

    // 下载指定的合同文件
    @POST("shibo/resign_apply/downloadContract")
    Observable<BaseEntity<JsonObject>> downloadContract(@QueryMap Map<String, String> params);

    // 获取当前正在进行中的活动
    @POST("shibo/activity/getMyActivityInfo")
    Observable<BaseEntity<ActivityInfo>> getActivityInfo(@QueryMap Map<String, String> params);

    // 获取所有正在进行中的抽奖活动列表
    @POST("shibo/activity/getMyActivityList")
    Observable<BaseEntity<MyActivityPojo>> getMyActivity(@QueryMap Map<String, String> params);

    // 获取我的课程列表
    @POST("shibo/order/getMyCourseList")
    Observable<BaseEntity<MyCoursePojo>> getMyCourse(@QueryMap Map<String, String> params);

    //检测直播状态
    @POST("shibo/live/getLiveInfoV2")
    Observable<BaseEntity<JsonObject>> checkLiveStatus(@QueryMap Map<String, String> params);

    //发送信息
    @POST("shibo/message/sendMessage")
    Observable<BaseEntity<JsonElement>> sendMessage(@QueryMap Map<String, String> params);

    /**
     * 使用get方法获取内容
     *
     * @Url 此参数将直接使用此参数值，请不要带有任何多余类型的“/”
     */
    @GET
    Observable<ResponseBody> executeGet(
            @Url String url, @HeaderMap Map<String, String> maps,
            @QueryMap Map<String, String> params
    );

    /**
     * 使用post上传文件
     *
     * @Url 此参数将直接使用此参数值，请不要带有任何多余类型的“/”
     */
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> updateFiles(
            @Path(encoded = true, value = "url") String url,
            @Part MultipartBody.Part[] file);

    /**
     * 使用post上传文件
     *
     * @Url 此参数将直接使用此参数值，请不要带有任何多余类型的“/”
     */
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> updateFile(
            @Path(encoded = true, value = "url") String url,
            @Part MultipartBody.Part file);

    /**
     * 使用post方法获取内容
     *
     * @Url 此参数将直接使用此参数值，请不要带有任何多余类型的“/”
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<ResponseBody> updateForm(
            @Path(encoded = true, value = "url") String url,
            @HeaderMap Map<String, String> maps,
            @FieldMap Map<String, String> form_list
    );

    /**
     * 使用post方法获取内容
     * <p>
     * 使用自定义格式的RequestBody
     *
     * @Url 此参数将直接使用此参数值，请不要带有任何多余类型的“/”
     */
    @POST("{url}")
    Observable<ResponseBody> executePost(
            @Path(encoded = true, value = "url") String url,
            @HeaderMap Map<String, String> maps,
            @Body RequestBody body);

    /**
     * A class nested in an interface is implicitly public and static, so it needs no ApiService
     * instance. It declares no constructor, so the compiler adds a public no-argument one, and
     * code elsewhere can create further instances beyond the shared one below.
     */
    final class CompanionHolder {
        /**
         * Created once, when CompanionHolder is initialized; the JVM's class-initialization
         * locking makes that thread-safe. ApiService.Companion refers to this same object, so
         * comparing the two with == gives true.
         */
        public static final CompanionHolder instance = new CompanionHolder();
    }
}
