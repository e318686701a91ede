/*
 * Holds request addresses for the server's "/v3/" interface as shared static strings that other
 * classes read and pass to their HTTP calls. Every field is built the same way: the base address
 * in CommentConfig.HOST_URL, then "/v3/", then a fixed path segment. The class has no methods and
 * no instance state. Its fields are evaluated once, in textual order, when the class is first
 * initialized. Code that sends requests only reads the current field values and needs no
 * particular call order.
 */
package com.ixvera.hanchengeducation.new_version.http;

import com.ixvera.hanchengeducation.comment.CommentConfig;

public class MyHttp {
    //搜索de列表
    public static String SearchDistanceUrl = CommentConfig.HOST_URL + "/v3/61f24466b767e";
    //获取我的订单
    public static String GetMyOrderUrl = CommentConfig.HOST_URL + "/v3/61f4f05dbd3ea";
    //搜索历史
    public static String SearchHistoryUrl = CommentConfig.HOST_URL + "/v3/60a475f4e01b7";
    //搜索热词
    public static String SearchHotUrl = CommentConfig.HOST_URL + "/v3/60a48a071ff10";
    //提交订单
    public static String PayOrderUrl = CommentConfig.HOST_URL + "/v3/620333cd41239";
    //订单详情
    public static String OrderDetailUrl = CommentConfig.HOST_URL + "/v3/61f4fa901de51";
    //取消订单
    public static String OrderCancleUrl = CommentConfig.HOST_URL + "/v3/61f5ec3ced8ca";
    //删除搜索记录
    public static String DeleteHistoryUrl = CommentConfig.HOST_URL + "/v3/60a47e3e26e27";
    //申请退款
    public static String OrderRefundUrl = CommentConfig.HOST_URL + "/v3/61f5ed7cd6ead";
    //学校列表
    public static String SchoolListUrl = CommentConfig.HOST_URL + "/v3/60a4fb05669e1";
    //地图信息
    public static String MapUrl = CommentConfig.HOST_URL + "/v3/5f1818b0c8399";
    //孩子列表
    public static String StudentListUrl = CommentConfig.HOST_URL + "/v3/63117a8d76e37";
    //添加孩子
    public static String AddStudentUrl = CommentConfig.HOST_URL + "/v3/631194c87827a";
    //切换孩子
    public static String ChangeStudentUrl = CommentConfig.HOST_URL + "/v3/63119c317aee9";
    //删除孩子
    public static String DeleteStudentUrl = CommentConfig.HOST_URL + "/v3/6311d005a2236";
    //孩子信息
    public static String StudentInfoUrl = CommentConfig.HOST_URL + "/v3/6312d080ea2a4";
    //圆领体验课索引
    public static String ApplyInfoUrl = CommentConfig.HOST_URL + "/v3/6417cb2b55dbe";
    //圆领体验课取消
    public static String ApplyCancleUrl = CommentConfig.HOST_URL + "/v3/6402ee7e205e1";
    //圆领体验课详情
    public static String StkDetailUrl = CommentConfig.HOST_URL + "/v3/6414165d93a57";
    //圆领体验课申请
    public static String StkApplyUrl = CommentConfig.HOST_URL + "/v3/641565c95a3ad";
    //圆领体验课有关你
    public static String StkKqUrl = CommentConfig.HOST_URL + "/v3/640958ab30c02";

    //我的课程
    public static String myCourseUrl = CommentConfig.HOST_URL + "/v3/641e9e00a1414";
    //我的圆领体验课评价
    public static String stkDiscussUrl = CommentConfig.HOST_URL + "/v3/6417f30ecb82c";
    //我的线上课评价
    public static String onStkDiscussUrl = CommentConfig.HOST_URL + "/v3/64127fbff1438";
    //我的历史课程
    public static String historyCourseUrl = CommentConfig.HOST_URL + "/v3/643e444bcabb3";
    //线上课金额计算
    public static String CourseCalculateUrl =CommentConfig.HOST_URL + "/v3/6440dbc798687";

