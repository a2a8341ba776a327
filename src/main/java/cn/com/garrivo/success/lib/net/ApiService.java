/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Api.getService builds the one shared
 * implementation, and each path here is resolved against the production base URL it passes in.
 * Every method except editMyAddress is a POST. Form-encoded methods turn their @FieldMap entries
 * into request fields, while methods with no parameter send no fields. Each call returns a
 * Flowable of its typed response: some are typed with BaseModel itself, others with specific
 * result classes, such as UploadImage from getTxCosConfig, whose data field holds an
 * UploadImageBean.
 */
package cn.com.garrivo.success.lib.net;

import cn.com.garrivo.success.lib.model.UploadImage;
import cn.com.garrivo.success.module.Book.Model.BookListResult;
import cn.com.garrivo.success.module.Course.Model.CourseColumnData;
import cn.com.garrivo.success.module.Course.Model.CourseInfoResult;
import cn.com.garrivo.success.module.Course.Model.CourseIsPlanResult;
import cn.com.garrivo.success.module.Course.Model.CourseListResult;
import cn.com.garrivo.success.module.Course.Model.CourseLiveResult;
import cn.com.garrivo.success.module.Course.Model.CourseServiceResult;
import cn.com.garrivo.success.module.Course.Model.CourseWorkInfoResult;
import cn.com.garrivo.success.module.Html.Model.AdInfoResult;
import cn.com.garrivo.success.module.Login.Model.AccountResult;
import cn.com.garrivo.success.module.Login.Model.IMSignBean;
import cn.com.garrivo.success.module.Login.Model.ProblemListResult;
import cn.com.garrivo.success.module.Main.Model.APPUpdate;
import cn.com.garrivo.success.module.Main.Model.AllCourseResult;
import cn.com.garrivo.success.module.Main.Model.HomeCourseResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindBookResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindMajorResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindMinResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolResult;
import cn.com.garrivo.success.module.Main.Model.HomeLiveResult;
import cn.com.garrivo.success.module.Main.Model.HomeResult;
import cn.com.garrivo.success.module.Main.Model.HomeTopResult;
import cn.com.garrivo.success.module.Main.Model.StartAdRessult;
import cn.com.garrivo.success.module.Main.Model.SwitchSocket;
import cn.com.garrivo.success.module.Order.Model.AliPayResult;
import cn.com.garrivo.success.module.Order.Model.OrderEditResult;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;
import cn.com.garrivo.success.module.Order.Model.OrderSubmitData;
import cn.com.garrivo.success.module.Order.Model.WxPayResult;
import cn.com.garrivo.success.module.School.Model.SchoolFeeResult;
import cn.com.garrivo.success.module.School.Model.SchoolInfoResult;
import cn.com.garrivo.success.module.School.Model.SchoolListResult;
import cn.com.garrivo.success.module.School.Model.SchoolOtherResult;
import cn.com.garrivo.success.module.School.Model.SchoolScoreResult;
import cn.com.garrivo.success.module.School.Model.SchoolTimianResult;
import cn.com.garrivo.success.module.School.Model.SchoolZhaoshengResult;
import cn.com.garrivo.success.module.Study.Model.StudyCourseResult;
import cn.com.garrivo.success.module.Study.Model.StudyCourseStaisicsResult;
import cn.com.garrivo.success.module.Study.Model.StudyLiveResult;
import cn.com.garrivo.success.module.User.Model.ApplySchoolResult;
import cn.com.garrivo.success.module.User.Model.CancellationNoticeResult;
import cn.com.garrivo.success.module.User.Model.CardRollResult;
import cn.com.garrivo.success.module.User.Model.CheckSchoolMajorResult;
import cn.com.garrivo.success.module.User.Model.ExpressDetailResult;
import cn.com.garrivo.success.module.User.Model.MajorLevelListResult;
import cn.com.garrivo.success.module.User.Model.MajorListResult;
import cn.com.garrivo.success.module.User.Model.MyAddressResult;
import cn.com.garrivo.success.module.User.Model.MyCardResult;
import cn.com.garrivo.success.module.User.Model.MySubjectResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoHeadResult;
import cn.com.garrivo.success.module.User.Model.MyUserInfoResult;
import cn.com.garrivo.success.module.User.Model.OrderDetailResult;
import cn.com.garrivo.success.module.User.Model.OrderResult;
import cn.com.garrivo.success.module.User.Model.RemindStudyBean;
import cn.com.garrivo.success.module.User.Model.SearchMajorResult;
import cn.com.garrivo.success.module.User.Model.SearchSchoolResult;
import cn.com.garrivo.success.module.User.Model.StudyTagResult;
import cn.com.garrivo.success.module.User.Model.UserPhoneResult;

