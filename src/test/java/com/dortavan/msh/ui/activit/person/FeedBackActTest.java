/*
 * Tests the shared text-and-images form in its two uses. As feedback from the person tab, it keeps
 * one image and posts to the feedback endpoint. As a circle post from the feed's create button, it
 * keeps up to three images and sends them as a list. Each image is uploaded in its own request
 * before the text is sent. Blank text or a failed upload stops the send and keeps the screen open.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;
import com.dortavan.msh.ui.activit.QuanActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActTest extends ScreenFlow {
    /**
     * The stub's image URL as a JSON string, quotes included, so it can be matched inside request
     * bodies.
     */
    private static final String URL = "\"http://127.0.0.1/img/a.jpg\"";

    @Test
    public void feedbackFromThePersonTabSendsTheTextWithItsOneImage() throws Exception {
        serve();
        FeedBackAct act = fromMain(R.id.main_person, R.id.lin_feed_back);
        assertEquals("我的反馈", title(act));
        ((EditText) act.findViewById(R.id.ed_nav)).setText("  好玩 ");
        // The counter counts the trimmed text: five characters typed, two after trimming, out of
        // 300.
        assertEquals("2/300", text(act, R.id.tvNum));
        // Two files are picked, but the feedback form keeps only one.
        pick(act, 2);
        assertEquals(1, grid(act).getAdapter().getItemCount());

        click(act.findViewById(R.id.btn_ti_jiao));
        assertTrue(waitFor(act::isFinishing));
        assertEquals(1, requests("POST /api/site/upload/image").size());
        String sent = requests("POST /api/site/data/feedback").get(0);
        // The content is sent trimmed, with the single URL under image.
        assertTrue(sent, sent.contains("\"content\":\"好玩\"") && sent.contains("\"image\":" + URL));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsNotSentWithoutTextNorWhenItsImageFailsToUpload() throws Exception {
        serve("site/upload/image.json", "{\"code\":500,\"message\":\"too big\",\"data\":null}");
        FeedBackAct act = Robolectric.buildActivity(FeedBackAct.class).setup().get();
        ((EditText) act.findViewById(R.id.ed_nav)).setText("   ");
        click(act.findViewById(R.id.btn_ti_jiao));
        // Blank text is refused on the screen before any upload.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) act.findViewById(R.id.ed_nav)).setText("卡顿");
        pick(act, 1);
        click(act.findViewById(R.id.btn_ti_jiao));
        // The upload is tried once and fails with 500; after a pause, no feedback request has been
        // sent.
        assertTrue(waitFor(() -> requests("POST /api/site/upload/image").size() == 1));
        settle(500);
        assertTrue(requests("POST /api/site/data/feedback").isEmpty());
        assertFalse(act.isFinishing());
    }

    @Test
    public void circleCreateButtonPostsTheTextWithUpToThreeImages() throws Exception {
        serve();
        // The circle's create button opens the same form, titled for posting.
        FeedBackAct act = start(tap(Robolectric.buildActivity(QuanActivity.class).setup().get(), R.id.quan_create));
        assertEquals("发布内容", title(act));
        ((EditText) act.findViewById(R.id.ed_nav)).setText("晒战果");
        pick(act, 4);
        // Four files are picked and three are kept.
        assertEquals(3, grid(act).getAdapter().getItemCount());

        click(act.findViewById(R.id.btn_ti_jiao));
        assertTrue(waitFor(act::isFinishing));
        assertEquals(3, requests("POST /api/site/upload/image").size());
        String sent = requests("POST /api/user/circle/send").get(0);
        // Each upload answers with the same URL, so the images list repeats it three times.
        assertTrue(sent, sent.contains("\"content\":\"晒战果\"") && sent.contains("\"images\":[" + URL + "," + URL + "," + URL + "]"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView grid(Activity act) {
        return act.findViewById(com.android.commonui.R.id.rcv);
    }

    /** Taps the add cell and picks n files in the gallery. */
    private void pick(Activity act, int n) throws Exception {
        RecyclerView grid = grid(act);
        // The add cell is the grid's last item, and its add view starts the gallery for a result.
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(com.android.commonui.R.id.rl_addimage).performClick();
        Intent gallery = shadowOf(act).getNextStartedActivityForResult().intent;
        List<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalMedia m = new LocalMedia();
            // Each pick is a new file from dir; its content plays no part in these tests.
            m.setPath(dir.newFile().getPath());
            chosen.add(m);
        }
        // The files come back as the gallery's OK result for the intent it was started with.
        shadowOf(act).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }
}
