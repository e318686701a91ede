/*
 * Loads a paged invoice list and an invoice info record for one child over a POST request, and
 * passes both to an IMineInvoice view. init must be called first, because the child id it stores
 * goes into every request. Each load either restarts at page 1 or moves to the next page. Results
 * are collected in one list that builds the adapter once and is passed to it again on later loads.
 * onChangeTeamCourse changes the category filter and reloads from page 1.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class MineInvoicePresenter {

    private final IMineInvoice iMineInvoice;
    /**
     * Load-more raises this before its request, and both failure callbacks lower it again.
     */
    private int page = 1;
    private int pageSize = 20;
    private String mChildrenID;
    private String mTeamCourseCate = "0";//全部   0: 全部  2: A类  3: B类
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    /**
     * The same list object is given to the adapter when it is created and passed again on every
     * update.
     */
    private List<MineInvoiceDataBean.DataDTO.ListDTO> mInvoiceList = new ArrayList<>();
    private MineInvoiceAdapter mMineInvoiceAdapter;
    private MineInvoiceDataBean.DataDTO.InfoDTO mInvoiceInfoBean;

    public MineInvoicePresenter(IMineInvoice iMineInvoice) {
        this.iMineInvoice = iMineInvoice;
    }

    public void init(String mChildrenID) {
        this.mChildrenID = mChildrenID;
    }

    /**
     * Example: after pages 1 and 2 load, a load-more asks for page 3; if it fails, page returns to
     * 2, so the next load-more asks for page 3 again.
     */
    public void onGetMineInvoiceData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        String pageUrl = MyHttp.MineInvoiceDataUrl;
        Map<String, String> pParams = new HashMap<String, String>();
        pParams.put("children_id", mChildrenID);
        pParams.put("page", page + "");
        pParams.put("limit", pageSize + "");
        pParams.put("team_course_cate", mTeamCourseCate + "");

        okHttpHelper.post(pageUrl, pParams, new BaseCallback<MineInvoiceDataBean>() {
            @Override
            public void onSuccess(Response response, MineInvoiceDataBean mMineInvoiceDataBean) {
                // Runs before the code check, so the view is told loading ended even when the code
                // is not "1".
                iMineInvoice.onGetDataFinish();
                if (mMineInvoiceDataBean.getCode().equals("1")) {
                    if (mMineInvoiceDataBean.getData() != null) {
                        //发票 信息
                        mInvoiceInfoBean = mMineInvoiceDataBean.getData().getInfo();
                        iMineInvoice.onShowInvoiceInfo(mInvoiceInfoBean);
                        //发票列表
                        if (isRefresh) {
                            // Clearing before the add below makes a refresh replace the old rows
                            // instead of appending to them.
                            mInvoiceList.clear();
                        } else {
                            // An empty load-more page returns before the adapter is notified, and
                            // shows the empty state only if nothing was loaded earlier.
                            if (mMineInvoiceDataBean.getData().getList().size()==0){
                                if (mInvoiceList.size()==0){
                                    iMineInvoice.onShowEmpty();
                                }
                                return;
                            }
                        }
                        mInvoiceList.addAll(mMineInvoiceDataBean.getData().getList());
                        if (mInvoiceList.size() == 0) {
                            iMineInvoice.onShowEmpty();
                        }
                        // The adapter is created on the first successful load, and later loads
                        // only notify it.
                        if (mMineInvoiceAdapter == null) {
                            mMineInvoiceAdapter = new MineInvoiceAdapter(mInvoiceList);
                            iMineInvoice.onShowMineInvoice(mMineInvoiceAdapter);
                        } else {
                            mMineInvoiceAdapter.notifyData(mInvoiceList);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                LogUtils.e("失败：" + e.getMessage());
                // A refresh leaves page at 1, while a failed load-more steps back so the same page
                // is requested next time.
                if (!isRefresh) {
                    page--;
                }
                iMineInvoice.onGetDataFinish();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                if (!isRefresh) {
                    page--;
                }
                iMineInvoice.onGetDataFinish();
            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    public String onGetInvoiceID(int position) {
        // Position indexes the shared list, so an index beyond what has loaded throws
        // IndexOutOfBoundsException.
        return mInvoiceList.get(position).getInvoice_id();
    }

    public String onGetInvoiceNoticeUrl() {
        // Until the first successful load sets the info record, this returns an empty string.
        if (mInvoiceInfoBean == null) {
            return "";
        }
        return mInvoiceInfoBean.getWeburl_invoice();
    }

    public void onChangeTeamCourse(String mTeamCourseCate) {
        // The shown rows are emptied at once, before the filtered request returns.
        mInvoiceList.clear();
        if (mMineInvoiceAdapter != null) {
            mMineInvoiceAdapter.notifyDataSetChanged();
        }
        this.mTeamCourseCate = mTeamCourseCate;
        onGetMineInvoiceData(true);
    }
}