import io.reactivex.Flowable;

import java.util.Map;

import org.melrodor.mvp.base.BaseModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ApiService {

    /*---------------------------------------------登录注册 ---------------------------------------------*/
    /*获取验证码*/
    @FormUrlEncoded
    @POST("login/send_sms")
    Flowable<BaseModel> SendPhoneCode(@FieldMap Map<String, Object> params);
    /*获取语音验证码*/
    @FormUrlEncoded
    @POST("login/send_voice")
    Flowable<BaseModel> SendVoiceCode(@FieldMap Map<String, Object> params);
    /*一键登录*/
    @FormUrlEncoded
    @POST("login/login_one")
    Flowable<AccountResult> DoFastLogin(@FieldMap Map<String, Object> params);

    /*验证码登录*/
    @FormUrlEncoded
    @POST("login/login_code")
    Flowable<AccountResult> DoQuickLogin(@FieldMap Map<String, Object> params);
    /*密码登录*/
    @FormUrlEncoded
    @POST("login/login_pwd")
    Flowable<AccountResult> DoPwdLogin(@FieldMap Map<String, Object> params);
    /*退出登录*/
    @FormUrlEncoded
    @POST("login/out_login")
    Flowable<BaseModel> logout(@FieldMap Map<String, Object> params);
    /*重置密码*/
    @FormUrlEncoded
    @POST("login/forget")
    Flowable<BaseModel> getResetPwd(@FieldMap Map<String, Object> params);
    /*获取问题列表*/
    @POST("user/problem_list")
    Flowable<ProblemListResult> getProblemList();

    /*注销通知*/
    @FormUrlEncoded
    @POST("user/cancellation_notice")
    Flowable<CancellationNoticeResult> getCancellationNotice(@FieldMap Map<String, Object> params);
    /*注销*/
    @FormUrlEncoded
    @POST("login/off_login")
    Flowable<BaseModel> getCancellation(@FieldMap Map<String, Object> params);

    /*----------------------------------------------------------课程-------------------------------------*/
    /*获取课程列表*/
    @FormUrlEncoded
    @POST("course/list")
    Flowable<CourseListResult> getCourseList(@FieldMap Map<String, Object> params);
    /*获取课程详情*/
    @FormUrlEncoded
    @POST("course/detail")
    Flowable<CourseInfoResult> getCourseInfo(@FieldMap Map<String, Object> params);
    /*获取课程作业详情*/
    @FormUrlEncoded
    @POST("course/task_detail")
    Flowable<CourseWorkInfoResult> getCourseWorkInfo(@FieldMap Map<String, Object> params);
    /*是否加入教学计划*/
    @FormUrlEncoded
    @POST("course/is_join")
    Flowable<CourseIsPlanResult> IsCoursePaln(@FieldMap Map<String, Object> params);
    /*加入课程*/
    @FormUrlEncoded
    @POST("course/join")
    Flowable<BaseModel> joinCourse(@FieldMap Map<String, Object> params);
    /*获取直播信息*/
    @FormUrlEncoded
    @POST("course/live_info")
    Flowable<CourseLiveResult> getCourseLive(@FieldMap Map<String, Object> params);
    /*直播日志*/
    @FormUrlEncoded
    @POST("course/socket_log")
    Flowable<BaseModel> SocketLog(@FieldMap Map<String, Object> params);
    /*直播通知确认*/
    @FormUrlEncoded
    @POST("live/confirm")
    Flowable<BaseModel> getLiveNoticeConfirm(@FieldMap Map<String, Object> params);

    /*播放器日志*/
    @FormUrlEncoded
    @POST("course/polyv_log")
    Flowable<BaseModel> polyvLog(@FieldMap Map<String, Object> params);

    /*----------------------------------------------------------我的-------------------------------------*/
    /*更新用户信息*/
    @FormUrlEncoded
    @POST("my/set_info")
    Flowable<BaseModel> getUpdataMyuserinfo(@FieldMap Map<String, Object> params);

    /*获取用户专业*/
    @FormUrlEncoded
    @POST("my/get_major")
    Flowable<StudyTagResult> getStudyTag(@FieldMap Map<String, Object> params);
    /*设置用户专业*/
    @FormUrlEncoded
    @POST("my/set_major")
    Flowable<BaseModel> setUserMajor(@FieldMap Map<String, Object> params);
    /*获取我的课程*/
    @FormUrlEncoded
    @POST("my/list")
    Flowable<StudyCourseResult> getStudyCourse(@FieldMap Map<String, Object> params);
    /*获取课程学习统计*/
    @FormUrlEncoded
    @POST("statistics/user_duration_count")
    Flowable<StudyCourseStaisicsResult> getStudyCourseStaisics(@FieldMap Map<String, Object> params);
    /*获取我的直播*/
    @FormUrlEncoded
    @POST("my/live")
    Flowable<StudyLiveResult> getStudyCourseLive(@FieldMap Map<String, Object> params);
    /*播放控制设置*/
    @FormUrlEncoded
    @POST("user/play_control")
    Flowable<BaseModel> getPlayControl(@FieldMap Map<String, Object> params);
    /*课程兑换*/
    @FormUrlEncoded
    @POST("my/change")
    Flowable<BaseModel> getCourseCode(@FieldMap Map<String, Object> params);
    /*获取用户信息*/
    @FormUrlEncoded
    @POST("user/get_information")
    Flowable<MyUserInfoResult> getMyuserinfo(@FieldMap Map<String, Object> params);
    /*获取默认头像*/
    @FormUrlEncoded
    @POST("my/avatar")
    Flowable<MyUserInfoHeadResult> getDefaultAvatar(@FieldMap Map<String, Object> params);
    /*获取用户优惠券*/
    @FormUrlEncoded
    @POST("user/coupon")
    Flowable<MyCardResult> getMyCard(@FieldMap Map<String, Object> params);
    /*获取用户科目列表*/
    @FormUrlEncoded
    @POST("user/subject_list")
    Flowable<MySubjectResult> getMysubjectinfo(@FieldMap Map<String, Object> params);
    /*获取用户订单*/
    @FormUrlEncoded
    @POST("my/order")
    Flowable<OrderResult> getMyorder(@FieldMap Map<String, Object> params);

    /*----------------------------------------------------------学习-------------------------------------*/

    /*课程筛选栏目数据*/
    @POST("course/project")
    Flowable<CourseColumnData> CourseColumnList();
    /*获取套课教程数据*/
    @FormUrlEncoded
    @POST("my/course_ids")
    Flowable<AllCourseResult> getAllCourse(@FieldMap Map<String, Object> params);
    /*更新课程播放记录*/
    @FormUrlEncoded
    @POST("course/play_record")
    Flowable<BaseModel> updatePlayRecord(@FieldMap Map<String, Object> params);
    /*保存学习记录*/
    @FormUrlEncoded
    @POST("course/study")
    Flowable<BaseModel> setPlayRecord(@FieldMap Map<String, Object> params);
    /*试听课程*/
    @FormUrlEncoded
    @POST("course/audition_record")
    Flowable<BaseModel> tryPlayRecord(@FieldMap Map<String, Object> params);

    /*提交意见反馈*/

    @FormUrlEncoded
    @POST("my/feed_back")
    Flowable<BaseModel> getFeedback(@FieldMap Map<String, Object> params);

    /*获取首页数据*/
    @FormUrlEncoded
    @POST("home/good")
    Flowable<HomeCourseResult> getHomeData(@FieldMap Map<String, Object> params);

    /*获取首页配置数据*/
    @FormUrlEncoded
    @POST("home/up_home")
    Flowable<HomeTopResult> getHomeTopData(@FieldMap Map<String, Object> params);

    /*获取首页直播数据*/
    @FormUrlEncoded
    @POST("home/live")
    Flowable<HomeLiveResult> getHomeLive(@FieldMap Map<String, Object> params);

    /*获取资料数据*/
    @FormUrlEncoded
    @POST("find/material")
    Flowable<HomeFindBookResult> getHomeFindBookData(@FieldMap Map<String, Object> params);

    /*获取学校资讯*/
    @FormUrlEncoded
    @POST("find/school")
    Flowable<HomeFindSchoolResult> getHomeFindSchoolData(@FieldMap Map<String, Object> params);

    /*关注学校*/
    @FormUrlEncoded
    @POST("find/attention")
    Flowable<BaseModel> getAddAttentionSchool(@FieldMap Map<String, Object> params);
    /*关注学校排序*/
    @FormUrlEncoded
    @POST("find/attention_sort")
    Flowable<BaseModel> getAttentionSchoolSort(@FieldMap Map<String, Object> params);

    /*获取添加专业列表*/
    @POST("find/major")
    Flowable<HomeFindMajorResult> getHomeFindMajorData();

    /*获取小程序列表*/
    @POST("find/applet")
    Flowable<HomeFindMinResult> getHomeFindMinData();

    /*添加关注专业数据*/
    @FormUrlEncoded
    @POST("find/add_major")
    Flowable<BaseModel> addHomeFindMajorData(@FieldMap Map<String, Object> params);

    /*设置IM*/
    @FormUrlEncoded
    @POST("login/reset_im")
    Flowable<IMSignBean> setIMSign(@FieldMap Map<String, Object> params);

    /*获取启动广告*/
    @POST("home/start")
    Flowable<StartAdRessult> initAd();

    /*学习提醒二维码*/
    @FormUrlEncoded
    @POST("wx/qrcode")
    Flowable<RemindStudyBean> getRemindCode(@FieldMap Map<String, Object> params);

    /*获取优惠券数量*/
    @FormUrlEncoded
    @POST("user/coupon_nums")
    Flowable<CardRollResult> getCardRollNum(@FieldMap Map<String, Object> params);

    /*一级专业列表*/
    @POST("user/one_level_major_list")
    Flowable<MajorLevelListResult> getMajorOneLevelList();
    /*二三级专业列表*/
    @FormUrlEncoded
    @POST("user/two_three_level_major_list")
    Flowable<MajorListResult> getMajorList(@FieldMap Map<String, Object> params);
    /*用户专业搜索*/
    @FormUrlEncoded
    @POST("user/search_major")
    Flowable<SearchMajorResult> getSearchMajor(@FieldMap Map<String, Object> params);

    /*检查学校是否有该专业*/
    @FormUrlEncoded
    @POST("user/check_school_ishas_major")
    Flowable<CheckSchoolMajorResult> getCheckSchoolMajor(@FieldMap Map<String, Object> params);
    /*提交模考成绩*/
    @FormUrlEncoded
    @POST("mock_exam/mock_record")
    Flowable<HomeResult> addMockScore(@FieldMap Map<String, Object> params);

    /*----------------------------------------------------------书店-------------------------------------*/
    /*获取图书列表*/
    @FormUrlEncoded
    @POST("book/book_list")
    Flowable<BookListResult> getBookList(@FieldMap Map<String, Object> params);


    /*---------------------------------------------- 数据报告 -------------------------------------*/

    /*更新播放时长*/
    @FormUrlEncoded
    @POST("statistics/user_study_duration")
    Flowable<BaseModel> updatePlayDuration(@FieldMap Map<String, Object> params);

    /*微信支付回调*/
    @FormUrlEncoded
    @POST("order/app_return")
    Flowable<BaseModel> getWxReturn(@FieldMap Map<String, Object> params);


    /*----------------------------------------------------------账号----------------------------------------------*/

    /*获取用户手机号信息*/
    @FormUrlEncoded
    @POST("user/user_info")
    Flowable<UserPhoneResult> getUserPhone(@FieldMap Map<String, Object> params);

    /*获取图片上传配置*/
    @POST("my/img_config")
    Flowable<UploadImage> getTxCosConfig();

    /*----------------------------------------------------------版本----------------------------------------------*/
    /*版本更新*/
    @FormUrlEncoded
    @POST("my/version")
    Flowable<APPUpdate> getUpdateInfo(@FieldMap Map<String, Object> params);

    /*获取开关配置*/
    @POST("versions/switch")
    Flowable<SwitchSocket> getSwitchSocket();


    /*获取报考学校列表*/
    @FormUrlEncoded
    @POST("school/school_list")
    Flowable<ApplySchoolResult> getApplySchoolList(@FieldMap Map<String, Object> params);

    /*获取客服信息*/
    @POST("tencent/customer")
    Flowable<CourseServiceResult> getCourseService();

    /*----------------------------------------------------------订单提交----------------------------------------------*/

    /*支付宝支付*/
    @FormUrlEncoded
    @POST("order/ali_app")
    Flowable<AliPayResult> getAlipayInfo(@FieldMap Map<String, Object> params);
    /*支付宝再次支付*/
    @FormUrlEncoded
    @POST("order/alipay_again")
    Flowable<AliPayResult> getAlipayAgain(@FieldMap Map<String, Object> params);
    /*微信支付*/
    @FormUrlEncoded
    @POST("order/wx_app")
    Flowable<WxPayResult> getWxpayInfo(@FieldMap Map<String, Object> params);
    /*微信再次支付*/
    @FormUrlEncoded
    @POST("pay/wepay_again")
    Flowable<WxPayResult> getWxpayAgain(@FieldMap Map<String, Object> params);
    /*支付宝回调*/
    @FormUrlEncoded
    @POST("order/app_return")
    Flowable<BaseModel> getAlipayReturn(@FieldMap Map<String, Object> params);
    /*支付宝续费支付*/
    @FormUrlEncoded
    @POST("order/renewal_alipay")
    Flowable<AliPayResult> getAlipayInfo1(@FieldMap Map<String, Object> params);

    /*----------------------------------------------------------意见反馈----------------------------------------------*/

    /*专业意见反馈*/
    @FormUrlEncoded
    @POST("feedback/major")
    Flowable<BaseModel> getMajorFeedback(@FieldMap Map<String, Object> params);
    /*学校意见反馈*/
    @FormUrlEncoded
    @POST("feedback/school")
    Flowable<BaseModel> getSchoolFeedback(@FieldMap Map<String, Object> params);


    /*----------------------------------------------------------学校----------------------------------------------*/

    /*获取学校列表*/
    @FormUrlEncoded
    @POST("yxk/lists")
    Flowable<SchoolListResult> getSchoolList(@FieldMap Map<String, Object> params);
    /*获取学校信息*/
    @FormUrlEncoded
    @POST("yxk/header")
    Flowable<SchoolInfoResult> getSchoolInfo(@FieldMap Map<String, Object> params);
    /*获取学费列表*/
    @FormUrlEncoded
    @POST("school/many_tuition")
    Flowable<SchoolFeeResult> getSchoolFee(@FieldMap Map<String, Object> params);
    /*获取招生信息列表*/
    @FormUrlEncoded
    @POST("school/many_people")
    Flowable<SchoolZhaoshengResult> getSchoolZhaosheng(@FieldMap Map<String, Object> params);
    /*获取学生成绩分析列表*/
    @FormUrlEncoded
    @POST("school/many_mark")
    Flowable<SchoolScoreResult> getSchoolScore(@FieldMap Map<String, Object> params);
    /*获取面试安排信息列表*/
    @FormUrlEncoded
    @POST("school/interview_batch")
    Flowable<SchoolTimianResult> getSchoolTimian(@FieldMap Map<String, Object> params);
    /*获取其他信息列表*/
    @FormUrlEncoded
    @POST("school/school_info")
    Flowable<SchoolOtherResult> getSchoolOther(@FieldMap Map<String, Object> params);

    /*获取搜索学校信息列表*/
    @FormUrlEncoded
    @POST("school/search")
    Flowable<SearchSchoolResult> getSearchSchool(@FieldMap Map<String, Object> params);

    /*获取地址列表*/
    @FormUrlEncoded
    @POST("user/express_address_list")
    Flowable<MyAddressResult> getMyAddress(@FieldMap Map<String, Object> params);

    /*添加地址*/
    @FormUrlEncoded
    @POST("user/express_address_add")
    Flowable<BaseModel> addMyAddress(@FieldMap Map<String, Object> params);

    /*编辑地址*/
    @FormUrlEncoded
    @PUT("user/handle_express_address")
    Flowable<BaseModel> editMyAddress(@FieldMap Map<String, Object> params);

    /*删除地址*/
    @FormUrlEncoded
    @POST("user/handle_express_address")
    Flowable<BaseModel> delMyAddress(@FieldMap Map<String, Object> params);

    /*获取课程物流信息*/
    @FormUrlEncoded
    @POST("order/express_query")
    Flowable<ExpressDetailResult> getExpressDetail(@FieldMap Map<String, Object> params);

    /*获取订单详情*/
    @FormUrlEncoded
    @POST("order/detail")
    Flowable<OrderDetailResult> getOrderDetail(@FieldMap Map<String, Object> params);

    /*获取订单续费,编辑信息*/
    @FormUrlEncoded
    @POST("order/show_good")
    Flowable<OrderEditResult> getOrderEdit(@FieldMap Map<String, Object> params);

    /*提交订单*/
    @FormUrlEncoded
    @POST("order/render")
    Flowable<OrderSubmitData> submitOrder(@FieldMap Map<String, Object> params);
    /* 再次支付*/
    @FormUrlEncoded
    @POST("order/again_pay")
    Flowable<OrderSubmitData> againPayOrder(@FieldMap Map<String, Object> params);
    /* 免费*/
    @FormUrlEncoded
    @POST("order/free_order")
    Flowable<OrderFreeResult> freeBuy(@FieldMap Map<String, Object> params);
    /*获取支付订单结果*/
    @FormUrlEncoded
    @POST("order/market_order")
    Flowable<OrderFreeResult> getPayOrderResult(@FieldMap Map<String, Object> params);
    /*获取活动分享信息*/
    @FormUrlEncoded
    @POST("other/activity_share")
    Flowable<AdInfoResult> getAdData(@FieldMap Map<String, Object> params);


}
