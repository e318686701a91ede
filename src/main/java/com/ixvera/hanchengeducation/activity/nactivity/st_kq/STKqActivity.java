/*
 * Shows one student's class attendance list for a team and lets the user ask for leave, or
 * withdraw a leave request, from that list. onCreate sets up the title bar and the list, then
 * initData reads four ids from the intent extras and onGetKqData posts them to the server. A
 * successful reply refills the shared mKqList, and onShowKQ shows it. Tapping an eligible row
 * opens a QingJiaDialogFragment, whose confirm callback posts either a leave request or a leave
 * cancellation. Each successful post calls onGetKqData again so the list shows the new state.
 */
package com.ixvera.hanchengeducation.activity.nactivity.st_kq;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.new_version.dialog.QingJiaDialogFragment;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class STKqActivity extends MVPActivity {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Single helper instance used for the attendance, leave and cancel requests.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Ids read from the intent extras in initData and sent as request parameters. mStudentID is
     * also reused as children_id in leave requests.
     */
    private String mTeamID = "";
    private String mStudentID;
    private String mOrderID;
    private String mApplyId = "";
    /**
     * Backing list shared with the adapter. Refreshes clear and refill this same instance rather
     * than replacing it, because the adapter was created with this reference and later only
     * receives notifyDataSetChanged.
     */
    private List<KqBean.DataDTO.ListDTO> mKqList = new ArrayList<>();
    private STKqAdapter mSTKqAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_st_kq;
    }

    @Override
    protected MVPContract.Presenter initPresenter() {
        // No presenter is used; the activity issues its requests itself through okHttpHelper.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.showLine(false);
        titleBar.setTitle("课程考勤");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                STKqActivity.this.finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Loading starts only after the list has its layout manager, so the adapter attached on
        // the first reply can be laid out.
        initData();
    }

    /**
     * Requires the starting intent to carry an extras bundle. Any missing key falls back to an
     * empty string.
     */
    private void initData() {
        mTeamID = getIntent().getExtras().getString("TeamID", "");
        mStudentID = getIntent().getExtras().getString("StudentID", "");
        mOrderID = getIntent().getExtras().getString("OrderID", "");
        mApplyId = getIntent().getExtras().getString("ApplyId", "");
        onGetKqData();
    }


    /**
     * Posts the student, team, order and apply ids. Only a reply whose code is the string "1" and
     * whose data is non-null changes the screen; for example, a count of 12 sets the header to 共
     * 12 课时. Other codes, network failures and errors are ignored, so the previous list stays on
     * screen.
     */
    private void onGetKqData() {
        String url = MyHttp.StkKqUrl;
        Map<String, String> map = new HashMap<>();
        map.put("children_id", mStudentID);
        map.put("team_id", mTeamID);
        map.put("bill_id", mOrderID);
        map.put("school_team_shen_id", mApplyId);
        okHttpHelper.post(url, map, new BaseCallback<KqBean>() {
            @Override
            public void onSuccess(Response response, KqBean courseXqBean) {
                if (courseXqBean.getCode().equals("1")) {
                    if (courseXqBean.getData() != null) {
                        tvCount.setText("共 " + courseXqBean.getData().getCount() + " 课时");
                        mKqList.clear();
                        mKqList.addAll(courseXqBean.getData().getList());
                        onShowKQ();
                    }
                }
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Creates and attaches the adapter on the first successful load only. Later loads reuse it and
     * just notify it that mKqList was refilled.
     */
    private void onShowKQ() {
        if (mSTKqAdapter == null) {
            mSTKqAdapter = new STKqAdapter(mKqList);
            recyclerview.setAdapter(mSTKqAdapter);
            mSTKqAdapter.setOnItemClickListener(new STKqAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A status 0 row opens the leave dialog only when classtime_status is 1, and a
                    // status 3 row always opens it. Any other combination does nothing; for
                    // example, status 0 with classtime_status 2 ignores the tap.
                    if (mKqList.get(position).getStatus() == 0) {
                        if (mKqList.get(position).getClasstime_status() == 1) {
                            onShowQj(mKqList.get(position));
                        }
                    } else if (mKqList.get(position).getStatus() == 3) {
                        onShowQj(mKqList.get(position));
                    }
                }
            });
        } else {
            mSTKqAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Passes the row to the dialog as a Serializable argument under the key KQBean, so ListDTO
     * must stay Serializable. The confirm callback branches on the row's status: status 0 sends a
     * leave request with the entered reason, and status 3 sends a cancellation that does not use
     * the reason.
     */
    private void onShowQj(KqBean.DataDTO.ListDTO listDTO) {
        QingJiaDialogFragment mQingJiaDialogFragment = new QingJiaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KQBean", listDTO);
        mQingJiaDialogFragment.setArguments(bundle);
        mQingJiaDialogFragment.show(getSupportFragmentManager(), "CourseInCheckFragment");
        mQingJiaDialogFragment.setOnItemClickListener(new QingJiaDialogFragment.OnItemClickListener() {
            @Override
            public void onItemClick(String mCause) {
                if (listDTO.getStatus() == 0) {
                    onQj(listDTO, mCause);
                } else if (listDTO.getStatus() == 3) {
                    onQXQj(listDTO);
                }
            }
        });
    }


    private void onQXQj(KqBean.DataDTO.ListDTO listDTO) {
        String url = MyHttp.CourseQXQJUrl;
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns the numeric id into the string form the
        // parameter map needs.
        map.put("user_team_course_id", listDTO.getUser_team_course_id() + "");
        okHttpHelper.post(url, map, new BaseCallback<CourseQxqjBean>() {
            @Override
            public void onSuccess(Response response, CourseQxqjBean courseQxqjBean) {
                // The server message is shown as a toast whether or not the code is "1", but the
                // list is reloaded only on success.
                if (courseQxqjBean.getCode().equals("1")) {
                    onGetKqData();
                }
                ToastUtils.showToast(courseQxqjBean.getMsg());
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    private void onQj(KqBean.DataDTO.ListDTO listDTO, String mCause) {
        String url = MyHttp.CourseQJUrl;
        Map<String, String> map = new HashMap<>();
        map.put("children_id", mStudentID);
        // Cancellation identifies the row by user_team_course_id, but a leave request sends the
        // row's own id as school_team_course_id, together with the student id and the reason text.
        map.put("school_team_course_id", listDTO.getId() + "");
        map.put("leave_reason", mCause);
        okHttpHelper.post(url, map, new BaseCallback<CourseQjBean>() {
            @Override
            public void onSuccess(Response response, CourseQjBean courseQxqjBean) {
                if (courseQxqjBean.getCode().equals("1")) {
                    onGetKqData();
                }
                ToastUtils.showToast(courseQxqjBean.getMsg());
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }


}
