package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J16SchoolDetailTest extends AppTest {

    @Before
    public void freshServer() {
        server.reset();
        // Follows, likes and tags need a logged-in user, so each test logs in.
        loginAs("13800000001");
    }

    /** The detail as a school card opens it. */
    private static SchoolDetailActivity open(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity.class).putExtra("schoolId", id);
        SchoolDetailActivity a = Robolectric.buildActivity(SchoolDetailActivity.class, i).setup().get();
        settle();
        return a;
    }

    /**
     * Unlike opened(), this does not wait; callers click first, and the start is expected to be
     * queued already.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        settle();
        return a;
    }

    @Test
    public void detailFollowNewsVideosAndPages() {
        SchoolDetailActivity a = open("1");
        String text = allText(a);
        // allText joins view texts with newlines, so the name, district and stage must appear in
        // this order.
        assertTrue(text.contains("邯郸市第一小学\n丛台区\n小学"));
        assertTrue(text.contains("环境优美\n师资雄厚") && text.contains("认真负责"));

        click(a.findViewById(R.id.tv_guanzhu));
        settle();
        assertEquals("已关注", ((TextView) a.findViewById(R.id.guanzhu_text)).getText().toString());
        // Following adds a row on the server; the second click removes it.
        assertNotNull(server.db.find("follows", "school_id", 1));
        click(a.findViewById(R.id.tv_guanzhu));
        settle();
        assertEquals("关注", ((TextView) a.findViewById(R.id.guanzhu_text)).getText().toString());
        assertNull(server.db.find("follows", "school_id", 1));

        click(a.findViewById(R.id.rl_zixun));
        assertTrue(allText(next(a, SchoolZiXunListActivity.class)).contains("第一小学秋季运动会圆满举行"));
        click(a.findViewById(R.id.videos));
        SchoolVideoActivity videos = next(a, SchoolVideoActivity.class);
        assertTrue(allText(videos).contains("校园风采\n运动会"));
        // The second row plays the second video.
        click(((RecyclerView) videos.findViewById(R.id.rv_msg)).getChildAt(1));
        assertEquals("video/v2.mp4", next(videos, VideoPlayActivity.class).getIntent().getStringExtra("url"));
        // The first banner page plays the school's video.
        click(((ViewGroup) a.banner.getChildAt(0)).getChildAt(0));
        assertEquals("video/s1.mp4", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        click(a.findViewById(R.id.tv_360));
        assertEquals("about:blank#360", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        click(a.findViewById(R.id.tv_jisuan));
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("schoolId"));
        click(a.findViewById(R.id.rl_shetuan));
        assertEquals(SchoolSheTuanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.titleBar.findViewById(R.id.iv_right));
        // The share result shows as a toast naming the platform.
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondLikeUndoesTheFirstAndTagsArePublishedOnce() {
        SchoolDetailActivity a = open("1");
        View tag = ((RecyclerView) a.findViewById(R.id.rv_tag)).getChildAt(0);
        click(tag);
        settle();
        // A second like on the same tag undoes the first on both the screen and the server.
        assertEquals(1, a.schoolTag.get(0).getIszan());
        assertEquals(1, server.db.table("tag_likes").size());
        click(tag);
        settle();
        assertEquals(0, a.schoolTag.get(0).getIszan());
        assertEquals(0, server.db.table("tag_likes").size());

        click(a.findViewById(R.id.publish_tag));
        ((EditText) a.popCommentSchool.findViewById(R.id.info)).setText("环境优美");
        click(a.popCommentSchool.findViewById(R.id.tv_sure));
        settle();
        // An existing tag name is refused and the pop-up stays open for another try.
        assertEquals("该标签已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(a.popCommentSchool.isShowing());
        ((EditText) a.popCommentSchool.findViewById(R.id.info)).setText("交通便利");
        click(a.popCommentSchool.findViewById(R.id.tv_sure));
        settle();
        assertFalse(a.popCommentSchool.isShowing());
        // Reopening shows the new tag after the existing ones.
        assertTrue(allText(open("1")).contains("环境优美\n师资雄厚\n交通便利"));
    }

    @Test
    public void schoolWithoutChildOffersBinding() {
        SchoolDetailActivity a = open("3");
        // School 3 hides the calculator; the clubs row offers binding a child instead of opening.
        assertEquals(View.GONE, a.findViewById(R.id.tv_jisuan).getVisibility());
        click(a.findViewById(R.id.rl_shetuan));
        settle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("BindStudent"));
    }
}