    //我的订单
    public static String OrderPayUrl = CommentConfig.HOST_URL + "/v3/650e816cb1e52";
    //我的订单详情
    public static String OrderPayDetailUrl = CommentConfig.HOST_URL + "/v3/65123fad49c1e";
    //我的订单支付二维码
    public static String OrderPayCodeUrl = CommentConfig.HOST_URL + "/v3/651124eee7b44";
    //我的订单支付状态
    public static String OrderPayStatusUrl = CommentConfig.HOST_URL + "/v3/651149911c386";
    //我的订单评价
    public static String OrderPayDiscussUrl = CommentConfig.HOST_URL + "/v3/6511223a099bb";
    //我的订单获取评价
    public static String OrderPayGetDiscussUrl = CommentConfig.HOST_URL + "/v3/65111fac7e657";
    //我的订单申请退款
    public static String OrderPayRefundUrl = CommentConfig.HOST_URL + "/v3/653a1c7ecf55c";

    //请假信息
    public static String CourseQJUrl = CommentConfig.HOST_URL + "/v3/652a502f3fae4";
    //取消请假
    public static String CourseQXQJUrl = CommentConfig.HOST_URL + "/v3/652a50f30c893";

    //申学校通勤班上课日期汇总
    public static String ShetuanDateUrl = CommentConfig.HOST_URL + "/v3/652e417fc57e4";
    //线上课退款详情
    public static String RefundDetailUrl = CommentConfig.HOST_URL + "/v3/653a20713059b";
    //补交订单支付二维码
    public static String OrderPayCodeBJUrl = CommentConfig.HOST_URL + "/v3/653a2f46ea07b";
    //补交订单支付状态
    public static String OrderPayStatusBJUrl = CommentConfig.HOST_URL + "/v3/653b335552418";
    //首页课程
    public static String SZKTHomeUrl = CommentConfig.HOST_URL + "/v3/65685603d02ae";
    //课程类型
    public static String CourseTypeUrl = CommentConfig.HOST_URL + "/v3/6567ee2f365d3";
    //课程列表
    public static String ClassCourseUrl = CommentConfig.HOST_URL + "/v3/6567f1ad1c77a";
    //课程详情
    public static String ClassCourseDetailUrl = CommentConfig.HOST_URL + "/v3/6567f77a231c9";
    //课程点赞
    public static String ClassCourseDZUrl = CommentConfig.HOST_URL + "/v3/65680038ba346";
    //课程收藏
    public static String ClassCourseSCUrl = CommentConfig.HOST_URL + "/v3/656802673ebe2";

