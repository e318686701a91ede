/*
 * Loads paged order lists for one status and child from the server and keeps them in a single list
 * shared with the OrderAdapter, reporting results back through IOrder. initOrderStatus must run
 * first to set the filter. getOrderList then either restarts at page 1 or fetches the next page of
 * 20, and its callbacks merge the result and notify the view. getOrderCancle cancels an order by
 * list position and reloads from page 1 on success.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

import com.ixvera.hanchengeducation.new_version.activity.order_detail.OrderCancleBean;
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

public class OrderPresenter {

    OkHttpHelper    okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter always sees the current data.
     */
    private       List<OrderBean.DataDTOX.DataDTO>    mOrderList   = new ArrayList<>();
    private       OrderAdapter                        adapter;
    /**
     * Last page requested; refresh sets it to 1, load-more raises it, and failures roll it back.
     */
    private       int                                 page         =1;
    private       String                              orderStatus;
    private       int              mChildrenID;
    private final IOrder           iOrder;

    public OrderPresenter(IOrder iOrder) {
        this.iOrder = iOrder;
    }

    public void initOrderStatus(String orderStatus,int mChildrenID) {
        this.orderStatus = orderStatus;
        this.mChildrenID = mChildrenID;
        getOrderList(true);
    }
    /**
     * Sends empty date and search filters with a page size of 20. Example: with pages 1 and 2
     * loaded, a load-more sets page to 3, and if that request fails page drops back to 2 so the
     * next load-more asks for 3 again.
     */
    public void getOrderList(boolean isRefresh){
        String url = MyHttp.OrderPayUrl;
        Map<String , String > hashMap = new HashMap<>();
        hashMap.put("children_id",mChildrenID+"");
        hashMap.put("status",orderStatus);
        hashMap.put("date","");
        hashMap.put("search","");
        hashMap.put("limit","20");
        if (isRefresh){
            page = 1;
        }else {
            page++;
        }
        hashMap.put("page",String.valueOf(page));
        okHttpHelper.post(url, hashMap, new BaseCallback<OrderBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Undoes the increment so a failed load-more does not skip a page; a refresh is
                // already at 1.
                if (!isRefresh) {
                    page--;
                }
                iOrder.onGetOrderSuccess();
            }

            @Override
            public void onSuccess(Response response, OrderBean orderBean) {
                // The spinners are stopped before the result is checked, so the view is released
                // even when the response is rejected.
                iOrder.onGetOrderSuccess();
               // A code other than "1", or missing data, leaves the current list untouched.
               if (orderBean.getCode().equals("1") && orderBean.getData()!=null)
               {
                   if (isRefresh){
                       mOrderList.clear();
                   }
                   mOrderList.addAll(orderBean.getData().getData());
                   // The first successful load creates the adapter and hands it to the view; later
                   // loads only notify it, since it holds the same list object.
                   if (adapter==null){
                       adapter = new OrderAdapter(mOrderList);
                       iOrder.onShowOrder(adapter);
                   }else {
                       adapter.notifyDataSetChanged();
                   }
               }
                // This check also runs after a rejected response, so an empty list still shows the
                // empty layout.
                if (mOrderList.size() == 0) {
                    iOrder.showEmptyLayout();

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!isRefresh) {
                    page--;
                }
                iOrder.onGetOrderSuccess();
            }
        });
    }
    /**
     * position must fall within the loaded list, otherwise get throws IndexOutOfBoundsException.
     */
    public OrderBean.DataDTOX.DataDTO getOrderBean(int position) {
        return mOrderList.get(position);
    }

    /**
     * Only a code of "1" triggers a reload from page 1; failures and errors are dropped without
     * telling the view.
     */
    public void getOrderCancle(int position)
    {
        String url = MyHttp.OrderCancleUrl;
        Map<String,String> map = new HashMap<>();
        map.put("order_id",mOrderList.get(position).getId()+"");
        okHttpHelper.post(url,map,new BaseCallback<OrderCancleBean>(){

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, OrderCancleBean orderCancleBean) {
                if (orderCancleBean.getCode().equals("1")){
                    getOrderList(true);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
