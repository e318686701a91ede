/*
 * Presenter for the weekly STK course-selection screen. getStkDetail posts the chosen week, school
 * and child to the server, then fills the upper (A) and lower (B) course lists and their adapters.
 * On the first load it also sets up which weekdays already have a course and which are marked as
 * not taking part. onQualityCheck and onWeekNoQuality then edit the selected-course list in
 * memory. Each edit ends in onSetQualityIsCheck, which re-ticks both lists and pushes the per-day
 * status to the view. onApply checks that every weekday from 1 to 5 has a course or is marked not
 * taking part before handing the IDs to the view.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class StkApplyPresenter {
    /**
     * View callback; every result of this presenter is delivered through it rather than returned.
     */
    private final IStkApply iStkApply;

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    /**
     * Set by init and read by getStkDetail for children_id, so init must run before the first
     * request.
     */
    private StudentInfoListBean.DataBean mStudentBean;

    /**
     * Last successful server payload; null until a response with code "1" and non-null data
     * arrives, so getApplyGz and getBaseQuality depend on it.
     */
    private StkDetailBean.DataBean mStkDetail;

    private StkDetailAdapter mQualityAAdapter;
    private StkDetailAdapter mQualityBAdapter;

    /**
     * The adapters keep a reference to these exact list objects, so they are always cleared and
     * refilled in place, never reassigned.
     */
    private List<StkDetailBean.DataBean.ListBeanX> mQualityAList = new ArrayList<>();
    private List<StkDetailBean.DataBean.ListBeanX> mQualityBList = new ArrayList<>();

    /**
     * Working selection: each entry's week_raw lists the weekday numbers it covers, and
     * onQualityCheck keeps at most one course per overlapping day.
     */
    private List<StkDetailBean.DataBean.ListBeanX> mQualityCheckList = new ArrayList<>();//已选课程集合
    /**
     * Kept in step with mQualityCheckList by rebuilding it from scratch after every change;
     * onSetQualityIsCheck matches list items against it.
     */
    private List<Integer> mQualityCheckIDList = new ArrayList<>();//已选课程ID集合

    private boolean isWeek1NotApply = false;//周一不参与选课
    private boolean isWeek2NotApply = false;//周二不参与选课
    private boolean isWeek3NotApply = false;//周三不参与选课
    private boolean isWeek4NotApply = false;//周四不参与选课
    private boolean isWeek5NotApply = false;//周五不参与选课

    private String mSchoolID = "";

    public StkApplyPresenter(IStkApply iStkApply) {
        this.iStkApply = iStkApply;
    }

    /**
     * Stores the school and student; must be called before getStkDetail.
     */
    public void init(String schoolID, StudentInfoListBean.DataBean bean) {
        mSchoolID = schoolID;
        mStudentBean = bean;
    }

    /**
     * 获取本周STK数据
     */
    public void getStkDetail(String schoolID, String week) {
        //获取选中该周的STK课程
        mCurrentCheckWeek = Integer.valueOf(week);
        String url = MyHttp.StkDetailUrl;
        Map<String, String> map = new HashMap<>();
        map.put("week", week);
        map.put("school_id", schoolID);
        map.put("children_id", mStudentBean.getChildren_id() + "");
        okHttpHelper.post(url, map, new BaseCallback<StkDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StkDetailBean stkDetailBean) {
                // Anything other than code "1" with non-null data is ignored, and the failure and
                // error callbacks do nothing, so the view keeps its previous state.
                if (stkDetailBean.getCode().equals("1")) {
                    if (stkDetailBean.getData() != null) {
                        mStkDetail = stkDetailBean.getData();

                        // Only the first response with a non-empty enrolled list seeds the
                        // selection. Later week loads skip this, so edits the user made in memory
                        // are not overwritten by server data.
                        if (isFirstSetKcHasCheck && mStkDetail.getBaoming_team_list() != null && mStkDetail.getBaoming_team_list().size() > 0) {
                            //首次初始化已选课程
                            isFirstSetKcHasCheck = false;
                            mQualityCheckList.clear();
                            mQualityCheckList.addAll(mStkDetail.getBaoming_team_list());
                            for (int i = 0; i < mQualityCheckList.size(); i++) {
                                // school_team_id is parsed to Integer; a non-numeric ID would
                                // throw inside the callback.
                                mQualityCheckIDList.add(Integer.valueOf(mQualityCheckList.get(i).getSchool_team_id()));
                            }
                            boolean isHasQualityInWeek1 = false;
                            boolean isHasQualityInWeek2 = false;
                            boolean isHasQualityInWeek3 = false;
                            boolean isHasQualityInWeek4 = false;
                            boolean isHasQualityInWeek5 = false;
                            //遍历该周学生报名的课程周次
                            for (int i = 0; i < mQualityCheckList.size(); i++) {
                                String week = mQualityCheckList.get(i).getWeek_raw();
                                LogUtils.e("判断已选课程---：" + week);
                                // Plain substring test: week_raw "1,3" marks days 1 and 3.
                                if (week.contains("1")) {
                                    isHasQualityInWeek1 = true;
                                }
                                if (week.contains("2")) {
                                    isHasQualityInWeek2 = true;
                                }
                                if (week.contains("3")) {
                                    isHasQualityInWeek3 = true;
                                }
                                if (week.contains("4")) {
                                    isHasQualityInWeek4 = true;
                                }
                                if (week.contains("5")) {
                                    isHasQualityInWeek5 = true;
                                }
                            }
                            //根据遍历结果，判断哪几天没有进行选课
                            //如果没有选课，则设为不参与
                            if (!isHasQualityInWeek1) {
                                isWeek1NotApply = true;
                            }
                            if (!isHasQualityInWeek2) {
                                isWeek2NotApply = true;
                            }
                            if (!isHasQualityInWeek3) {
                                isWeek3NotApply = true;
                            }
                            if (!isHasQualityInWeek4) {
                                isWeek4NotApply = true;
                            }
                            if (!isHasQualityInWeek5) {
                                isWeek5NotApply = true;
                            }
                        } else {
                            // With no enrolled list, only the very first response decides the
                            // flags: is_canyu "1" marks all five days as not taking part, any
                            // other value clears all five.
                            if (isFirstGetStkDetail) {
                                LogUtils.e("判断是否参与");
                                if (mStkDetail.getIs_canyu().equals("1")) {
                                    //选课数据为空，说明没有参与选课
                                    isWeek1NotApply = true;
                                    isWeek2NotApply = true;
                                    isWeek3NotApply = true;
                                    isWeek4NotApply = true;
                                    isWeek5NotApply = true;
                                } else {
                                    isWeek1NotApply = false;
                                    isWeek2NotApply = false;
                                    isWeek3NotApply = false;
                                    isWeek4NotApply = false;
                                    isWeek5NotApply = false;
                                }
                            }
                        }
                        // Cleared after any successful response, including one that took the
                        // seeding branch above.
                        isFirstGetStkDetail = false;
                        LogUtils.e("判断已选课程1：isWeek1NotApply = " + isWeek1NotApply + "; isWeek2NotApply = " + isWeek2NotApply +
                                "; isWeek3NotApply = " + isWeek3NotApply + "; isWeek4NotApply = " + isWeek4NotApply + "; isWeek5NotApply = " + isWeek5NotApply);
                        iStkApply.onShowStkDetail(mStkDetail);

                        //上方刷新STK素课列表
                        mQualityAList.clear();
                        mQualityAList.addAll(mStkDetail.getQuality_development_a().getList());
                        // The adapter is created and handed to the view only once; later loads
                        // just notify it of the refilled list.
                        if (mQualityAAdapter == null) {
                            mQualityAAdapter = new StkDetailAdapter(mQualityAList);
                            iStkApply.onShowQualityA(mQualityAAdapter);
                        } else {
                            mQualityAAdapter.notifyDataSetChanged();
                        }
                        //下方刷新STK素课列表
                        mQualityBList.clear();
                        mQualityBList.addAll(mStkDetail.getQuality_development_b().getList());
                        if (mQualityBAdapter == null) {
                            mQualityBAdapter = new StkDetailAdapter(mQualityBList);
                            iStkApply.onShowQualityB(mQualityBAdapter);
                        } else {
                            mQualityBAdapter.notifyDataSetChanged();
                        }
                        // Re-applies the in-memory selection to the freshly loaded lists, because
                        // the new items arrive unticked.
                        onSetQualityIsCheck();
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * position indexes the list currently bound to the A adapter.
     */
    public StkDetailBean.DataBean.ListBeanX getQualityADetail(int position) {
        return mQualityAList.get(position);
    }

    public StkDetailBean.DataBean.ListBeanX getQualityBDetail(int position) {
        return mQualityBList.get(position);
    }

    /**
     * 设置素课选中状态
     */
    public void onQualityCheck(StkDetailBean.DataBean.ListBeanX bean) {
        List<StkDetailBean.DataBean.ListBeanX> removeList = new ArrayList<>();

        if (bean.getWeek_raw().contains("1")) {
            isWeek1NotApply = false;
        }
        if (bean.getWeek_raw().contains("2")) {
            isWeek2NotApply = false;
        }
        if (bean.getWeek_raw().contains("3")) {
            isWeek3NotApply = false;
        }
        if (bean.getWeek_raw().contains("4")) {
            isWeek4NotApply = false;
        }
        if (bean.getWeek_raw().contains("5")) {
            isWeek5NotApply = false;
        }

        //遍历已选课程，并将原先选中同周的课程删除
        for (int i = 0; i < mQualityCheckList.size(); i++) {
            // Each day token of an existing course is tested against bean's week_raw. For example,
            // selected "1,3" and new bean "3" share day 3, so the old course is removed. A course
            // can be queued more than once, which removeAll tolerates.
            String[] weeks = mQualityCheckList.get(i).getWeek_raw().split(",");
            for (int j = 0; j < weeks.length; j++) {
                if (bean.getWeek_raw().contains(weeks[j])) {
                    //删除原有同周课程
                    removeList.add(mQualityCheckList.get(i));
                }
            }
        }
        mQualityCheckList.removeAll(removeList);
        // Appended after the removal, so bean itself is never removed by its own overlap check.
        mQualityCheckList.add(bean);

        mQualityCheckIDList.clear();
        for (int i = 0; i < mQualityCheckList.size(); i++) {
            mQualityCheckIDList.add(Integer.valueOf(mQualityCheckList.get(i).getSchool_team_id()));
        }

        //刷新列表，显示新的选课数据
        onSetQualityIsCheck();
    }

    //素课A和素课B是否被选中
    private boolean isQualityACheck = false;
    private boolean isQualityBCheck = false;

    /**
     * 根据已选课程刷新列表勾选状态及每天的选课状态
     */
    private void onSetQualityIsCheck() {
        //素课A和素课B列表，根据school_team_id判断是否被选中
        isQualityACheck = false;
        isQualityBCheck = false;
        for (int j = 0; j < mQualityAList.size(); j++) {
            if (mQualityCheckIDList.contains(mQualityAList.get(j).getSchool_team_id())) {
                //包含已选课程ID
                isQualityACheck = true;
                mQualityAList.get(j).setCheck(true);
            } else {
                mQualityAList.get(j).setCheck(false);
            }
        }
        for (int j = 0; j < mQualityBList.size(); j++) {
            if (mQualityCheckIDList.contains(mQualityBList.get(j).getSchool_team_id())) {
                //包含已选课程ID
                isQualityBCheck = true;
                mQualityBList.get(j).setCheck(true);
            } else {
                mQualityBList.get(j).setCheck(false);
            }
        }
        if (mQualityAAdapter != null) {
            mQualityAAdapter.notifyDataSetChanged();
        }
        if (mQualityBAdapter != null) {
            mQualityBAdapter.notifyDataSetChanged();
        }

        // true means at least one item in that list is ticked.
        iStkApply.onShowQualityCheck(isQualityACheck, isQualityBCheck);

        //是否在各天进行了选课
        boolean isHasQualityInWeek1 = false;
        boolean isHasQualityInWeek2 = false;
        boolean isHasQualityInWeek3 = false;
        boolean isHasQualityInWeek4 = false;
        boolean isHasQualityInWeek5 = false;
        for (int i = 0; i < mQualityCheckList.size(); i++) {
            String week = mQualityCheckList.get(i).getWeek_raw();
            LogUtils.e("查看选择课程情况 - 已选：" + week);
            if (week.contains("1")) {
                isHasQualityInWeek1 = true;
            }
            if (week.contains("2")) {
                isHasQualityInWeek2 = true;
            }
            if (week.contains("3")) {
                isHasQualityInWeek3 = true;
            }
            if (week.contains("4")) {
                isHasQualityInWeek4 = true;
            }
            if (week.contains("5")) {
                isHasQualityInWeek5 = true;
            }
        }

        // A day marked as not taking part counts as covered for the view's day status.
        if (isWeek1NotApply) {
            isHasQualityInWeek1 = true;
        }
        if (isWeek2NotApply) {
            isHasQualityInWeek2 = true;
        }
        if (isWeek3NotApply) {
            isHasQualityInWeek3 = true;
        }
        if (isWeek4NotApply) {
            isHasQualityInWeek4 = true;
        }
        if (isWeek5NotApply) {
            isHasQualityInWeek5 = true;
        }

        LogUtils.e("查看选择课程情况 - isHasQualityInWeek1：" + isHasQualityInWeek1 + "；isHasQualityInWeek2：" + isHasQualityInWeek2 + "；isHasQualityInWeek3：" + isHasQualityInWeek3 + "；isHasQualityInWeek4：" + isHasQualityInWeek4 + "；isHasQualityInWeek5：" + isHasQualityInWeek5 + "；mCurrentCheckWeek：" + mCurrentCheckWeek);
        // mCurrentCheckWeek lets the view keep the week that was last requested highlighted.
        iStkApply.onShowWeekStatus(isHasQualityInWeek1, isHasQualityInWeek2, isHasQualityInWeek3, isHasQualityInWeek4, isHasQualityInWeek5, mCurrentCheckWeek);
    }

    /**
     * Reflects only the last refresh, not the live lists.
     */
    public boolean isHaveQuality() {
        if (isQualityACheck || isQualityBCheck) {
            return true;
        }
        return false;
    }

    /**
     * 点击下一步，确认提交所选课程
     */
    public void onApply() {
        String qualityID = "";
        StkApplyResultBean resultBean = new StkApplyResultBean();
        boolean isHasQualityInWeek1 = false;
        boolean isHasQualityInWeek2 = false;
        boolean isHasQualityInWeek3 = false;
        boolean isHasQualityInWeek4 = false;
        boolean isHasQualityInWeek5 = false;
        for (int i = 0; i < mQualityCheckList.size(); i++) {
            // Builds a leading-comma string, e.g. IDs 12 and 30 give ",12,30", which is trimmed to
            // "12,30" below.
            qualityID += "," + mQualityCheckList.get(i).getSchool_team_id();
            String[] weeks = mQualityCheckList.get(i).getWeek_raw().split(",");
            for (int j = 0; j < weeks.length; j++) {
                // Exact token match after split, unlike the substring tests elsewhere. If two
                // selected courses share a day, the later one in the list fills that day's slot.
                if (weeks[j].equals("1")) {
                    resultBean.setWeek1Kc(mQualityCheckList.get(i));
                    isHasQualityInWeek1 = true;
                }
                if (weeks[j].equals("2")) {
                    resultBean.setWeek2Kc(mQualityCheckList.get(i));
                    isHasQualityInWeek2 = true;
                }
                if (weeks[j].equals("3")) {
                    resultBean.setWeek3Kc(mQualityCheckList.get(i));
                    isHasQualityInWeek3 = true;
                }
                if (weeks[j].equals("4")) {
                    resultBean.setWeek4Kc(mQualityCheckList.get(i));
                    isHasQualityInWeek4 = true;
                }
                if (weeks[j].equals("5")) {
                    resultBean.setWeek5Kc(mQualityCheckList.get(i));
                    isHasQualityInWeek5 = true;
                }
            }
        }
        //每天须已选课或设为不参与
        if (!isHasQualityInWeek1 && !isWeek1NotApply) {
            iStkApply.onShowWeekNoCheck(1);
            ToastUtils.showToast("您周一没有进行选课，若当天不参与课程，请点击“不参与”");
        } else if (!isHasQualityInWeek2 && !isWeek2NotApply) {
            iStkApply.onShowWeekNoCheck(2);
            ToastUtils.showToast("您周二没有进行选课，若当天不参与课程，请点击“不参与”");
        } else if (!isHasQualityInWeek3 && !isWeek3NotApply) {
            iStkApply.onShowWeekNoCheck(3);
            ToastUtils.showToast("您周三没有进行选课，若当天不参与课程，请点击“不参与”");
        } else if (!isHasQualityInWeek4 && !isWeek4NotApply) {
            iStkApply.onShowWeekNoCheck(4);
            ToastUtils.showToast("您周四没有进行选课，若当天不参与课程，请点击“不参与”");
        } else if (!isHasQualityInWeek5 && !isWeek5NotApply) {
            iStkApply.onShowWeekNoCheck(5);
            ToastUtils.showToast("您周五没有进行选课，若当天不参与课程，请点击“不参与”");
        } else {
            LogUtils.e("选择课程ID:" + qualityID);
            // With an empty selection and all days not taking part, qualityID stays "" and is
            // still passed on.
            if (qualityID.startsWith(",")) {
                qualityID = qualityID.substring(1);
            }
            LogUtils.e("选择课程ID:" + qualityID);
            iStkApply.onQualityToApply(qualityID, resultBean);
        }
    }

    /**
     * Weekday of the last getStkDetail request; starts at 1.
     */
    private int mCurrentCheckWeek = 1;
    /**
     * Guards the one-time seeding of the selection from baoming_team_list.
     */
    private boolean isFirstSetKcHasCheck = true;
    private boolean isFirstGetStkDetail = true;//首次获取STK数据(用来判断不参与选课)

    /**
     * 设置当前周次不参与STK选课
     */
    public void onWeekNoQuality(int week) {
        // Values outside 1 to 5 change no flag, but the removal loop below still runs on the
        // number's text.
        switch (week) {
            case 1:
                isWeek1NotApply = true;
                break;
            case 2:
                isWeek2NotApply = true;
                break;
            case 3:
                isWeek3NotApply = true;
                break;
            case 4:
                isWeek4NotApply = true;
                break;
            case 5:
                isWeek5NotApply = true;
                break;
        }
        List<StkDetailBean.DataBean.ListBeanX> removeList = new ArrayList<>();
        LogUtils.e("选中课程的课时 - mCurrentWeekCheck：" + week);
        for (int i = 0; i < mQualityCheckList.size(); i++) {
            String weekcheck = mQualityCheckList.get(i).getWeek_raw();
            LogUtils.e("选中课程的课时：" + weekcheck);
            if (weekcheck.contains("" + week)) {
                LogUtils.e("选中课程的课时 - 存在：" + weekcheck);
                removeList.add(mQualityCheckList.get(i));
            }
        }
        mQualityCheckList.removeAll(removeList);

        mQualityCheckIDList.clear();
        for (int i = 0; i < mQualityCheckList.size(); i++) {
            mQualityCheckIDList.add(Integer.valueOf(mQualityCheckList.get(i).getSchool_team_id()));
        }
        onSetQualityIsCheck();
    }

    /**
     * Returns the not-taking-part flag for the day; any value outside 1 to 5 gives false.
     */
    public boolean onGetQualityIsCheck(int week) {
        if (week == 1) {
            return isWeek1NotApply;
        } else if (week == 2) {
            return isWeek2NotApply;
        } else if (week == 3) {
            return isWeek3NotApply;
        } else if (week == 4) {
            return isWeek4NotApply;
        } else if (week == 5) {
            return isWeek5NotApply;
        }
        return false;
    }

    /**
     * Clears one day's not-taking-part flag only. The selection is left as is and no refresh is
     * sent to the view. The parameter shadows the field of the same name.
     */
    public void onQualityHasCheck(int mCurrentCheckWeek) {
        switch (mCurrentCheckWeek) {
            case 1:
                isWeek1NotApply = false;
                break;
            case 2:
                isWeek2NotApply = false;
                break;
            case 3:
                isWeek3NotApply = false;
                break;
            case 4:
                isWeek4NotApply = false;
                break;
            case 5:
                isWeek5NotApply = false;
                break;
        }
    }

    /**
     * Valid only after a successful load has set mStkDetail.
     */
    public String getApplyGz() {
        return mStkDetail.getEnroll_roll();
    }

    public StkDetailBean.DataBean.BaseCurriculumBean.ListBean getBaseQuality() {
        return mStkDetail.getBase_curriculum().getList();
    }

    /**
     * The result comes from the last ticked item in list order: true if its week_raw has no comma,
     * meaning a single day. Returns false when nothing in A is ticked.
     */
    public boolean onIsQualityAOnlyOne() {
        boolean isOnlyOne = false;
        for (int i = 0; i < mQualityAList.size(); i++) {
            if (mQualityAList.get(i).isCheck()) {
                if (mQualityAList.get(i).getWeek_raw().contains(",")) {
                    isOnlyOne = false;
                } else {
                    isOnlyOne = true;
                }
            }
        }
        return isOnlyOne;
    }

    /**
     * Same rule as onIsQualityAOnlyOne, applied to list B.
     */
    public boolean onIsQualityBOnlyOne() {
        boolean isOnlyOne = false;
        for (int i = 0; i < mQualityBList.size(); i++) {
            if (mQualityBList.get(i).isCheck()) {
                if (mQualityBList.get(i).getWeek_raw().contains(",")) {
                    isOnlyOne = false;
                } else {
                    isOnlyOne = true;
                }
            }
        }
        return isOnlyOne;
    }
}