    //校外课程机构列表
    public static String InstitutionUrl = CommentConfig.HOST_URL + "/v3/656806a98e2a2";
    //校外课程机构分类
    public static String InstitutionTypeUrl = CommentConfig.HOST_URL + "/v3/656807b6df7bd";
    //校外课程机构详情
    public static String InstitutionDetailUrl = CommentConfig.HOST_URL + "/v3/65682cc0e429b";
    //校外课程机构课程列表
    public static String InstitutionCourseUrl = CommentConfig.HOST_URL + "/v3/65683992a10cd";
    //校外课程机构师资列表
    public static String InstitutionDTUrl = CommentConfig.HOST_URL + "/v3/6568450c2636f";
    //校外课程机构视频列表
    public static String InstitutionVideoUrl = CommentConfig.HOST_URL + "/v3/65684f839fdb0";
    //校外课程机构照片列表
    public static String InstitutionPhotoUrl = CommentConfig.HOST_URL + "/v3/656853c646add";
    //校外课程机构点赞
    public static String InstitutionDzUrl = CommentConfig.HOST_URL + "/v3/656833b3be5b3";
    //校外课程机构收藏
    public static String InstitutionScUrl = CommentConfig.HOST_URL + "/v3/656834093a7f3";
    //行政区划
    public static String AreaUrl = CommentConfig.HOST_URL + "/v3/60a4fa68a7914";
    //我收藏的文章
    public static String MyCollectionArticlaUrl  = CommentConfig.HOST_URL + "/v3/60a375e0871ed";
    //取消收藏文章
    public static String ArticlaCancleCollectionUrl  = CommentConfig.HOST_URL + "/v3/60a37a3f1af5f";
    //取消收藏学校课程
    public static String CourseCancleCollectionUrl  = CommentConfig.HOST_URL + "/v3/657175cfa0649";
    //学校课程收藏
    public static String CourseCollectionUrl  = CommentConfig.HOST_URL + "/v3/65717c9765d79";
    //校外课程机构收藏我的
    public static String InstitutionCollectionUrl  = CommentConfig.HOST_URL + "/v3/65717f8998dd1";
    //校外课程机构详情课程列表
    public static String InstitutionCourseDetailUrl  = CommentConfig.HOST_URL + "/v3/65683a9599d43";
    //校外课程机构详情课程课程教师详情
    public static String InstitutionDTDetailUrl  = CommentConfig.HOST_URL + "/v3/6568495788547";
    //校外课程机构详情课程教师详情点赞
    public static String InstitutionDTDZUrl  = CommentConfig.HOST_URL + "/v3/656a85874a13d";

    //订单评价回显
    public static String OrderDiscussUrl  = CommentConfig.HOST_URL + "/v3/65bdc27ce1cea";
    //订单评价提交
    public static String SetOrderDiscussUrl  = CommentConfig.HOST_URL + "/v3/65bdb1ff5b2b2";

    //我的发票列表
    public static String InvoiceDataUrl  = CommentConfig.HOST_URL + "/v3/66bab7ecec365";
    //我的发票申请
    public static String InvoiceApplyUrl  = CommentConfig.HOST_URL + "/v3/66badd53a2130";
    //可开发票的押金信息
    public static String MineInvoiceDataUrl  = CommentConfig.HOST_URL + "/v3/66dbed74a3ee4";
    //校外课程机构课程收藏
    public static String InstitutionCourseSCUrl  = CommentConfig.HOST_URL + "/v3/66b721b4d860a";
    //校外课程机构课程点赞
    public static String InstitutionCourseDZUrl  = CommentConfig.HOST_URL + "/v3/66b5f40309707";
    //校外课程机构我的收藏课程列表
    public static String InstitutionCourseCollectionUrl  = CommentConfig.HOST_URL + "/v3/66bb2d70dbf4a";
    //校外课程机构课程信息
    public static String InstitutionCourseInfoUrl  = CommentConfig.HOST_URL + "/v3/66b72994a492c";
    //校外课程机构课程报名申请
    public static String InstitutionCourseApplyUrl  = CommentConfig.HOST_URL + "/v3/66b97dc79f5d4";
    //校外课程机构我的课程列表
    public static String MineSchoolOutCourseUrl  = CommentConfig.HOST_URL + "/v3/66b9d7d00ba50";
    //校外课程机构我的课程取消报名申请
    public static String InstitutionCourseCancleApplyUrl  = CommentConfig.HOST_URL + "/v3/66baae339b248";
    //校外课程机构我的课程报名申请详情
    public static String CourseApplyDetailUrl  = CommentConfig.HOST_URL + "/v3/66b9c205a7bca";
    //校外课程机构我的课程确认报名申请
    public static String CoursePayUrl  = CommentConfig.HOST_URL + "/v3/66bb0ce306e89";
    //校外课程机构我的课程取消收藏
    public static String SchoolOutCourseCancleCollectionUrl  = CommentConfig.HOST_URL + "/v3/66bb2eda4753a";
    //发票开通条件
    public static String InvoiceDetailUrl  = CommentConfig.HOST_URL + "/v3/66bafa78a2534";



}
