/*
 * Declares the app's remote HTTP endpoints as a Retrofit service interface, where each annotated
 * method stands for one request and its reply is parsed into a typed payload. Every method returns
 * an RxJava Observable of ResponseBean wrapping that payload, so callers subscribe to run the call
 * and read the outcome from ResponseBean. Requests are built in one of three ways: form-encoded
 * bodies from @Field parameters, query strings from @Query parameters, or a multipart body for
 * image upload. Several endpoints share a path but send different fields or expect different
 * payload types, so the method chosen, not the path alone, decides what is sent and how the reply
 * is read.
 */
package com.ixvera.hanchengeducation.respository.api;

import com.ixvera.hanchengeducation.adapter.HotSchool;
import com.ixvera.hanchengeducation.bean.AnswerProgressBean;
import com.ixvera.hanchengeducation.bean.Argument;
import com.ixvera.hanchengeducation.bean.ArticleDetails;
import com.ixvera.hanchengeducation.bean.CalendarCourse;
import com.ixvera.hanchengeducation.bean.Cate;
import com.ixvera.hanchengeducation.bean.ChatRoom;
import com.ixvera.hanchengeducation.bean.CircleArticleItem;
import com.ixvera.hanchengeducation.bean.CircleDetails;
import com.ixvera.hanchengeducation.bean.CourseCateList;
import com.ixvera.hanchengeducation.bean.CourseDetails;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelOne;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.ixvera.hanchengeducation.bean.ExercisesListBean;
import com.ixvera.hanchengeducation.bean.HomePage;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.Msg;
import com.ixvera.hanchengeducation.bean.MyClassList;
import com.ixvera.hanchengeducation.bean.MyPublish;
import com.ixvera.hanchengeducation.bean.OrderSubmitBean;
import com.ixvera.hanchengeducation.bean.PageTask;
import com.ixvera.hanchengeducation.bean.PagerDetailBean;
import com.ixvera.hanchengeducation.bean.RegisterResultBean;
import com.ixvera.hanchengeducation.bean.SchoolColorBean;
import com.ixvera.hanchengeducation.bean.SchoolDetails;
import com.ixvera.hanchengeducation.bean.SchoolVideo;
import com.ixvera.hanchengeducation.bean.SearchKey;
import com.ixvera.hanchengeducation.bean.SearchResult;
import com.ixvera.hanchengeducation.bean.SelectCourse;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.SelectSchool;
import com.ixvera.hanchengeducation.bean.SettleGradeBean;
import com.ixvera.hanchengeducation.bean.SettledClassBean;
import com.ixvera.hanchengeducation.bean.SettledSchoolBean;
import com.ixvera.hanchengeducation.bean.SubjectItemBean;
import com.ixvera.hanchengeducation.bean.TaskTime;
import com.ixvera.hanchengeducation.bean.TopClassify;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.bean.UnreadMsg;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.VerifyCode;
import com.ixvera.hanchengeducation.bean.Week;
import com.ixvera.hanchengeducation.bean.WorkDetails;
import com.ixvera.hanchengeducation.bean.WrongTopicBean;
import com.ixvera.hanchengeducation.bean.WrongTopicDetailBean;
import com.ixvera.hanchengeducation.bean.WrongTopicListBean;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.bean.news.FeedTypeBeans;
import com.ixvera.hanchengeducation.bean.news.IndexPage;
import com.ixvera.hanchengeducation.bean.news.MessageBeans;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.SchoolPage;
import com.ixvera.hanchengeducation.bean.news.SchoolVideoBean;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;
import com.ixvera.hanchengeducation.bean.news.SuZhiFourInfoBreans;
import com.ixvera.hanchengeducation.bean.news.SuZhiSearchHisBeans;
import com.ixvera.hanchengeducation.bean.news.SuZhiSecondBeans;
import com.ixvera.hanchengeducation.bean.news.SuZhiThirdBeans;
import com.ixvera.hanchengeducation.bean.news.WebBeans;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.comment.CourseInfos;
import com.ixvera.hanchengeducation.respository.domain.Page;
import com.ixvera.hanchengeducation.respository.domain.PageNew;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("v1/5b5bdc44796e8")
    Observable<ResponseBean<VerifyCode>> getVerifyCode(@Field("mobile") String phone, @Field("type") int type, @Field("user_id") String uid);

    /**
     * The type value goes in the query string, and the reply is read as an Argument. getWeb later
     * in this interface uses the same endpoint id under the v3 prefix but reads its reply as
     * WebBeans, so the two are separate calls.
     */
    @GET("v1/5f114d0dc2dfe")
    Observable<ResponseBean<Argument>> getUserAgreement(@Query("type") int type);

    /**
     * circleId is a primitive int, so the field is sent even when it is zero; a caller with no
     * circle selected must avoid the call rather than pass a placeholder.
     */
    @FormUrlEncoded
    @POST("v1/5f06df9384817")
    Observable<ResponseBean<Object>> delMyCircle(@Field("circleId") int circleId);


    /**
     * Sends a POST with no parameters. It uses the same path as forgetPasswordCode further down,
     * which sends three form fields; which server action runs depends only on what each request
     * carries.
     */
    @POST("v1/5da9ab4c4c7af")
    Observable<ResponseBean<Object>> signOut();

    @FormUrlEncoded
    @POST("v3/60a3722e69cba")
    Observable<ResponseBean<Object>> follow(@Field("id") String id,@Field("type") int type);

    /**
     * A GET with no parameters and an untyped payload. A caller that only needs success or failure
     * should check ResponseBean rather than the payload.
     */
    @GET("v3/60a62ff1e837d")
    Observable<ResponseBean<Object>>        clearMsg();

    /**
     * If sysMsgId is null, Retrofit leaves the query parameter out, so the request reaches the
     * server with no message id at all. For marking several messages, allRead posts a msgIds form
     * field instead.
     */
    @GET("v1/5f16c00f8ccf3")
    Observable<ResponseBean<Object>>        readMsg(@Query("sysMsgId") String sysMsgId);

    @Multipart
    @POST("v1/5d5fa8984f0c2")
    Observable<ResponseBean<List<UploadImage>>> uploadImage(@Part List<MultipartBody.Part> images);

    /**
     * 用户名登录
     *
     * @param account  账号
     * @param password 密码
     * @return ResponseBean<LoginResponse>
     */
    @FormUrlEncoded
    @POST("v3/5c78dbfd977cf")
    Observable<ResponseBean<LoginResponse>> loginN(@Field("mobile") String account, @Field("password") String password);

    /**
     * Retrofit omits any String field passed as null, so one method can serve several binding
     * flows: fields the caller leaves null, such as unionId and openId, are simply absent from the
     * body. type is an int and is always present. bind_type is a separate string field from type,
     * and both go out together.
     */
    @FormUrlEncoded
    @POST("v2/6062cca9f28c5")
    Observable<ResponseBean<RegisterResultBean>> bindPhone(@Field("mobile") String phone, @Field("code") String code,
                                                           @Field("type") int type, @Field("nickName") String nickName,
                                                           @Field("gender") String gender, @Field("avatarUrl") String avatarUrl,
                                                           @Field("password") String password, @Field("client_id") String clientId, @Field("unionId") String unionId
            , @Field("openId") String openId, @Field("bind_type") String bind_type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v2/5cad9f63e4f94")
    Observable<ResponseBean<RegisterResultBean>> registerUser(@Field("mobile") String phone, @Field("code") String code,
                                                              @Field("type") int type, @Field("password") String password,
                                                              @Field("client_id") String clientId);

    /**
     * The Java parameter is called userId, but it is sent as the form field id. Callers must pass
     * whatever the server expects under id, as this method sends it to the path v3/60a47e3e26e27.
     */
    @FormUrlEncoded
    @POST("v3/60a47e3e26e27")
    Observable<ResponseBean<Object>> delSearKey(@Field("id") String userId);

    /**
     * A form POST with a single int field. typeid cannot be null, and a value of zero is still
     * sent. The reply is parsed as a plain list of BannerListBean.
     */
    @FormUrlEncoded
    @POST("v3/5c94aa1a043e7")
    Observable<ResponseBean<List<BannerListBean>>> getBanner(@Field("typeid") int typeid);

    /**
     * 用户大的课程分类
     */
    @GET("v2/5f168cc2e1556")
    Observable<ResponseBean<CourseCateList>> getCourseCateList(@Query("classifyId") String classifyId);


    /**
     * 用户顶部课程分类
     */
    @GET("v2/5f16888a42a97")
    Observable<ResponseBean<List<TopClassify>>> getClassify();


    /**
     * 获取课程列表
     */
    @GET("v2/5f1a50407bce1")
    Observable<ResponseBean<List<CourseInfos>>> getCourseCateList();

    /**
     * 获取用户的课程表
     */
    @FormUrlEncoded
    @POST("v3/6145c63254fff")
    Observable<ResponseBean<StCourseInfoBeans>> getSTInfo(@Field("user_id") String userId, @Field("team_id") String team_id);


    /**
     * 获取用户的课程表
     */
    @FormUrlEncoded
    @POST("v3/6145c63254fff")
    Observable<ResponseBean<StCourseInfoBeans>> getSTInfo2(@Field("user_id") String userId, @Field("team_id") String team_id, @Field("entry_id") String entry_id);

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("v3/6145af917bbcc")
    Observable<ResponseBean<PageNew<ActiveBeans>>> getList(@Field("user_id") String user_id, @Field("school_id") String school_id,
                                                           @Field("is_index") String is_index, @Field("types") String types,
                                                           @Field("iscollect") String iscollect, @Field("grade_id") String grade_id,
                                                           @Field("page") String page);

    /**
     * 战队报名
     */
    @FormUrlEncoded
    @POST("v3/6315ae75798ca")
    Observable<ResponseBean<OrderSubmitBean>> baoming(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("name") String name, @Field("phone") String phone
            , @Field("stuname") String stuname, @Field("sex") String sex, @Field("grade_id") String grade_id, @Field("cardno") String cardno
            , @Field("notes") String notes, @Field("school_class_id") String school_class_id, @Field("children_id") String children_id);

    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("v1/5f1802d46ac45")
    Observable<ResponseBean<CourseDetails>> getCourseInfo(@Field("id") String id);

    /**
     * 获取专栏
     */
    @FormUrlEncoded
    @POST("v1/5f00b592121c1")
    Observable<ResponseBean<Page<CircleArticleItem>>> getCircleList(@Field("classifyId") String id, @Field("page") int page, @Field("pageSize") int pageSize,
                                                                    @Field("keyword") String keyword, @Field("myCircle") int myCircle);

    /**
     * 获取专栏详情
     */
    @GET("v1/5f0293406c7ca")
    Observable<ResponseBean<CircleDetails>> getCircleDetail(@Query("circleId") int id);

    /**
     * 我的作业
     */
    @POST("v1/5f16c7f902d60")
    Observable<ResponseBean<List<TaskTime>>> myWork();

    /**
     * 我的任务
     */
    @FormUrlEncoded
    @POST("v1/5f1f788b314d8")
    Observable<ResponseBean<PageTask>> myTask(@Field("page") int page);

    /**
     * 作业详情
     */
    @FormUrlEncoded
    @POST("v1/5f1f9d924c790")
    Observable<ResponseBean<WorkDetails>> workDetail(@Field("id") int id);

    /**
     * 某一天的课程
     */
    @FormUrlEncoded
    @POST("v1/5f696defa122e")
    Observable<ResponseBean<List<CalendarCourse>>> calendarCourse(@Field("day") String day);

    /**
     * 首页数据
     */
    @POST("v2/5f15081053710")
    Observable<ResponseBean<HomePage>> getMainList();

    /**
     * 周几的课程表
     */
    @POST("v1/5f165e8de7189")
    Observable<ResponseBean<List<Week>>> weekCourse();

    /**
     * 学校课程视频
     */
    @GET("v1/5f16bc8fddb4c")
    Observable<ResponseBean<List<SchoolVideo>>> getSchoolCourse(@Query("schoolId") int schoolId);

    /**
     * 课程签到
     */
    @FormUrlEncoded
    @POST("v1/5f179b16ae56c")
    Observable<ResponseBean<Object>> schoolSign(@Field("course_id") String course_id, @Field("school_id") String school_id,
                                                @Field("name") String name, @Field("phone") String phone);

    /**
     * 用户判断是否签到
     */
    @FormUrlEncoded
    @POST("v1/5f1799f90f565")
    Observable<ResponseBean<Integer>> isSign(@Field("course_id") String course_id, @Field("school_id") String school_id);

    /**
     * 用户绑定学校
     */
    @FormUrlEncoded
    @POST("v2/5fcdd9800945c")
    Observable<ResponseBean<Object>> bindSchoolId(@Field("school") String school, @Field("user_id") String user_id);

    /**
     * 获取学校主题色
     */
    @POST("v2/5fcde5590e49b")
    Observable<ResponseBean<SchoolColorBean>> getSchoolColor();

    /**
     * 入驻学校列表
     */
    @POST("v2/5fc9d8524cad3")
    Observable<ResponseBean<List<SettledSchoolBean>>> getSettledSchoolList();

    /**
     * 入驻学校的年级
     */
    @FormUrlEncoded
    @POST("v2/5fcae97b67fcc")
    Observable<ResponseBean<List<SettleGradeBean>>> getSettleGrade(@Field("school_id") String school_id);

    /**
     * 入驻学校的班级
     */
    @FormUrlEncoded
    @POST("v2/5fcaea446de2c")
    Observable<ResponseBean<List<SettledClassBean>>> getSettledClassList(@Field("school_id") String school_id, @Field("grade_id") String grade_id);

    /**
     * 用户资料提交
     */
    @FormUrlEncoded
    @POST("v3/5cb54af125f1c")
    Observable<ResponseBean<LoginResponse>> updateUserInfo(@Field("head_img") String head_img, @Field("user_nickname") String user_nickname,
                                                           @Field("sex") String sex, @Field("age") String age, @Field("user_name") String user_name, @Field("is_close_push") String is_close_push,
                                                           @Field("grade_name") String grade_name, @Field("school_id") String school);

    /**
     * Posts to the same path as updateUserInfo but sends grade_id instead of grade_name, plus
     * area_id, classid and birthday. The parameters named item and is_hot are sent as area_id and
     * classid, so argument order, not the Java names, decides which value lands in which field.
     * Null strings are dropped from the body, so a caller can leave fields it does not want to
     * send as null.
     */
    @FormUrlEncoded
    @POST("v3/5cb54af125f1c")
    Observable<ResponseBean<LoginResponse>> updateUserInfo2(@Field("head_img") String head_img, @Field("user_nickname") String user_nickname,
                                                            @Field("sex") String sex, @Field("age") String age, @Field("user_name") String user_name, @Field("is_close_push") String is_close_push,
                                                            @Field("grade_id") String grade_id, @Field("school_id") String school, @Field("area_id") String item, @Field("classid") String is_hot, @Field("birthday") String birthday);

    /**
     * 编辑用户资料
     */
    @FormUrlEncoded
    @POST("v2/5cb54af125f1c")
    Observable<ResponseBean<LoginResponse>> editUserInfo(@Field("head_img") String head_img, @Field("user_nickname") String user_nickname,
                                                         @Field("sex") String sex, @Field("age") Integer age, @Field("user_name") String user_name,
                                                         @Field("birthday") String birthday, @Field("synopsis") String synopsis,
                                                         @Field("school") String school, @Field("grade") String grade, @Field("class") String className,
                                                         @Field("user_id") String user_id, @Field("sno") String sno);

    /**
     * 系统消息列表
     */
    @GET("v1/5f13fef0ec97a")
    Observable<ResponseBean<List<Msg>>> getSystemMsg();

    /**
     * 班群消息列表
     */
    @GET("v1/5f1444669169d")
    Observable<ResponseBean<List<Msg>>> getClassMsg();

    /**
     * 我的班级通讯录
     */
    @FormUrlEncoded
    @POST("v1/5f14f6a5093a0")
    Observable<ResponseBean<List<MyClassList>>> getMyClass(@Field("schoolId") int schoolId);

    /**
     * 我的发布内容
     */
    @GET("v1/5f144af03dd80")
    Observable<ResponseBean<MyPublish>> getMyRelease();

    /**
     * 学校通知列表
     */
    @GET("v1/5f14414784e23")
    Observable<ResponseBean<List<Msg>>> getSchoolMsg();

    /**
     * 修改手机号码
     */
    @FormUrlEncoded
    @POST("v3/5d5f4c28b8636")
    Observable<ResponseBean<Object>> updatePhone(@Field("mobile") String mobile, @Field("code") String code, @Field("step") String step);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("v1/5caeeba9866aa")
    Observable<ResponseBean<Object>> forgetPassword(@Field("password") String password, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Both values are strings and are sent as form fields; a null name or school_id is left out of
     * the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("v3/60a3b56d00b8b")
    Observable<ResponseBean<Object>> publishTages(@Field("school_id") String school_id, @Field("name") String name);

    /**
     * Sends one tag_id form field. Whether repeated clicks are counted is decided by the server,
     * as this method only issues the request.
     */
    @FormUrlEncoded
    @POST("v3/60a46a61cbba0")
    Observable<ResponseBean<Object>> schoolTagClick(@Field("tag_id") String tag_id);

    /*找回问题密码*/
    @FormUrlEncoded
    @POST("v1/5da9ab4c4c7af")
    Observable<ResponseBean<Object>> forgetPasswordCode(@Field("security_code") String SecurityCode,
                                                        @Field("password_code") String OldSecurityCode, @Field("password") String password);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("v2/5c78dca45ebc1")
    Observable<ResponseBean<LoginResponse>> userMobileLogin(@Field("mobile") String phone, @Field("code") String code,
                                                            @Field("type") int type);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("v2/5c78dbfd977cf")
    Observable<ResponseBean<LoginResponse>> userNameLogin(@Field("mobile") String account, @Field("password") String password);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("v2/5d7660a421e69")
    Observable<ResponseBean<LoginResponse>> userSocialLogin(@Field("wx_unionid") String wxUnionId, @Field("qq_unionid") String qqUnionId,
                                                            @Field("type") int type, @Field("pid") String pid);

    /**
     * 获取用户详情
     */
    @POST("v3/5c78c4772da97")
    Observable<ResponseBean<UserInfoDetails>> getUserDetail();

    /**
     * 获取用户详情
     */
    @FormUrlEncoded
    @POST("v3/60b4816a1c749")
    Observable<ResponseBean<UserInfoDetails>> getUserDetail(@Field("user_id") String user_id);

    /**
     * 获取用户详情
     */
    @POST("v2/5c78c4772da97")
    Observable<ResponseBean<UserInfoDetails>> getUserInfo(@Header("user-token") String token);

    /*绑定微信*/
    @FormUrlEncoded
    @POST("v2/5d7757d28d076")
    Observable<ResponseBean<LoginResponse>> bindWeChatAccount(@Field("unionId") String unionId,
                                                              @Field("client_id") String client_id, @Field("openId") String openId,
                                                              @Field("password") String password, @Field("account_type") String account_type,
                                                              @Field("avatarUrl") String avatarUrl);

    /**
     * 获取用户详情
     */
    @FormUrlEncoded
    @POST("v2/5c78c4772da97")
    Observable<ResponseBean<UserInfoDetails>> getUserInfo(@Header("user-token") String token, @Field("user_id") int userId);

    /**
     * 获取公立校
     */
    @POST("v1/5f16870ea19aa")
    Observable<ResponseBean<SelectSchool>> getPublicSchool();

    /**
     * Every value goes in the query string and null ones are left out, so a caller can narrow the
     * search by any subset. The Java names are shifted against the wire names: item is sent as
     * is_hot, is_hot as search_str, and lat as latlng. Callers must pass arguments by position
     * with that mapping in mind. page is a string, so the caller turns page numbers into text.
     */
    @GET("v3/5f1818b0c8399")
    Observable<ResponseBean<List<SchoolBeans>>> getSchoolLists(@Query("keyword") String keyword, @Query("is_hot") String item, @Query("page") String page,
                                                               @Query("search_str") String is_hot, @Query("is_zhu") String is_zhu,
                                                               @Query("latlng") String lat);

    /**
     * 搜索学校
     */
    @GET("v1/5f1818b0c8399")
    Observable<ResponseBean<List<HotSchool>>> getSchoolList(@Query("keyword") String keyword);

    /**
     * 我的学校
     */
    @GET("v1/5f14ed6459463")
    Observable<ResponseBean<List<HotSchool>>> getMySchool();

    /**
     * 获取私立校
     */
    @POST("v1/5f168bfb494ee")
    Observable<ResponseBean<List<SelectSchool>>> getPrivateSchool();

    /**
     * 获取年级
     */
    @FormUrlEncoded
    @POST("v1/5f168c8426e67")
    Observable<ResponseBean<List<SelectGrade>>> getPublicGrade(@Field("school_id") String schoolId);

    /**
     * 获取课程数据
     */
    @FormUrlEncoded
    @POST("v1/5f168d5cb397f")
    Observable<ResponseBean<List<SelectCourse>>> getPublicCourse(@Field("school_id") String schoolId, @Field("type") int is_activate);

    /**
     * 提交信息
     */
    @FormUrlEncoded
    @POST("v1/5f1662ec41f13")
    Observable<ResponseBean<Object>> submitWork(@Field("type") String type, @Field("school_id") String schoolId,
                                                @Field("grade_id") String grade_id, @Field("course_id") String course_id, @Field("work") String work, @Field("room_num") String room_num);

    /**
     * 获取网页数据
     */
    @GET("v3/5f114d0dc2dfe")
    Observable<ResponseBean<WebBeans>> getWeb();

    /**
     * 获取数据查询
     */
    @GET("v2/5f18dd868e037")
    Observable<ResponseBean<SearchResult>> getSearchComposite(@Query("keyword") String keyword);


    /**
     * 获取发现页面的数据
     */
    @GET("v1/5f18ed2e77ea1")
    Observable<ResponseBean<List<SearchKey>>> getSearchFound();


    /**
     * 获取热门搜索页面的数据
     */
    @GET("v3/60a48a071ff10")
    Observable<ResponseBean<Object>> getHotSearKey();

    /**
     * A GET with no parameters whose payload is typed Object, like getHotSearKey above. The
     * runtime type of the data is whatever the registered converter builds for an untyped target,
     * and callers must inspect or convert it themselves.
     */
    @GET("v3/60a475f4e01b7")
    Observable<ResponseBean<Object>> getSearKey();

    /**
     * 未读消息
     */
    @GET("v1/5f16c35692386")
    Observable<ResponseBean<UnreadMsg>> unreadMsgNum();


    /**
     * 获取学校信息
     */
    @GET("v1/5f16541f705b2")
    Observable<ResponseBean<SchoolDetails>> getSchoolDetail(@Query("schoolId") String id);

    /**
     * Uses the same endpoint id as getSchoolDetail but under v3, adds a latlng query value and
     * reads the reply as SchoolBeans instead of SchoolDetails. A null latlng is left out of the
     * query string.
     */
    @GET("v3/5f16541f705b2")
    Observable<ResponseBean<SchoolBeans>> getSchoolInfo(@Query("schoolId") String id, @Query("latlng") String latlng);

    /**
     * 提交作业
     */
    @FormUrlEncoded
    @POST("v1/5f20dc10562eb")
    Observable<ResponseBean<Object>> submitTask(@Field("id") String id, @Field("work") String work);

    /**
     * 课程反馈
     */
    @FormUrlEncoded
    @POST("v3/5cc3f28296cf0")
    Observable<ResponseBean<Object>> addFeedBack(@Field("type_id") String type_id,
                                                 @Field("body") String body);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("v1/5f06cc5b3d745")
    Observable<ResponseBean<Object>> addSuggestions(@Field("name") String name, @Field("mobile") String mobile,
                                                    @Field("email") String email, @Field("content") String content);

    /**
     * 全部已读
     */
    @FormUrlEncoded
    @POST("v1/5f17a46b9136e")
    Observable<ResponseBean<Object>> allRead(@Field("msgIds") String msgIds);

    //------------------------------------------社区 start -------------------------------------------------
    @POST("v1/5f0028fb084d9")
    Observable<ResponseBean<Cate>> getCircleCateList();

    /**
     * imgs is a single string field, so a caller holding several images has to combine them into
     * one string before calling. classify_id is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("v1/5f03f464ab0b9")
    Observable<ResponseBean<Object>> releaseCircle(@Field("title") String title, @Field("content") String content, @Field("imgs") String imgs, @Field("classify_id") int classId);

    /**
     * 点赞 || 取消点赞
     */
    @FormUrlEncoded
    @POST("v1/5f0424ad8e369")
    Observable<ResponseBean<Object>> postPraise(@Field("circle_id") int circleId);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("v1/5f052d58806b2")
    Observable<ResponseBean<Object>> releaseComment(@Field("content") String content, @Field("circleId") String circleId, @Field("userCommentId") String userCommentId);


    /**
     * 获取评论列表
     */
    @GET("v1/5f057fb928f60")
    Observable<ResponseBean<List<DetailsCommentLevelOne>>> getFirstCommentList(@Query("circleId") int circleId, @Query("type") int pasteType);


    /**
     * 获取二级评论
     */
    @GET("v1/5f1a3ed8219c0")
    Observable<ResponseBean<List<DetailsCommentLevelTwo>>> getSecondCommentList(@Query("circleId") int circleId, @Query("commentId") int commentId);

    //-------------------------------------聊天 start ------------------------

    @FormUrlEncoded
    @POST("v1/5f28c03835e69")
    Observable<ResponseBean<ChatRoom>> getAVChatRoom(@Field("id") String schoolId);

    //------------------------------------------练习 start ----------------------

    @FormUrlEncoded
    @POST("v2/600fe29b87216")
    Observable<ResponseBean<List<ExamBankBean>>> getExamBank(@Field("type") String name);

    /**
     * limit and page are sent as strings, unlike getWrongList below, which takes them as ints.
     * Both forms reach the server as text in the form body, so the difference only affects
     * callers.
     */
    @FormUrlEncoded
    @POST("v2/6011122e6fb6d")
    Observable<ResponseBean<ExercisesListBean>> getExampleList(@Field("limit") String limit, @Field("page") String page);

    /**
     * Sends one cate_id form field and reads the reply as a single SubjectItemBean; a null cate_id
     * is dropped, leaving a form body with no fields.
     */
    @FormUrlEncoded
    @POST("v2/60128fd4f2ea3")
    Observable<ResponseBean<SubjectItemBean>> getSubjectItem(@Field("cate_id") String cate_id);

    /**
     * cate_id and type_id travel as separate form fields, and either can be omitted by passing
     * null.
     */
    @FormUrlEncoded
    @POST("v2/6012ab3cd3b8d")
    Observable<ResponseBean<TopicTypeBean>> getTopicType(@Field("cate_id") String cate_id, @Field("type_id") String type_id);

    /**
     * 错题本
     */
    @FormUrlEncoded
    @POST("v2/60127bc6b8014")
    Observable<ResponseBean<WrongTopicListBean>> getWrongList(@Field("type_id") String type_id, @Field("limit") int limit, @Field("page") int page);

    /**
     * 错题本
     */
    @POST("v2/601276f13e5bc")
    Observable<ResponseBean<WrongTopicBean>> getWrongTopic();

    /**
     * 错题详情
     */
    @FormUrlEncoded
    @POST("v2/6012806c73477")
    Observable<ResponseBean<WrongTopicDetailBean>> getWrongTopicDetail(@Field("bad_id") String bad_id);

    /**
     * 删除错题
     */
    @FormUrlEncoded
    @POST("v2/601284f5c225e")
    Observable<ResponseBean<Object>> delWrong(@Field("bad_id") String bad_id);

    /**
     * 提交答案
     */
    @FormUrlEncoded
    @POST("v2/6013777c0e23e")
    Observable<ResponseBean<Object>> answerTopic(@Field("question_id") String question_id, @Field("answer") String answer);

    /**
     * 试卷信息
     */
    @FormUrlEncoded
    @POST("v2/60111a7ca0587")
    Observable<ResponseBean<PagerDetailBean>> getPagerDetail(@Field("exercises_id") String exercises_id);

    /**
     * 保存试卷
     */
    @FormUrlEncoded
    @POST("v2/601128d20c7f8")
    Observable<ResponseBean<Object>> saveTestPager(@Field("exercises_id") String exercises_id,
                                                   @Field("save_type") String save_type,
                                                   @Field("option_answer_ids") String option_answer_ids);


    /**
     * 获取答题进度
     */
    @FormUrlEncoded
    @POST("v2/60116a0ee445c")
    Observable<ResponseBean<AnswerProgressBean>> getAnswerProgress(@Field("exercises_id") String exercises_id);

    /**
     * Takes the same exercises_id as getAnswerProgress and reads its reply into the same
     * AnswerProgressBean, but posts to a different path. Callers pick the endpoint, and both share
     * one parsing shape.
     */
    @FormUrlEncoded
    @POST("v2/601b9073e8ce4")
    Observable<ResponseBean<AnswerProgressBean>> getSaveAnswerProgress(@Field("exercises_id") String exercises_id);

    /**
     * 加入错题本
     */
    @FormUrlEncoded
    @POST("v2/601386aaec551")
    Observable<ResponseBean<Object>> addErrorBank(@Field("question_id") String question_id);

    /**
     * 获取消息列表
     */
    @GET("v3/60a6287b2a34a")
    Observable<ResponseBean<PageNew<MessageBeans>>> getMsgList(@Query("page") String page);

    /**
     * 获取学校类型
     */
    @GET("v3/60a4f72e6e602")
    Observable<ResponseBean<Object>> getSchoolType();

    /**
     * 获取学校视频列表
     */
    @GET("v3/60a6323d2e151")
    Observable<ResponseBean<PageNew<SchoolVideoBean>>> getSchoolVideos(@Query("school_id") String school_id, @Query("page") String type);

    /**
     * 获取学校列表
     */
    @GET("v3/60a4fb05669e1")
    Observable<ResponseBean<List<SelectSchoolNew>>> getSchools(@Query("area_id") String area_id, @Query("classid") String classid);


    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("v3/60a375e0871ed")
    Observable<ResponseBean<ZiXunPage>> getMyCollection(@Field("page") String page);

    /**
     * 我的关注
     */
    @FormUrlEncoded
    @POST("v3/60a4b30a9d8f9")
    Observable<ResponseBean<SchoolPage>> getMyFollow(@Field("page") String page);

    /**
     * 获取分类搜索历史
     */
    @GET("v3/613707ae2a5eb")
    Observable<ResponseBean<SuZhiSearchHisBeans>> getCatHis(@Query("user_id") String user_id);

    /**
     * 搜索分类
     */
    @FormUrlEncoded
    @POST("v3/613707ae2a5eb")
    Observable<ResponseBean<List<CatInfoBean>>> searchCatHis(@Field("user_id") String user_id, @Field("search") String type);

    /**
     * 获取分类列表
     */
    @GET("v3/6135e6a203b2c")
    Observable<ResponseBean<List<CatInfoBean>>> getCatList(@Query("id") String type);

    /**
     * 获取二级分类
     */
    @GET("v3/61360240d7f62")
    Observable<ResponseBean<SuZhiSecondBeans>> getCatSecondList(@Query("id") String type);

    /**
     * 获取三级分类
     */
    @FormUrlEncoded
    @POST("v3/61360240d7f62")
    Observable<ResponseBean<SuZhiThirdBeans>> getCatThirdList(@Field("id") String type, @Field("second_id") String id);

    /**
     * A GET keyed by one id in the query string; the reply type is SuZhiFourInfoBreans, spelled as
     * it stands.
     */
    @GET("v3/6136e2ee06358")
    Observable<ResponseBean<SuZhiFourInfoBreans>> getFourInfo(@Query("id") String id);

    /**
     * Pairs with getCatHis, which reads search history by user_id. This call sends user_id and the
     * entry id as form fields, so removing one entry needs both values.
     */
    @FormUrlEncoded
    @POST("v3/613714320f54f")
    Observable<ResponseBean<Object>> delCatHis(@Field("user_id") String user_id, @Field("id") String id);

    /**
     * 获取反馈类型
     */
    @GET("v3/5d63ba953ee01")
    Observable<ResponseBean<List<FeedTypeBeans>>> getFeedType();

    /**
     * 资讯点赞
     */
    @FormUrlEncoded
    @POST("v3/60a36e33e6004")
    Observable<ResponseBean<Object>> DianZanZixun(@Field("id") String id);

    /**
     * 获取班级
     */
    @FormUrlEncoded
    @POST("v3/6152c5fc43189")
    Observable<ResponseBean<List<SelectGrade>>> getClassSt(@Field("school_id") String school_id);

    /**
     * 获取年级
     */
    @GET("v3/60a4fe76cd807")
    Observable<ResponseBean<List<SelectGrade>>> getGrade(@Query("school_id") String school_id, @Query("pid") String is_hot);

    /**
     * 获取阶段
     */
    @GET("v3/60c0ac83470d3")
    Observable<ResponseBean<List<SelectGrade>>> getJieDuan();

    /**
     * 获取区域
     */
    @GET("v3/60a4fa68a7914")
    Observable<ResponseBean<List<SelectSchoolNew>>> getAreas();

    /**
     * 获取计算参数
     */
    @FormUrlEncoded
    @POST("v3/60a5cae4aac88")
    Observable<ResponseBean<Object>> getJiSuanParm(@Field("school_id") String id);

    /**
     * Posts user_id to the same path as getUserDetail(String) but parses the reply as SchoolBeans
     * rather than UserInfoDetails. The same server reply is read through whichever bean type the
     * chosen method declares, and fields that do not match that bean are not available to the
     * caller.
     */
    @FormUrlEncoded
    @POST("v3/60b4816a1c749")
    Observable<ResponseBean<SchoolBeans>> getSchool(@Field("user_id") String id);

    /**
     * 获取计算结果
     */
    @FormUrlEncoded
    @POST("v3/60a5d37de1ef7")
    Observable<ResponseBean<Object>> getJiSuanResult(@Field("id") String id, @Field("optionstr") String type);

    /**
     * 获取资讯详情
     */
    @FormUrlEncoded
    @POST("v3/5d64a46459991")
    Observable<ResponseBean<ZixunBeans>> getZixunInfo(@Field("id") String id);

    /**
     * 获取文章详情
     */
    @FormUrlEncoded
    @POST("v1/5d64a46459991")
    Observable<ResponseBean<ArticleDetails>> getArticleDetail(@Field("id") String id);

    /**
     * 获取资讯分类
     */
    @POST("v3/60a36202b1df1")
    Observable<ResponseBean<List<ZiXunClass>>> getZixunClass();

    /**
     * 获取资讯列表
     */
    @FormUrlEncoded
    @POST("v3/5d648c8d37977")
    Observable<ResponseBean<ZiXunPage>> getZixunList(@Field("category_id") String id, @Field("keyword") String key, @Field("page") int page);

    /**
     * 获取学校资讯列表
     */
    @FormUrlEncoded
    @POST("v3/5d648c8d37977")
    Observable<ResponseBean<ZiXunPage>> getSchoolZixunList(@Field("school_id") String id, @Field("page") int page);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("v3/5b5bdc44796e8")
    Observable<ResponseBean<Object>> getCode(@Field("mobile") String mobile, @Field("type") String itemType,@Field("user_id") String user_id);

    /**
     * 获取首页信息
     */
    @POST("v3/60a3905e1f939")
    Observable<ResponseBean<IndexPage>> getIndex();

    /**
     * 获取用户信息
     */
    @POST("v3/5d67b2acdd34d")
    Observable<ResponseBean<OtherInfo>> getInfo();

    /**
     * 快速登录
     */
    @FormUrlEncoded
    @POST("v3/5c78dca45ebc1")
    Observable<ResponseBean<LoginResponse>> loginCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("v3/60a37a3f1af5f")
    Observable<ResponseBean<Object>> cancleFollow(@Field("ids") String ids, @Field("type") String type);
}
