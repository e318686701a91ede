/*
 * Declares display callbacks for stk apply: detail data, check states for the quality 5A/5B and
 * week parts, an adapter per quality part, error text, and the quality apply result with its id.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

/**
 * onShowWeekStatus passes five week flags plus weekNo in one call, while onShowWeekNoCheck passes
 * only weekNo.
 */
public interface IStkApply {

    //显示详情
    void onShowStkDetail(StkDetailBean.DataBean data);

    //显示质量部分勾选状态
    void onShowQualityCheck( boolean isQuality5A,boolean isQuality5B);

    //显示错误提示
    void onShowErrorNotice(String msg);

    //显示质量5A数据
    void onShowQualityA(StkDetailAdapter adapter);

    //显示质量5B数据
    void onShowQualityB(StkDetailAdapter adapter);

    //显示周次部分勾选状态
    void onShowWeekStatus(boolean isWeekFirst,boolean isWeekSecond,
                          boolean isWeekThird, boolean isWeekThree,
                          boolean isWeekFourth,int weekNo);

    //显示周次勾选
    void onShowWeekNoCheck( int weekNo );

    //质量部分申报结果
    void onQualityToApply(String toApplyID,StkApplyResultBean mResultBean);
}
