/*
 * Fetches institutions matching a search text from the server and feeds them to a list view
 * through the IInstitutionSearch callback. onSearch stores the text and calls onGetInstitution,
 * which reads the saved GPS position, posts area, type, sort, location and search fields, and
 * fills mInsitutionList in the response callback. The adapter is built once around that same list,
 * so later results refill it in place and only trigger a refresh. getInstitutionInfo reads from
 * that list, so positions match what the adapter shows.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_search;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InsitutionBean;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InstitutionAdapter;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class InstitutionSearchPresenter  {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final IInstitutionSearch iInstitutionSearch;
    /**
     * Area and type filters start empty and sort starts at "0"; all three are sent as they stand
     * on every request.
     */
    private String mAreaID = "";
    private String mTypeID = "";
    private String mSort = "0";
    /**
     * Stays null until onSearch runs, so a direct call to onGetInstitution sends a null search
     * value.
     */
    private String mSearchTxt;

    /**
     * The adapter keeps this exact instance, so it must be cleared and refilled rather than
     * reassigned, or the list view would stop seeing new data.
     */
    private List<InsitutionBean.DataDTOX.DataDTO> mInsitutionList = new ArrayList<>();
    private InstitutionAdapter mInsitutionAdapter;

    public InstitutionSearchPresenter(IInstitutionSearch iInstitutionSearch) {
        this.iInstitutionSearch = iInstitutionSearch;
    }

    public void onSearch(String s) {
        mSearchTxt = s;
        onGetInstitution();
    }

    public void onGetInstitution() {
        // stored as "lng,lat"
        String LatLng = (String) SPUtils.getInstance().get(MyApplication.context, "gps", "");
        // With no saved position both coordinates go out as empty strings.
        String lon = "";
        String lat = "";
        if (!TextUtils.isEmpty(LatLng)) {
            String[] split = LatLng.split(",");
            lon = split[0];
            lat = split[1];
        }

        String url = MyHttp.InstitutionUrl;
        Map<String, String> map = new HashMap<>();
        map.put("area_id", mAreaID);
        map.put("type_id", mTypeID);
        map.put("sort", mSort);
        map.put("lat",lat);
        map.put("lng",lon);
        map.put("search", mSearchTxt);

     okHttpHelper.post(url, map, new BaseCallback<InsitutionBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A failure keeps the previous results, and the empty layout shows only if nothing
                // was loaded before.
                iInstitutionSearch.onGetDataSuccess();
                iInstitutionSearch.onShowEmptyLayout(mInsitutionList.isEmpty());
            }

            @Override
            public void onSuccess(Response response, InsitutionBean insitutionBean) {
                iInstitutionSearch.onGetDataSuccess();
                // Any code other than "1", or null data, leaves the list and the empty layout
                // untouched.
                if (insitutionBean.getCode().equals("1")) {

                    if (insitutionBean.getData() != null) {
                        mInsitutionList.clear();
                        mInsitutionList.addAll(insitutionBean.getData().getData());
                        // The first success creates the adapter and hands it to the view; later
                        // ones only notify it.
                        if (mInsitutionAdapter == null) {
                            mInsitutionAdapter = new InstitutionAdapter(mInsitutionList);
                            iInstitutionSearch.onShowInsitution(mInsitutionAdapter);
                        } else {
                            mInsitutionAdapter.notifyDataSetChanged();
                        }
                        if (mInsitutionList.size() > 0) {
                            iInstitutionSearch.onShowEmptyLayout(false);
                        } else {
                            iInstitutionSearch.onShowEmptyLayout(true);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                iInstitutionSearch.onGetDataSuccess();
                iInstitutionSearch.onShowEmptyLayout(mInsitutionList.isEmpty());
            }
        });
    }

    /**
     * Position indexes the list the adapter displays; an index outside it throws
     * IndexOutOfBoundsException.
     */
    public InsitutionBean.DataDTOX.DataDTO getInstitutionInfo(int position) {
        InsitutionBean.DataDTOX.DataDTO dataDTO = mInsitutionList.get(position);
        return dataDTO;
    }


}
