/*
 * Robolectric tests that start each secondary screen directly, passing its input as Intent extras,
 * and check what it shows and which screen or chooser a tap starts. No server is involved; the
 * video data comes from DemoApplication's resource lists and posts are built from JSON with
 * GsonUtil.
 */
package com.gardetix.gjfootballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gardetix.gjfootballs.dialog.MyDailog;
import com.gardetix.gjfootballs.model.FootballBean;
import com.gardetix.gjfootballs.model.VideoModel;
import com.gardetix.gjfootballs.ui.AddContactActivity;
import com.gardetix.gjfootballs.ui.ContactListActivity;
import com.gardetix.gjfootballs.ui.DetailActivity02;
import com.gardetix.gjfootballs.ui.EWcodeActivity;
import com.gardetix.gjfootballs.ui.GroupsActivity;
import com.gardetix.gjfootballs.ui.LoginActivity;
import com.gardetix.gjfootballs.ui.MoreActivity;
import com.gardetix.gjfootballs.ui.MyVideoActivity;
import com.gardetix.gjfootballs.ui.NewFriendsMsgActivity;
import com.gardetix.gjfootballs.ui.PublicChatRoomsActivity;
import com.gardetix.gjfootballs.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs the lifecycle up to resumed; a null intent starts the screen with no extras.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent the click started, removing it from the queue, or null.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreShowsAllVideosInTwoColumnsAndOpensTappedOne() {
        MoreActivity activity = start(MoreActivity.class, null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.more_recyclerview);
        // The grid has two columns and lays out every video on the default screen, so the list
        // must stay short enough to fit.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(DemoApplication.videoList.size(), list.getChildCount());

        // Child 2 is the third video, and its title must arrive in the VIDEO_MODEL extra.
        list.getChildAt(2).performClick();
        VideoModel video = (VideoModel) shadowOf(activity).getNextStartedActivity().getSerializableExtra(MyVideoActivity.VIDEO_MODEL);
        assertEquals(DemoApplication.videoList.get(2).getTitle(), video.getTitle());
    }

    @Test
    public void videoPlaysPausesAndToastsAtTheEnd() {
        // The model reaches the player as a Serializable extra under VIDEO_MODEL.
        VideoModel video = new VideoModel("t", "http://127.0.0.1:1/c.jpg", "http://127.0.0.1:1/v.mp4");
        MyVideoActivity activity = start(MyVideoActivity.class,
                new Intent().putExtra(MyVideoActivity.VIDEO_MODEL, video));
        assertEquals("足球精彩短视频", text(activity, R.id.tool_bar_title));
        ShadowVideoView player = shadowOf((android.widget.VideoView) activity.findViewById(R.id.videoView));
        // The player is given the model's video URL as is.
        assertEquals(video.getVideourl(), player.getVideoURIString());
        View play = activity.findViewById(R.id.img_playvideo), cover = activity.findViewById(R.id.img_videobg);

        // Play starts the video and hides both the play button and the cover image; tapping
        // pasue_relative pauses and shows both again.
        play.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.GONE, cover.getVisibility());
        activity.findViewById(R.id.pasue_relative).performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.VISIBLE, cover.getVisibility());

        // The completion listener is called directly, so no real playback is needed to reach the
        // end toast.
        player.getOnCompletionListener().onCompletion(null);
        assertEquals("当前视频播放已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsThePostOrKeepsTheLayout() {
        // Time formatting uses the JVM default zone, so the zone is fixed before the formatted
        // time is checked.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        FootballBean.DataBean.PostsBean post = GsonUtil.buildGson().fromJson("{\"title\":\"标题\",\"summary\":\"摘要\","
                + "\"shareImageUrl\":\"http://127.0.0.1:1/p.jpg\",\"content\":\"<b>正文</b>\",\"time\":\"1700000000000\"}",
                FootballBean.DataBean.PostsBean.class);
        DetailActivity02 activity = start(DetailActivity02.class, new Intent().putExtra(DetailActivity02.D02Class, post));
        assertEquals("标题", text(activity, R.id.tool_bar_title));
        // tvTitle shows the summary, not the title; the title goes to the toolbar.
        assertEquals("摘要", text(activity, R.id.tvTitle));
        assertEquals("2023年11月15日 06:13", text(activity, R.id.tvTime));
        // The content is rendered as HTML, so the bold tags vanish from the text.
        assertEquals("正文", text(activity, R.id.tvContent));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPic).getVisibility());
        activity.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the screen.
        assertTrue(activity.isFinishing());

        // A post with only time set falls back to the default toolbar title and hides the image.
        post = GsonUtil.buildGson().fromJson("{\"time\":\"0\"}", FootballBean.DataBean.PostsBean.class);
        activity = start(DetailActivity02.class, new Intent().putExtra(DetailActivity02.D02Class, post));
        assertEquals("足球详情", text(activity, R.id.tool_bar_title));
        assertEquals(View.GONE, activity.findViewById(R.id.ivPic).getVisibility());

        // With no post extra at all the screen still opens and leaves time and summary empty.
        activity = start(DetailActivity02.class, new Intent());
        assertEquals("", text(activity, R.id.tvTime));
        assertEquals("", text(activity, R.id.tvTitle));
    }

    @Test
    public void qrCodeIsSavedAndSharedAndTextIsShared() throws Exception {
        EWcodeActivity activity = start(EWcodeActivity.class, null);
        // The image share goes through a chooser titled "二维码分享" whose inner intent streams a file
        // URI.
        Intent chooser = click(activity, R.id.btn_share_pic);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("二维码分享", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(EWcodeActivity.dir, "ewcode.jpg");
        assertEquals(Uri.fromFile(file), uri);
        // The saved QR image must be non-empty before it is shared.
        assertTrue(file.length() > 0);

        // Text sharing wraps an ACTION_SEND whose text starts with the download prompt.
        Intent send = click(activity, R.id.btn_share_txt).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("足球互动下载地址"));

        File folder = new File(EWcodeActivity.dir);
        // Replacing the folder with a plain file makes saving impossible; all three steps must
        // succeed, and the share button then starts nothing.
        assertTrue(file.delete() && folder.delete() && folder.createNewFile());
        assertNull(click(activity, R.id.btn_share_pic));
    }

    @Test
    public void contactEntriesOpenTheirScreens() {
        ContactListActivity activity = start(ContactListActivity.class, null);
        // Each contact entry opens its own screen.
        assertEquals(AddContactActivity.class.getName(), click(activity, R.id.tv_addfriends).getComponent().getClassName());
        assertEquals(GroupsActivity.class.getName(), click(activity, R.id.group_item).getComponent().getClassName());
        assertEquals(PublicChatRoomsActivity.class.getName(), click(activity, R.id.chat_room_item).getComponent().getClassName());
        assertEquals(NewFriendsMsgActivity.class.getName(), click(activity, R.id.notify_item).getComponent().getClassName());
        assertEquals("群聊", start(GroupsActivity.class, null).getTitle().toString());
    }

    @Test
    public void loginPromptConfirmsOrCancels() {
        ContactListActivity activity = start(ContactListActivity.class, null);
        // showdailog is called directly on a running screen; the latest dialog is read from
        // ShadowDialog.
        MyDailog.showdailog(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posts before the toast and dismissal are
        // checked.
        shadowOf(activity.getMainLooper()).idle();
        // Confirming toasts "确定", closes the dialog and opens LoginActivity.
        assertEquals("确定", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MyDailog.showdailog(activity);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling only closes the dialog; nothing is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
