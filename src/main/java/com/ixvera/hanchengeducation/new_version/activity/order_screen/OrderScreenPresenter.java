/*
 * Fetches a student's orders in pages of 20 from MyHttp.OrderPayUrl and keeps one growing list
 * behind a single adapter. init stores the student and date range and loads page 1. Refresh resets
 * the page, load-more advances it, and onSearch swaps the search text before refreshing.
 * Successful responses with code "1" replace or extend the list. Failures step the page back so
 * the next load-more retries it.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_screen;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderAdapter;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderScreenPresenter {
    private final IOrderScreen iOrderScreen;
    private StudentInfoListBean.DataBean mStudentInfoBean;
    private String mDateStart;
    private String mDateEnd;
    /**
     * The last page requested, counted from 1.
     */
    private int page =1;
    /**
     * Created lazily on the first successful response around mOrderList. The list must therefore
     * be changed in place and never reassigned.
     */
    private OrderAdapter adapter;

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private List<OrderBean.DataDTOX.DataDTO> mOrderList = new ArrayList<>();
    /**
     * Sent as the search parameter. It starts empty and only onSearch changes it.
     */
    private String mSearchText = "";


    public OrderScreenPresenter(IOrderScreen iOrderScreen) {
        this.iOrderScreen = iOrderScreen;
    }

    // 初始化页面的数据
    public void init(StudentInfoListBean.DataBean mStudentInfoBean, String mDateStart, String mDateEnd) {
        this.mStudentInfoBean = mStudentInfoBean;
        this.mDateStart = mDateStart;
        this.mDateEnd = mDateEnd;
        getOrderList(true);
    }

    public void getOrderList(boolean isRefresh) {
        // Start and end are joined with a hyphen, so a start of A and an end of B send "A-B".
        String date = mDateStart+"-"+mDateEnd;
        String url = MyHttp.OrderPayUrl;
        Map<String, String> map = new HashMap<>();
        map.put("children_id", ""+mStudentInfoBean.getChildren_id());
        map.put("status", "-1");
        map.put("date", date);
        map.put("search", mSearchText);
        map.put("limit", "20");
        // Example: a refresh sets page to 1, and two load-mores make it 3. If the third request
        // fails, onOrderRequestFailed sets it back to 2.
        if (isRefresh){
            page = 1;
        }else{
            page++;
        }
        map.put("page", String.valueOf(page));
        okHttpHelper.post(url, map, new BaseCallback<OrderBean>() {

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                onOrderRequestFailed(isRefresh);
            }

            @Override
            public void onSuccess(Response response, OrderBean orderBean) {
                // The spinners stop before the code is checked, so a response with a code other
                // than "1" still ends the refresh.
                iOrderScreen.onGetOrderSuccess();
                if(orderBean.getCode().equals("1")){
                    if(orderBean.getData() != null){
                        // A refresh clears the old orders only after a good response arrives, so a
                        // failed refresh leaves them shown.
                        if(isRefresh){
                            mOrderList.clear();
                        }
                        mOrderList.addAll(orderBean.getData().getData());
                        if(adapter == null){
                            adapter = new OrderAdapter(mOrderList);
                            iOrderScreen.onShowOrder(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // The check covers the whole list, so a load-more that returns nothing does not
                // hide orders already shown.
                if(mOrderList.size() == 0){
                    iOrderScreen.showEmptyLayout();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onOrderRequestFailed(isRefresh);
            }
        });
    }

    // 请求失败时结束刷新/加载，并回退页码
    private void onOrderRequestFailed(boolean isRefresh) {
        // Rollback only applies to load-more. The page > 1 guard keeps page at least 1.
        if (!isRefresh && page > 1) {
            page--;
        }
        iOrderScreen.onGetOrderSuccess();
    }

    public OrderBean.DataDTOX.DataDTO getOrderBean(int position) {
        // The position must lie within the list, or ArrayList.get throws
        // IndexOutOfBoundsException.
        return mOrderList.get(position);
    }

    public void onSearch(String search) {
        // The new text is kept for later load-more pages as well, until the next search.
        mSearchText = search;
        getOrderList(true);
    }
}
