/*
 * Shows schools on an AMap map, either one school passed in as JSON or all schools near a point,
 * and lets the user pick a school to see its enrolment zone drawn as polygons. Query points come
 * from three places in this order: a searched place in currentLatLng, the last GPS fix saved in
 * SPUtils under "gps" as "lng,lat", then a fixed fallback coordinate. The queries and filters go
 * through SchoolMapPresenter, and the contract callbacks fillSchoolData, setShopDetail,
 * fillSelectData and pushData redraw the map, the side filter menu or the zone caption. Markers
 * map to their schools through the markers map, which marker clicks and setSchool read.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.Gps;
import com.ixvera.hanchengeducation.bean.news.GpsAreaBeans;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolMapContract;
import com.ixvera.hanchengeducation.new_version.activity.search_school_map.SearchSchoolMapActivity;
import com.ixvera.hanchengeducation.pop.PermissionDialog;
import com.ixvera.hanchengeducation.presenter.news.SchoolMapPresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.OnItemclick;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.LeftMenu;
import com.ixvera.hanchengeducation.widget.SearchTitleBar2New;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ym.ymbasic.util.LogUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapActivity extends MultiStateActivity<SchoolMapPresenter> implements SchoolMapContract.View, LocationSource, AMapLocationListener {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView titleV;
    @BindView(R.id.iv_photo)
    RoundedImageView imagesV;
    @BindView(R.id.tv_ditu)
    TextView dituV;
    @BindView(R.id.tv_type)
    TextView typeV;
    @BindView(R.id.views)
    TextView views;
    @BindView(R.id.tv_address)
    TextView addressV;
    @BindView(R.id.info_v)
    LinearLayout infoView;
    @BindView(R.id.title_bar)
    SearchTitleBar2New titleBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left)
    LeftMenu left;

    /**
     * The single school passed in through the "info" extra, or the one returned by setShopDetail.
     */
    SchoolBeans infoBeans;
    /**
     * Set by pushData; until then the zone caption in setSchool is empty.
     */
    OtherInfo info;
    List<Gps> areas = new ArrayList<>();
    List<Polygon> polygons;
    /**
     * Maps the AMap marker id to its school so a marker click can find the school; the
     * searched-place marker is stored with a null value so clicking it does nothing.
     */
    Map<String, SchoolBeans> markers = new HashMap<>();
    List<Marker> markList = new ArrayList<>();
    /**
     * Schools currently drawn as markers; fillSchoolData replaces it and setShopDetail reduces it
     * to one entry.
     */
    List<SchoolBeans> homePagen = new ArrayList<>();
    /**
     * Comma-separated filter ids, one per filter group. It is passed to every selectSchool query
     * and is replaced when the side menu reports a change.
     */
    String key;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.clear_view)
    TextView clearView;
    private AMap aMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Only the first successful fix is saved and used to reload schools; it is never set back to
     * true, so each activity instance uses at most one fix.
     */
    private boolean isFirstLoc = true;
    /**
     * 0 by default, 1 after the place search opens and 2 after the school search opens. It picks
     * the side menu reset value and is passed to LeftMenu.setData.
     */
    int type = 0;
    String resets = "0";
    /**
     * "1" tells the next initView to keep the camera where it is; initView then puts it back to
     * "0".
     */
    String clears = "0";
    private RxPermissions permissions;
    /**
     * Set after a school search result arrives, so the next filter change drops the searched-place
     * name and no longer sends the "1" flag.
     */
    private boolean isHaveSearchSchool = false;
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returns null both for the searched-place marker and for any marker not in the map.
            SchoolBeans mSchoolSchool = markers.get(marker.getId());
            // 搜索位置的标记没有对应的学校
            if (mSchoolSchool != null) {
                setSchool(mSchoolSchool);
            }
            // Returning false lets AMap also run its default marker-click handling.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer and search callbacks are wired before any data arrives, so intent-driven or
        // presenter-driven redraws always find the listeners in place.
        initTitleBar();
        // aMap must be set here, because fillSchoolData and setShopDetail call aMap.clear()
        // without a null check.
        init();
        polygons = new ArrayList<>();
        // MapView needs the lifecycle callbacks forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the same.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMap().setOnMarkerClickListener(markerClickListener);
        UiSettings uiSettings = mMapView.getMap().getUiSettings();
        uiSettings.setZoomPosition(1);
        uiSettings.setZoomControlsEnabled(true); // 是否显示缩放按钮
        uiSettings.setRotateGesturesEnabled(false);//禁止通过手势旋转地图
        uiSettings.setZoomGesturesEnabled(true);
        // Both methods return null, so no custom info-window view is supplied.
        mMapView.getMap().setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        key = getIntent().getStringExtra("key");
        type = getIntent().getIntExtra("types", 0);
        Log.d("ssssss----++", "key--" + key);
        String beans = getIntent().getStringExtra("info");
        Log.d("ssssss----++", "info--" + beans);
        // With a school passed in, only that school is shown and no nearby query runs; otherwise
        // the nearby query in initView runs and may later be re-run by the first GPS fix.
        if (beans != null && !TextUtils.isEmpty(beans)) {
            infoBeans = new Gson().fromJson(beans, SchoolBeans.class);
            homePagen.add(infoBeans);
            setMarkers();
            // A school without coordinates gets no marker from setMarkers, and the camera falls
            // back to the fixed coordinate at zoom 13.
            if (!TextUtils.isEmpty(infoBeans.getLat()) && !TextUtils.isEmpty(infoBeans.getLng())) {
                LatLng latlng = new LatLng(Double.valueOf(infoBeans.getLat()), Double.valueOf(infoBeans.getLng()));
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
            } else {
                LatLng latlng = new LatLng(36.625706, 114.539198);
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));

            }
        }else{
            // If device location is off, the alert's confirm button opens the system location
            // settings with request 887; onActivityResult then restarts the location client.
            if (!Utils.isLocationEnabled(context)) {
                new AlertView("定位服务已关闭", "请打开定位权限以获得准确信息",
                        "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert,
                        new OnItemClickListener() {
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 887);
                                }
                            }
                        }).show();
            }
            initView();
        }
        // Both requests run in every case: one fetches the zone caption text and the other fetches
        // the filter groups for the side menu.
        presenter.getInfo();
        presenter.getSelectList();

    }

    /**
     * Fills the info card for the chosen school and makes it open the school detail screen, then
     * replaces any previously drawn zone with this school's zones.
     */
    public void setSchool(SchoolBeans bean) {
        GlideUtils.loadImage(context, bean.getLogo(), imagesV);
        titleV.setText(bean.getSchoolName());
        dituV.setText(bean.getArea_name());
        typeV.setText(bean.getType_name());
        addressV.setText(bean.getAddress());
        infoView.setVisibility(View.VISIBLE);
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchoolDetailActivity.start(context, bean.getSchoolId() + "");
            }
        });
        // Removes the previous school's zone polygons before drawing new ones, so only one
        // school's zone is on the map at a time.
        if (polygons != null) {
            for (Polygon p : polygons) {
                p.remove();
            }
            polygons = new ArrayList<>();
        }
        List<GpsAreaBeans> quyulist = bean.getQuyulist();
        if (quyulist != null && quyulist.size() > 0) {
            views.setVisibility(View.VISIBLE);
            // The caption text comes from pushData; if that has not arrived yet, the caption is
            // blank.
            views.setText(info != null ? info.getAreatext() : "");
            for (GpsAreaBeans areaBeans : quyulist) {
                // arealists is the outer boundary of one zone, and each list in not_arealists is a
                // sub-area cut out of it as a hole.
                List<Gps> l0 = areaBeans.getArealists();
                List<List<Gps>> l1 = areaBeans.getNot_arealists();
                Polygon p = null;
                if (l0 != null && l0.size() > 0) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    for (Gps gps : l0) {
                        // Coordinates are stored as strings; a value that is not a number throws
                        // NumberFormatException from Double.valueOf.
                        polygonOptions.add(new LatLng(Double.valueOf(gps.getLat()), Double.valueOf(gps.getLng())));
                    }
                    // Alpha 100 of 255 gives both the outline and the fill about 39% opacity in
                    // the same colour.
                    polygonOptions.strokeWidth(1).strokeColor(Color.argb(100, 237, 131, 124)).fillColor(Color.argb(100, 237, 131, 124));
                    p = mMapView.getMap().addPolygon(polygonOptions);
                    // Clears holes first; the hole list is set only when not_arealists is
                    // non-empty, and it may still be empty if every hole list inside is empty.
                    p.setHoleOptions(null);
                    List<BaseHoleOptions> baseHoleOptionsList = new ArrayList<>();
                    if (l1 != null && l1.size() > 0) {
                        for (int i = 0; i < l1.size(); i++) {
                            List<Gps> gpsList = l1.get(i);
                            if (gpsList != null && gpsList.size() > 0) {
                                //不在片区内的区域，作为多边形的洞
                                PolygonHoleOptions polygonHoleOptions = new PolygonHoleOptions();
                                List<LatLng> list = new ArrayList<>();
                                for (Gps gps : gpsList) {
                                    list.add(new LatLng(Double.valueOf(gps.getLat()), Double.valueOf(gps.getLng())));
                                }
                                polygonHoleOptions.addAll(Utils.listConversIterable(list));
                                baseHoleOptionsList.add(polygonHoleOptions);
                            }
                        }
                        p.setHoleOptions(baseHoleOptionsList);
                    }
                }
                // A zone with no outer boundary adds no polygon, so it is not tracked for later
                // removal.
                if (p != null) {
                    polygons.add(p);
                }
            }

        } else {
            views.setVisibility(View.GONE);
        }
    }

    @Override
    protected SchoolMapPresenter initPresenter() {
        return new SchoolMapPresenter(context);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recreated on every resume, so check() and the permission dialog always use an instance
        // bound to this activity.
        permissions = new RxPermissions(this);
        mMapView.onResume();
        // Runs on every resume, so the explanation dialog keeps reappearing until both location
        // permissions are granted.
        check();
    }

    /**
     * 权限
     */
    private void check() {
        // Runtime permissions apply only when both the device and the app's target SDK are 23 or
        // higher; below that, nothing is asked.
        if (Build.VERSION.SDK_INT >= 23 && getApplicationContext().getApplicationInfo().targetSdkVersion >= 23) {
            needPermissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            if (permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {

            } else {
                onGetLocationPermissions();
            }
        }
    }

    /**
     * Shows an explanation dialog first. The system permission request runs only when the user
     * confirms, and its result is ignored, so a grant takes effect through the map's own location
     * flow.
     */
    private void onGetLocationPermissions() {

        PermissionDialog dialog = new PermissionDialog(this, "获取此设备位置信息权限使用说明", "用于获取您的位置信息并在地图上进行显示标记，不授权将没办法获取您的位置信息，不能给您提供更好的服务");

        dialog.setChildViewClickListener(new PermissionDialog.ChildViewClickListener() {
            @Override
            public void sure() {
                permissions.request(needPermissions).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        dialog.showPopupWindow();
    }

    /**
     * Queries nearby schools around the saved GPS point, or the fixed fallback if none is saved,
     * with flag "0" meaning no searched place. It also recentres the camera unless clears asks to
     * keep it.
     */
    public void initView() {
        String gps = (String) SPUtils.getInstance().get(context, "gps", "");
        Log.d("gps", "" + gps);
        if (TextUtils.isEmpty(gps)) {
            presenter.selectSchool("", "0", "", key, "114.539198,36.625706", "0");
            LatLng latlng = new LatLng(36.625706, 114.539198);
            if (clears.equals("0")) {
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
            } else {
                clears = "0";
            }
        } else {
            presenter.selectSchool("", "0", "", key, gps, "0");
            // The saved value is "lng,lat", so index 1 is latitude and index 0 is longitude; for
            // example "114.5,36.6" gives LatLng(36.6, 114.5).
            String[] split = gps.split(",");
            LatLng latlng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
            if (clears.equals("0")) {
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
            } else {
                clears = "0";
            }
        }
    }

    /**
     * The searched place and its title; a non-empty currentName marks a place search as active,
     * and fillSchoolData then draws a search marker at currentLatLng.
     */
    LatLng currentLatLng;
    String currentName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 911 returns from the place search, 912 from the school search and 887 from the system
        // location settings; results other than 1000 leave the state unchanged.
        switch (requestCode) {
            case 911:
                if (requestCode == 911) {
                    if (resultCode == 1000) {
                        if (data != null) {
                            double longData = data.getDoubleExtra("longData", 0);
                            double latiData = data.getDoubleExtra("latiData", 0);
                            LogUtils.e("收到回调 - longData：" + longData);
                            LogUtils.e("收到回调 - latiData：" + latiData);
                            // A zero latitude or longitude is treated as no place chosen. It
                            // clears the search state without a query, and this break leaves the
                            // switch.
                            if (latiData == 0 || longData == 0) {
                                currentLatLng = null;
                                currentName = "";
                                break;
                            } else {
                                currentLatLng = new LatLng(latiData, longData);
                                currentName = data.getStringExtra("title");
                                LogUtils.e("收到回调 - currentName：" + currentName);
                                LogUtils.e("收到回调 - current - latitude：" + currentLatLng.latitude);
                                LogUtils.e("收到回调 - current - longitude：" + currentLatLng.longitude);
                                String lantitude = String.valueOf(longData + "," + latiData);
                                String key = this.key;
                                if (key == null) {
                                    key = "";
                                }
                                // Flag "1" marks the query as a place search, with the chosen
                                // point sent as "lng,lat".
                                presenter.selectSchool("", "0", "", key, longData + "," + latiData, "1");
                                // Resets the side menu to the "1" state after a place search.
                                left.setReset("1");
                                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
                            }
                        }
                    }
                }
                break;
            // Returning from location settings restarts the client only if it still exists;
            // deactivate in onPause may have set it to null.
            case 887:
                if (mlocationClient != null) {
                    mlocationClient.startLocation();
                }
                break;

            case 912:
                if (requestCode == 912) {
                    if (resultCode == 1000) {
                        if (data != null) {
                            double longData = data.getDoubleExtra("longData", 0);
                            double latiData = data.getDoubleExtra("latiData", 0);
                            String shopID = data.getStringExtra("shopID");
                            LogUtils.e("收到回调 - longData：" + longData);
                            LogUtils.e("收到回调 - latiData：" + latiData);
                            if (latiData == 0 || longData == 0) {
                                currentLatLng = null;
                                currentName = "";
                                break;
                            } else {
                                currentLatLng = new LatLng(latiData, longData);
                                currentName = data.getStringExtra("title");
                                LogUtils.e("收到回调 - currentName：" + currentName);
                                String lantitude = String.valueOf(longData + "," + latiData);
                                // Instead of a nearby query, fetches the one chosen school;
                                // setShopDetail then shows it alone.
                                presenter.getShopDetailData(shopID, longData + "," + latiData);
                                left.setReset("0");
                                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
                                isHaveSearchSchool = true;
                            }
                        }

                    }

                }
                break;

        }

    }

    /**
     * Opens this screen. area is a SchoolBeans JSON string that, when non-empty, shows only that
     * school, and types is the initial value of type.
     */
    public static void start(Activity context, String key, String area, int types) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("info", area);
        intent.putExtra("types", types);
        context.startActivity(intent);
    }

    private void initTitleBar() {
        // The drawer is locked closed so it can't be swiped open. It is unlocked only while open,
        // so it can be swiped shut, and it is opened only by jumpGps.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        titleBar.setSearchTitleChildClickListener(new SearchTitleBar2New.SearchTitleChildClickListener() {
            @Override
            public void jumpSearch() {
                // The side menu reset value depends on the search used before: "0" if the last one
                // was the place search, "1" otherwise, including the first time, when type is 0 or
                // from the intent.
                if (type == 1) {
                    left.setReset("0");
                } else {
                    left.setReset("1");
                }
                type = 1;
                startActivityForResult(new Intent(context,
                        com.ixvera.hanchengeducation.new_version.activity.search_school.SearchSchoolActivity.class), 911);
            }

            @Override
            public void jumpSearchSchool() {
                if (type == 1) {
                    left.setReset("0");
                } else {
                    left.setReset("1");
                }
                type = 2;
                Intent it = new Intent(context, SearchSchoolMapActivity.class);
                startActivityForResult(it, 912);

            }

            @Override
            public void jumpGps() {
                if (!drawerLayout.isDrawerOpen(left)) {
                    drawerLayout.openDrawer(left);
                } else {
                    drawerLayout.closeDrawer(left);
                }

            }

            @Override
            public void close() {
                finish();
            }


        });
        left.setChildViewClickListener(new LeftMenu.TitleBarChildViewClickListener() {
            @Override
            public void change(String s, String reset) {
                // After a school search, the searched name is dropped so the filtered query and
                // fillSchoolData no longer treat it as a place search.
                if (isHaveSearchSchool) {
                    currentName = "";
                }
                key = s;
                drawerLayout.closeDrawer(left);
                String gps = (String) SPUtils.getInstance().get(context, "gps", "");
                Log.d("gps", "" + gps);
                String is = "0";
                if(!TextUtils.isEmpty(currentName)){
                    is = "1";
                }
                if(currentLatLng!=null){
                    presenter.selectSchool("", "0", "", key, currentLatLng.longitude+ "," + currentLatLng.latitude, is);
                }else{
                    if (TextUtils.isEmpty(gps)) {
                        presenter.selectSchool("", "0", "", key, "114.539198,36.625706", is);
                    } else {
                        presenter.selectSchool("", "0", "", key, gps, is);
                    }
                }
            }

            @Override
            public void cancle() {
                drawerLayout.closeDrawer(left);
            }
        });
        left.Item(new OnItemclick() {
            @Override
            public void onItem() {
                // Drops the searched place and asks the next initView to keep the camera where it
                // is.
                clears = "1";
                left.setReset("0");
                currentLatLng = null;
                currentName = "";
            }
        });
    }

    /**
     * Adds a marker for each school in homePagen with non-empty lat and lng. The icon is built
     * from an inflated view, and schools without coordinates are skipped silently.
     */
    public void setMarkers() {
        LogUtils.e("学校数据：" + new Gson().toJson(homePagen));
        if (homePagen != null && homePagen.size() > 0) {
            for (int i = 0; i < homePagen.size(); i++) {
                SchoolBeans bean = homePagen.get(i);
                if (!TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng())) {
                    LatLng latLng = new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng()));
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(latLng);
                    markerOption.title(bean.getSchoolName());
                    markerOption.setFlat(true);
                    View view = LayoutInflater.from(this).inflate(R.layout.activity_map_marker_school, null);
                    ImageView schoolImage = view.findViewById(R.id.school_image);
                    TextView schoolName = view.findViewById(R.id.school_name);
                    String data = bean.getClass_id();
                    // class_id "2" to "5" choose the icon and badge background; any other value
                    // keeps the layout's defaults.
                    if ("2".equals(data)) {//幼儿园
                        schoolImage.setImageResource(R.drawable.youeryuan);
                        schoolName.setBackgroundResource(R.drawable.bg_school_map_yey);
                    } else if ("3".equals(data)) {//小学
                        schoolImage.setImageResource(R.drawable.xiaoxue);
                        schoolName.setBackgroundResource(R.drawable.bg_school_map_xiaoxue);
                    } else if ("4".equals(data)) {//初中
                        schoolImage.setImageResource(R.drawable.chuzhong);
                        schoolName.setBackgroundResource(R.drawable.bg_school_map_chuzhong);
                    } else if ("5".equals(data)) {//高中
                        schoolImage.setImageResource(R.drawable.gaozhong);
                        schoolName.setBackgroundResource(R.drawable.bg_school_map_gaozhong);
                    }
                    schoolName.setText(bean.getSchoolName());
                    // The inflated view is rendered to a bitmap here, so changes made to it
                    // afterwards do not show on the marker.
                    markerOption.icon(BitmapDescriptorFactory.fromView(view));
                    Marker mark1 = mMapView.getMap().addMarker(markerOption);
                    mark1.setMarkerOptions(markerOption);
                    mark1.setObject(bean);
                    markList.add(mark1);
                    // Records the marker so the click listener can look up its school.
                    markers.put(mark1.getId(), bean);
                }
            }
        }

    }

    @Override
    public void fillSchoolData(List<SchoolBeans> homePage) {
        homePagen = homePage;
        aMap.clear();
        setUpMap();
        infoView.setVisibility(View.GONE);
        setMarkers();
        // A non-empty currentName means a place search is active; currentLatLng is then non-null
        // because onActivityResult sets both together and clears both together.
        if (!TextUtils.isEmpty(currentName)) {
            titleBar.setTitle(currentName);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(currentLatLng);
            markerOption.title(currentName);
            markerOption.setFlat(true);
            LogUtils.e("收到回调 - fillSchoolData - latitude：" + currentLatLng.latitude);
            LogUtils.e("收到回调 - fillSchoolData - longitude：" + currentLatLng.longitude);
            if(resets.equals("0")){
                View view = LayoutInflater.from(this).inflate(R.layout.activity_map_marker_school_search, null);
                ImageView schoolImage = view.findViewById(R.id.school_image);
                TextView schoolName = view.findViewById(R.id.school_name);
                schoolImage.setImageResource(R.drawable.search_icon);
                schoolName.setBackgroundResource(R.drawable.bg_school_map_searche);
                schoolName.setText(currentName);
                schoolName.setTextColor(Color.parseColor("#49D0B9"));
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                Marker mark1 = mMapView.getMap().addMarker(markerOption);
                mark1.setMarkerOptions(markerOption);
                mark1.setObject(currentName);
                markList.add(mark1);
                // A null value makes clicks on the search marker do nothing in
                // markerClickListener.
                markers.put(mark1.getId(), null);
                LogUtils.e("收到回调 - fillSchoolData22 - latitude：" + currentLatLng.latitude);
                LogUtils.e("收到回调 - fillSchoolData22 - longitude：" + currentLatLng.longitude);
            }
        }
        // The caption and the clear button depend only on whether a place search is active. The
        // matched-schools message and the no-schools message are chosen by the size of the result.
        if (!TextUtils.isEmpty(currentName)) {
            clearView.setVisibility(View.VISIBLE);
            if (homePage != null && homePage.size() > 0) {
                tips.setText("已为您匹配出招生片区在内的院校，点击学校可查看招生范围");
            } else {
                tips.setText("当前位置暂无对应院校");
            }
        } else {
            tips.setText("点击学校查看招生范围");
            clearView.setVisibility(View.GONE);
        }

    }


    /**
     * The clear button ends the place search, keeps the camera where it is through clears, and
     * reloads schools around the saved GPS point.
     */
    @OnClick({R.id.clear_view})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.clear_view:
                clears = "1";
                left.setReset("0");
                currentName = "";
                currentLatLng = null;
                clearView.setVisibility(View.GONE);
                titleBar.setTitle("");
                initView();
                break;
        }
    }

    @Override
    public void fillSelectData(Object obj) {
        Log.e("filldata", "Success=getData()" + obj.toString());
        try {
            JSONArray array = new JSONArray(obj.toString());
            String code = "";
            if (!TextUtils.isEmpty(key)) {
                // For example, key "3,12" marks the item with id 3 in group 0 and the item with id
                // 12 in group 1 as checked, and code ends as "12" because the last match wins.
                String[] s = key.split(",");
                for (int index = 0; index < s.length; index++) {
                    JSONArray code_arr = array.getJSONObject(index).getJSONArray("content");
                    for (int code_index = 0; code_index < code_arr.length(); code_index++) {
                        JSONObject object1 = code_arr.getJSONObject(code_index);
                        int id = object1.getInt("id");
                        if (id == Integer.valueOf(s[index])) {
                            object1.put("cheked", "true");
                            code = "" + object1.getInt("id");
                        }
                    }
                }
            }
            // Any parse error, a key with more parts than there are groups, or a non-numeric part
            // is caught below, and then the side menu receives no data.
            left.setData(array, type, code);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pushData(OtherInfo info) {
        this.info = info;
    }

    @Override
    public void setShopDetail(SchoolBeans info) {
        infoBeans = info;
        homePagen.clear();
        homePagen.add(infoBeans);
        aMap.clear();
        setUpMap();
        infoView.setVisibility(View.GONE);
        setMarkers();
        if (!TextUtils.isEmpty(infoBeans.getLat()) && !TextUtils.isEmpty(infoBeans.getLng())) {
            LatLng latlng = new LatLng(Double.valueOf(infoBeans.getLat()), Double.valueOf(infoBeans.getLng()));
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
        } else {
            LatLng latlng = new LatLng(36.625706, 114.539198);
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13));
        }

        tips.setText("点击学校查看招生范围");
        clearView.setVisibility(View.GONE);
    }

    private void init() {
        // Takes the map only once; later calls leave it unchanged.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 绑定定位监听
        aMap.setLocationSource(this);
        // 显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 设置定位图标可见
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 定位模式
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by AMap when the location layer is enabled. The client is created only if none
        // exists, and if its constructor throws, no location updates start while mListener stays
        // set.
        LogUtils.e("定位信息 - activate");
        mListener = listener;
        if (mlocationClient == null) {
            try {
                //声明AMapLocationClient类对象
                mlocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // 设置定位回调监听
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and clears the reference, so the next activate builds a
        // new one. onPause calls this, so location stops whenever the screen is hidden.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only the first error-free fix is used: it is saved as "lng,lat" for later queries, drawn
        // through the map's listener, used to re-run the nearby query, and then the client stops.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0 && isFirstLoc) {
                Log.e("AmapErr", "111111111111111111");
                Log.e("AmapErr", "Longitude：" + amapLocation.getLongitude());
                Log.e("AmapErr", "Latitude：" + amapLocation.getLatitude());
                SPUtils.getInstance().put(context, "gps", amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                mListener.onLocationChanged(amapLocation);
                isFirstLoc = false;
                String beans = getIntent().getStringExtra("info");
                // Re-runs the nearby query around the new fix. This also happens when a single
                // school was passed in, which replaces its marker through fillSchoolData.
                initView();
                mlocationClient.stopLocation();

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops location updates while the activity is in the background.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client may already be null if onPause has run deactivate.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_ap;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Returning null means this screen supplies no LoadingLayout for the multi-state base
        // class.
        return null;
    }

    @Override
    public void onBackPressed() {
        // While a place search is active, back clears its name and reloads schools around the
        // saved GPS point; only a second back leaves the screen.
        if (!TextUtils.isEmpty(currentName)) {
            currentName = "";
            clearView.setVisibility(View.GONE);
            initView();
        } else {
            finish();
        }
    }

}
