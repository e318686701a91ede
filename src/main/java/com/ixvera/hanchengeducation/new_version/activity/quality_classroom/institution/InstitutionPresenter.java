/*
 * Loads a paged list of institutions from the server, filtered by area, type and sort order, and
 * keeps the area and type filter choices as display strings. init fetches both filter lists. The
 * view then picks a position from those string lists, and onAreaSelect, onTypeSelect or
 * onSortSelect turns it into a request field and reloads from page one. Loaded rows build up in
 * one shared list that backs a single adapter. The adapter is created on the first successful load
 * and notified on later ones.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.AreaBean;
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

public class InstitutionPresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * An empty area or type id is what position 0 of the matching filter list selects, and it is
     * sent as an empty string.
     */
    private String mAreaID = "";
    private String mTypeID = "";
    /**
     * The page is advanced before a load-more request and rolled back if the request fails or
     * errors. For example, page 3 becomes 4 for the request; on failure it returns to 3, so the
     * next load-more asks for page 4 again.
     */
    private int page = 1;
    private int size = 20;
    private String mSort = "0";
    private InstitutionAdapter mInsitutionAdapter;
    /**
     * The adapter is built over this same list, so rows are cleared or appended here and the
     * adapter is then notified.
     */
    private List<InsitutionBean.DataDTOX.DataDTO> mInsitutionList = new ArrayList<>();
    private List<AreaBean.DataDTO> mAreaList = new ArrayList<>();
    /**
     * Index 0 holds the "全部" entry, so index i refers to mAreaList entry i - 1.
     */
    private List<String> mAreaTxtList = new ArrayList<>();
    private List<InstitutionTypeBean.DataDTO> mTypeList = new ArrayList<>();
    private List<String> mTypeTxtList = new ArrayList<>();
    private final IInstitution iInstitution;

    public InstitutionPresenter(IInstitution iInstitution) {
        this.iInstitution = iInstitution;
    }

    public void init() {
        getAreaData();
        getTypeData();
    }

    public void getInstitutionData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        // stored location is "lng,lat"
        String gps = (String) SPUtils.getInstance().get(MyApplication.context, "gps", "");
        String lat;
        String lng;
        // With no stored location, both coordinates are sent as empty strings.
        if (!TextUtils.isEmpty(gps)) {
            String[] split = gps.split(",");
            lng = split[0];
            lat = split[1];
        } else {
            lng = "";
            lat = "";
        }

        String url = MyHttp.InstitutionUrl;
        Map<String, String> map = new HashMap<>();
        map.put("area_id", mAreaID);
        map.put("type_id", mTypeID);
        map.put("sort", mSort);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("search", "");
        map.put("page", page + "");
        map.put("limit", size + "");
        okHttpHelper.post(url, map, new BaseCallback<InsitutionBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                if (!isRefresh) {
                    page = page - 1;
                }
                // onGetDataSuccess is called after failure, error and success alike, so it marks
                // the end of a request rather than a successful one.
                iInstitution.onGetDataSuccess();
            }

            @Override
            public void onSuccess(Response response, InsitutionBean insitutionBean) {
                iInstitution.onGetDataSuccess();
                // A response whose code is not "1", or that has no data, leaves the list, the
                // adapter and the page number as they are.
                if (insitutionBean.getCode().equals("1") && insitutionBean.getData() != null) {
                    if (isRefresh) {
                        // A refresh replaces the rows; a load-more appends this page after the
                        // rows already shown.
                        mInsitutionList.clear();
                    }
                    mInsitutionList.addAll(insitutionBean.getData().getData());
                    // The adapter is handed to the view only once; later loads just notify it.
                    if (mInsitutionAdapter == null) {
                        mInsitutionAdapter = new InstitutionAdapter(mInsitutionList);
                        iInstitution.onShowInsitution(mInsitutionAdapter);
                    } else {
                        mInsitutionAdapter.notifyDataSetChanged();
                    }
                    // The empty layout depends on all loaded rows, not on this page alone.
                    if (mInsitutionList.size() > 0) {
                        iInstitution.onShowEmptyLayout(false);
                    } else {
                        iInstitution.onShowEmptyLayout(true);
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (!isRefresh) {
                    page = page - 1;
                }
                iInstitution.onGetDataSuccess();
            }
        });
    }

    /**
     * The position indexes the list built up across every page loaded so far.
     */
    public InsitutionBean.DataDTOX.DataDTO getInstitutionInfo(int position) {
        return mInsitutionList.get(position);
    }

    private void getAreaData() {
        String url = MyHttp.AreaUrl;
        okHttpHelper.get(url, new BaseCallback<AreaBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, AreaBean areaBean) {
                if (areaBean.getCode().equals("1") && areaBean.getData() != null) {
                    mAreaList.clear();
                    mAreaList.addAll(areaBean.getData());
                    mAreaTxtList.clear();
                    // Prepending "全部" shifts every name one place after its entry in mAreaList.
                    mAreaTxtList.add("全部");
                    for (int i = 0; i < mAreaList.size(); i++) {
                        mAreaTxtList.add(mAreaList.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void getTypeData() {
        String url = MyHttp.InstitutionTypeUrl;
        okHttpHelper.get(url, new BaseCallback<InstitutionTypeBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InstitutionTypeBean institutionTypeBean) {
                if (institutionTypeBean.getCode().equals("1") && institutionTypeBean.getData() != null) {
                    mTypeList.clear();
                    mTypeList.addAll(institutionTypeBean.getData());
                    mTypeTxtList.clear();
                    // The same layout as the area list: index 0 is "全部" and index i is type i - 1.
                    mTypeTxtList.add("全部");
                    for (int i = 0; i < mTypeList.size(); i++) {
                        mTypeTxtList.add(mTypeList.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    public List<String> getAreaDataList() {
        return mAreaTxtList;
    }

    public void onAreaSelect(int position) {
        if (position == 0) {
            mAreaID = "";
        } else {
            // For example, position 2 picks mAreaList entry 1 and sends its id as a string.
            mAreaID = "" + mAreaList.get(position - 1).getId();
        }
        // A new filter always reloads from page 1, so the old rows are replaced.
        getInstitutionData(true);
    }

    public List<String> getTypeDataList() {
        return mTypeTxtList;
    }

    public void onTypeSelect(int position) {
        if (position == 0) {
            mTypeID = "";
        } else {
            mTypeID = "" + mTypeList.get(position - 1).getId();
        }
        getInstitutionData(true);
    }

    public void onSortSelect(int position) {
        // The sort value is the chosen position sent as text, for example 1 becomes "1".
        mSort = "" + position;
        getInstitutionData(true);
    }
}
