/*
 * Covers old school pages, sign-up, chat and the task forms. Before each test the user is logged
 * in and a blank host activity is built. Each screen is started through its static start method on
 * that host and built from the host's next intent by open(). Tests check refusals shown as toasts,
 * rows written to server tables, and how the chat screen behaves with missing and with granted
 * permissions.
 */
package com.ixvera.hanchengeducation.old;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.BannerDetailsActivity;
import com.ixvera.hanchengeducation.activity.ChatActivity;
import com.ixvera.hanchengeducation.activity.PlayVideoActivity;
import com.ixvera.hanchengeducation.activity.PublishTaskActivity;
import com.ixvera.hanchengeducation.activity.SchoolCourseDetailsActivity;
import com.ixvera.hanchengeducation.activity.SchoolCourseVideoListActivity;
import com.ixvera.hanchengeducation.activity.SchoolDetailsActivity;
import com.ixvera.hanchengeducation.activity.SignUpActivity;
import com.ixvera.hanchengeducation.activity.UploadTaskActivity;
import com.ixvera.hanchengeducation.widget.ShowSelectImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Old school pages, sign-up, chat and the task forms' refusals. */
public class J12SchoolPagesTest extends AppTest {
    private Activity host;

    @Before
    public void login() {
        loginAs("13800000001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Consumes the host's next recorded intent, so every start call on the host must be followed
     * by exactly one open.
     */
    private <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        return a;
    }

    @Test
    public void schoolDetailsThenSignUp() {
        SchoolDetailsActivity.start(host, "1");
        SchoolDetailsActivity d = open(SchoolDetailsActivity.class);
        assertTrue(allText(d).contains("邯郸市第一小学简介"));
        click(d.findViewById(R.id.tv_sign_up));
        settle();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), i.getComponent().getClassName());

        SignUpActivity s = Robolectric.buildActivity(SignUpActivity.class, i).setup().get();
        click(s.findViewById(R.id.tv_sign_up));
        // An empty form is refused with the name check first.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) s.findViewById(R.id.et_phone)).setText("13800000009");
        click(s.findViewById(R.id.tv_sign_up));
        settle();
        // The sign-up row is looked up by school_id given as the string "1".
        assertEquals("13800000009", server.db.find("old_school_signs", "school_id", "1").get("phone").getAsString());

        // Reopening the school after signing up reads that state back. The button shows the
        // signed-up label, and tapping it gives a toast instead of a new form.
        SchoolDetailsActivity.start(host, "1");
        d = open(SchoolDetailsActivity.class);
        assertTrue(allText(d).contains("已报名"));
        click(d.findViewById(R.id.tv_sign_up));
        settle();
        assertEquals("您已报名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerDetailsShowTheArticle() {
        BannerDetailsActivity.start(host, "1");
        BannerDetailsActivity a = open(BannerDetailsActivity.class);
        // The article is loaded as HTML data with a base URL, so the test searches the loaded data
        // instead of a URL.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data.contains("秋季招生开始了"));
    }

    @Test
    public void schoolCourseWithoutVideo() {
        SchoolCourseDetailsActivity.start(host, "2");
        SchoolCourseDetailsActivity a = open(SchoolCourseDetailsActivity.class);
        click(a.findViewById(R.id.rl_video));
        // Course "2" has no video, so tapping the video area only shows a toast.
        assertEquals("暂无视频数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolVideosPlayWhenTheyHaveOne() {
        SchoolCourseVideoListActivity.start(host, 1, "一小");
        SchoolCourseVideoListActivity a = open(SchoolCourseVideoListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_video);
        // Row 1 has no video and is refused. Row 0 passes its relative video path as the
        // "videoUrl" extra.
        click(rv.getChildAt(1));
        assertEquals("暂无视频数据", ShadowToast.getTextOfLatestToast());
        click(rv.getChildAt(0));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals("video/sv1.mp4", play.getStringExtra("videoUrl"));
        // Builds the player from that intent only to check that it can be set up. Nothing is
        // asserted on it.
        Robolectric.buildActivity(PlayVideoActivity.class, play).setup();
    }

    @Test
    public void chatOpensOnlyWithPermissions() {
        ChatActivity.start(host, "5012", "三年级一班");
        // Without the voice and storage permissions, the chat screen finishes itself at once and
        // shows the permission toast.
        assertTrue(open(ChatActivity.class).isFinishing());
        assertEquals("请开启语音和存储权限", ShadowToast.getTextOfLatestToast());
        // Grants record audio plus read and write storage, after which a fresh start stays open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatActivity.start(host, "5012", "三年级一班");
        assertFalse(open(ChatActivity.class).isFinishing());
    }

    @Test
    public void taskFormsNeedPhotos() {
        PublishTaskActivity.start(host, "{\"id\":1,\"taskName\":\"练字一页\"}");
        PublishTaskActivity p = open(PublishTaskActivity.class);
        assertTrue(allText(p).contains("练字一页"));
        click(p.findViewById(R.id.tv_submit));
        assertEquals("请选择作业照片", ShadowToast.getTextOfLatestToast());
        ShowSelectImageView photos = p.findViewById(R.id.select_photo);
        // Tapping the first child of the photo widget adds the fragment tagged "album". That
        // fragment is then handed an OK result carrying an 8 by 8 bitmap under the "data" extra,
        // so no real picker runs.
        click(photos.getChildAt(0));
        p.getSupportFragmentManager().findFragmentByTag("album").onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        click(p.findViewById(R.id.tv_submit));
        settle();
        assertTrue(p.isFinishing());
        JsonObject work = server.db.find("old_works", "id", 1);
        assertEquals(1, work.get("status").getAsInt());
        // The uploaded photo is stored as a path beginning with img/upload, and the work's status
        // becomes 1.
        assertTrue(work.getAsJsonArray("work").get(0).getAsString().startsWith("img/upload"));
        UploadTaskActivity.start(host, "5012");
        click(open(UploadTaskActivity.class).findViewById(R.id.tv_submit));
        // The upload form with nothing chosen is refused before anything is sent.
        assertEquals("请选择课程和作业照片", ShadowToast.getTextOfLatestToast());
    }
}
