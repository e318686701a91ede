/*
 * Declares the callbacks a presenter uses to drive the course payment screen: showing the
 * application detail and chosen item, reporting a load failure, launching WeChat or Alipay
 * payment, and confirming payment.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.CourseApplyDetailBean;

public interface ISchoolOutCoursePay {
    void onShowCourseApplyDetail(CourseApplyDetailBean.DataDTO mCourseApplyDetailBean);

    void onLoadFailed();

    void onShowCourseItem(CourseCheckAdapter mAdapter);

    void onShowCourseItemInfo(CourseApplyDetailBean.DataDTO.HourListDTO hourListDTO);

    void onPayByWx(CoursePayWxBean.DataDTO.AppResponseDTO mPayAuthWxBean);

    void onPayByZFB(String data);
    void onPayCheckSuccess();
}
