package com.ixvera.hanchengeducation.activity.nactivity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.donkingliang.labels.LabelsView;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.new_version.activity.search_school.SearchSchoolActivity;
import com.ixvera.hanchengeducation.new_version.activity.search_school_map.SearchSchoolMapActivity;
import com.ixvera.hanchengeducation.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J15MapSearchTest extends AppTest {

    @Before
    public void freshServer() {
        server.reset();
        // The map reads the GPS point from preferences, stored longitude first, the reverse of
        // LatLonPoint's order in pickPlace.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "gps", "114.539198,36.625706");
    }

    /** The map as the Home GPS icon opens it (no category chosen). */
    private static MapActivity openMap() {
        // Empty key and info with types 0 give the unfiltered map.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("key", "").putExtra("info", "").putExtra("types", 0);
        MapActivity m = Robolectric.buildActivity(MapActivity.class, i).setup().get();
        settle();
        return m;
    }

    private static List<String> schools(MapActivity m) {
        List<String> out = new ArrayList<>();
        // Reads the list the map currently shows markers for.
        for (SchoolBeans s : m.homePagen) out.add(s.getSchoolName());
        return out;
    }

    /** Picks a residential area in the AMap POI search screen, which hands its point back to the map. */
    private static void pickPlace(MapActivity m, String title, double lat, double lng) {
        // PoiSearch.points is static and answers the search, so clear it to make this place the
        // only result.
        PoiSearch.points.clear();
        PoiSearch.points.add(new PoiItem("p1", new LatLonPoint(lat, lng), title, ""));
        click(m.titleBar.findViewById(R.id.tv_search));
        Intent ask = shadowOf(m).getNextStartedActivityForResult().intent;
        SearchSchoolActivity s = Robolectric.buildActivity(SearchSchoolActivity.class, ask).setup().get();
        settle();
        ((EditText) s.findViewById(R.id.et_search)).setText(title.substring(0, 2));
        settle();
        click(((RecyclerView) s.findViewById(R.id.rcv_search_result)).getChildAt(0));
        // Hands the search screen's result back to the map as the system would.
        shadowOf(m).receiveResult(ask, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
    }

    @Test
    public void placeShowsItsDistrictSchoolsFilterNarrowsMarkerOpensSchool() {
        MapActivity m = openMap();
        // Before a place is picked, all 8 seeded schools show.
        assertEquals(8, schools(m).size());
        pickPlace(m, "幸福小区", 36.615, 114.508);
        // Only schools whose enrolment districts contain the point remain.
        assertEquals(List.of("邯郸市第一小学", "邯郸市第二中学"), schools(m));
        assertEquals("已为您匹配出招生片区在内的院校，点击学校可查看招生范围", m.tips.getText().toString());

        click(m.titleBar.findViewById(R.id.tv_gps));
        LabelsView types = ((ViewGroup) m.left.findViewById(R.id.views)).getChildAt(0).findViewById(R.id.lable);
        // Second label of the first filter group; confirming narrows the two schools to one.
        click(types.getChildAt(1));
        click(m.left.findViewById(R.id.tv_sure));
        settle();
        assertEquals(List.of("邯郸市第二中学"), schools(m));

        for (Marker mk : m.markList) {
            SchoolBeans s = m.markers.get(mk.getId());
            // markers maps marker ids to schools; markers without a school are skipped, and only
            // school 3 is clicked.
            if (s != null && s.getSchoolId() == 3) m.markerClickListener.onMarkerClick(mk);
        }
        assertEquals("邯郸市第二中学", m.titleV.getText().toString());
        // Clicking a school draws its one district polygon.
        assertEquals(1, m.polygons.size());
        assertEquals("邯郸市", ((TextView) m.findViewById(R.id.views)).getText().toString());
        click(m.infoView);
        // The info view opens the school with its id as a string.
        assertEquals("3", shadowOf(m).getNextStartedActivity().getStringExtra("schoolId"));
    }

    @Test
    public void placeInNoDistrictFindsNoSchool() {
        MapActivity m = openMap();
        // This point lies outside every district.
        pickPlace(m, "远郊小区", 36.700, 114.600);
        assertTrue(schools(m).isEmpty());
        assertEquals("当前位置暂无对应院校", m.tips.getText().toString());
        // The clear view stays visible so the place can be removed.
        assertEquals(View.VISIBLE, m.clearView.getVisibility());
    }

    @Test
    public void schoolFoundByNameIsTheOnlyMarker() {
        MapActivity m = openMap();
        click(m.titleBar.findViewById(R.id.tv_search_school));
        Intent ask = shadowOf(m).getNextStartedActivityForResult().intent;
        SearchSchoolMapActivity s = Robolectric.buildActivity(SearchSchoolMapActivity.class, ask).setup().get();
        settle();
        EditText input = s.findViewById(R.id.tv_search);
        input.setText("育华");
        // Searching runs on the keyboard's search action, not while typing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        click(((RecyclerView) s.findViewById(R.id.search_school)).getChildAt(0));
        shadowOf(m).receiveResult(ask, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
        assertEquals(List.of("邯郸市育华中学"), schools(m));
    }
}
