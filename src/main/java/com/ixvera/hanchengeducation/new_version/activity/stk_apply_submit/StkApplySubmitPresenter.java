/*
 * Posts an application for one child to the server and reports the outcome to an IStkApplySubmit
 * view. onApply builds a form from the stored user's ID, the given team IDs and the child ID. It
 * sends the form through the shared OkHttpHelper. The callback first tells the view the request
 * has ended, then either signals success or shows the server's message as a toast.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class StkApplySubmitPresenter {
    private final IStkApplySubmit iStkApplySubmit;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    public StkApplySubmitPresenter(IStkApplySubmit iStkApplySubmit) {
        this.iStkApplySubmit = iStkApplySubmit;
    }

    /**
     * mQualityCheckID is sent as school_team_ids and mStudentID as children_id, while the user ID
     * is read from the stored user info rather than passed in.
     */
    public void onApply(String mQualityCheckID, String mStudentID ) {
        String url= MyHttp.StkApplyUrl;
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        Map<String, String> map=new HashMap<>();
        map.put("user_id",""+userInfo.getUserId());
        map.put("school_team_ids",mQualityCheckID);
        map.put("children_id",mStudentID);
        okHttpHelper.post(url, map, new BaseCallback<ApplySubmitBean>() {
            @Override
            public void onRequestBefore( Request request) {

            }

            // onApplyEnd is called on the failure, error and success paths alike, so the view
            // hears the end of each request whichever way it finishes.
            @Override
            public void onFailure(Request request, IOException e) {
                iStkApplySubmit.onApplyEnd();
            }

            @Override
            public void onSuccess( Response response, ApplySubmitBean applySubmitBean) {
                iStkApplySubmit.onApplyEnd();
                // Only the code "1" counts as success; any other code shows the server's msg field
                // as a toast and leaves the view on its current screen.
                if(applySubmitBean.getCode().equals("1")){
                    iStkApplySubmit.onApplySubmitSuccess();
                }else {
                    ToastUtils.showToast(applySubmitBean.getMsg());
                }
            }

            @Override
            public void onError( Response response,  int errorCode,  Exception e) {
                iStkApplySubmit.onApplyEnd();
            }
        });


    }
}
