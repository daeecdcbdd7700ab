/*
 * Drives the live tab of HomeActivity under Robolectric and checks what its screens show against
 * what the server answers to the same requests. liveTab sets the token and home fields inherited
 * from AppTest. ask, openSetUp and follow then read those fields, so liveTab runs first in every
 * test that touches the tab. ask posts through the app's own OkHttp client, and rooms and replays
 * read the first page of each list from it. The set-up tests grant permissions in openSetUp and
 * pick a cover in chooseCover, whose photo picker reads the single row of the Gallery provider.
 */
package com.application.powercar.ui.fragment;

import static com.application.powercar.ui.fragment.ShopJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanratra.sdk.TiSDK;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.CameraTestActivity;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.activity.mine.shop.LiveChooseGoodsActivity;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.PlayerActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 48-49: watching the live rooms and replays of the live tab, and starting a live room; beauty stays off. */
public class LiveJobsTest extends AppTest {

    /** The live pages of the live tab (tab 2) after a log-in. */
    private View liveTab(String mobile) {
        token = token(mobile);
        // The token is stored under myToken before HomeActivity is built, so it is already there
        // when the activity is set up; the field keeps it for ask.
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return tab(R.id.home_found, CameraFragment.class);
    }

    /** The server's answer to a live request of the signed-in user, as a real client would read it. */
    private JsonObject ask(String path) throws Exception {
        // The parameters ride in the path and the body is an empty form, which makes the call a
        // POST. The token header is the one liveTab obtained, so the answer is for the same user
        // as the screens.
        Request request = new Request.Builder().url("http://api.example/" + path).header("token", token)
                .post(new FormBody.Builder().build()).build();
        // The call runs synchronously on the client RetrofitUtil hands the app, and
        // try-with-resources closes the response once its body is read.
        try (Response response = RetrofitUtil.getInstance().getClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The open live rooms the server lists. */
    private JsonArray rooms() throws Exception {
        // Only page 1 with up to ten rows is asked for, so the counts compared with the live list
        // are those of the first page.
        return ask("api/getAliveList?page=1&pageNum=10").getAsJsonObject("data").getAsJsonArray("data");
    }

    /** The replays the server lists. */
    private JsonArray replays() throws Exception {
        return ask("api/replayList?page=1").getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Signed in as 13800000002, opens the first live room and then the first replay, checking the
     * extras each passes to PlayerActivity.
     */
    @Test
    public void watchTheLiveAndReplayListsAndOpenOneOfEach() throws Exception {
        View tab = liveTab("13800000002");
        RecyclerView lives = tab.findViewById(R.id.ry_alive_list);
        // The adapter's count must match the server's first page exactly, so a row added or
        // dropped by the screen fails here.
        assertEquals(rooms().size(), lives.getAdapter().getItemCount());
        assertEquals("车品直播间", text(row(lives, 0), R.id.tv_alive_name));
        click(row(lives, 0));
        Intent live = follow(home, PlayerActivity.class).getIntent();
        // The room travels as a Serializable extra of type AliveList.DataBean; another type under
        // aliveInfo would fail the cast.
        AliveList.DataBean room = (AliveList.DataBean) live.getSerializableExtra("aliveInfo");
        assertEquals("车品直播间", room.getAlive_name());
        assertEquals(12, room.getOnline_number());
        // matches needs the whole sign to be word characters: "ab12" passes, while "ab-12" or an
        // empty sign fails.
        assertTrue(live.getStringExtra("userSign").matches("\\w+"));

        // the replay tab of the tab bar
        click(((ViewGroup) ((ViewGroup) tab.findViewById(R.id.stl_camera_title_home)).getChildAt(0)).getChildAt(1));
        RecyclerView replays = tab.findViewById(R.id.ry_replay);
        assertEquals(replays().size(), replays.getAdapter().getItemCount());
        assertEquals("01:00:00", text(row(replays, 0), R.id.tv_replay_time));
        // The expected name is read from the server's record of the replay's user, so the check
        // holds whatever name that record carries.
        String name = server.server.user("13800000003").get("user_name").getAsString();
        assertEquals(name, text(row(replays, 0), R.id.tv_replayer_name));
        click(row(replays, 0));
        Intent replay = follow(home, PlayerActivity.class).getIntent();
        assertEquals("videos/r1.mp4", replay.getStringExtra("play_url"));
        assertEquals(name, replay.getStringExtra("pusher_name"));
    }

    /** The device's gallery: one photo. */
    public static class Gallery extends ContentProvider {
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo});
            return cursor;
        }

        // a gallery that is only read
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The live set-up screen opened from the live tab's start entry, with the camera allowed. */
    private CameraTestActivity openSetUp(View tab) {
        // Permissions are granted on the shadow application before the click.
        // liveSetUpChecksCameraCoverNameAndMembership shows that without them the set-up screen
        // toasts and finishes at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(tab.findViewById(R.id.ly_live));
        return follow(home, CameraTestActivity.class);
    }

    /** Picks the gallery's photo as the cover, through the image menu and the photo picker. */
    private void chooseCover(CameraTestActivity setUp) throws Exception {
        // Three bytes are written so the path names an existing, non-empty file in the app's files
        // directory.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The path is set before the provider is registered on the next line, so the picker's
        // first query already returns it.
        Gallery.photo = photo.getPath();
        // Registering under MediaStore.AUTHORITY sends the picker's media queries to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // add_img opens a menu dialog; its item at position 1, the second entry, starts the photo
        // picker once the looper runs.
        click(setUp.findViewById(R.id.add_img));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list)).performItemClick(null, 1, 1);
        idle();
        PhotoActivity picker = follow(setUp, PhotoActivity.class);
        RecyclerView photos = picker.findViewById(R.id.rv_photo_list);
        // The picker's list may fill after the click returns. This loop polls up to 100 times,
        // sleeping 10 ms and running the looper each round. After about a second it stops waiting
        // even if the list is still empty.
        for (int i = 0; i < 100 && photos.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        click(row(photos, 0));
        click(picker.findViewById(R.id.fab_photo_floating));
        // Robolectric does not hand a finished activity's result to its caller by itself. The
        // picker's result code and intent are therefore passed to the set-up screen here, matched
        // by the picker's starting intent.
        shadowOf(setUp).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Signed in as 13800000001, who may choose goods, unlike 13800000002 in
     * liveSetUpChecksCameraCoverNameAndMembership. It opens a room, finds it in the server's list
     * and on the tab, then reopens the set-up screen to close it.
     */
    @Test
    public void startALiveRoomWithCoverNameAndGoodsThenItIsClosedOnTheNextSetUp() throws Exception {
        View tab = liveTab("13800000001");
        CameraTestActivity setUp = openSetUp(tab);
        chooseCover(setUp);
        ((EditText) setUp.findViewById(R.id.et_live_name)).setText("保养直播");

        click(setUp.findViewById(R.id.tv_choose_good));
        LiveChooseGoodsActivity goods = follow(setUp, LiveChooseGoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.rv_live_choose_good);
        // Unlike the room list, the goods answer holds its array directly under data.
        JsonArray online = ask("api/getAliveGoods?goods_type=1&page=1&pageNum=10").getAsJsonArray("data");
        assertEquals(online.size(), list.getAdapter().getItemCount());
        assertEquals(online.get(0).getAsJsonObject().get("goods_name").getAsString(), text(row(list, 0), R.id.tv_commodity_manage_name));
        click(row(list, 0));
        click(row(list, 1));
        // the choice outlives a refresh: a tap on a chosen row takes it out again
        pull(goods.findViewById(R.id.srl_live_good), 600);
        // After the refresh, a tap on row 0 drops it and the count reads one; a second tap adds it
        // back and the count reads two, so both earlier choices outlived the reload.
        click(row(list, 0));
        assertEquals("已选商品（1）", text(goods.getWindow().getDecorView(), R.id.tv_live_goods_num));
        click(row(list, 0));
        assertEquals("已选商品（2）", text(goods.getWindow().getDecorView(), R.id.tv_live_goods_num));
        click(goods.findViewById(R.id.btn_live_choose_sure));
        shadowOf(setUp).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        idle();

        click(setUp.findViewById(R.id.tv_start_live));
        // Index 2 is the third open room: the server lists two others, as the count of 2 after the
        // close shows.
        JsonObject room = rooms().get(2).getAsJsonObject();
        assertEquals("保养直播", room.get("alive_name").getAsString());
        // The cover must come back as uploads/<word characters>.jpg, e.g. uploads/a1b2.jpg, not as
        // the local file path.
        assertTrue(room.get("cover_adr").getAsString().matches("uploads/\\w+\\.jpg"));
        // the player opens with the room the server opened
        AliveInfo opened = (AliveInfo) follow(setUp, PlayerActivity.class).getIntent().getSerializableExtra("aliveInfo");
        // checkAlive answers with the signed-in user's open room, so its id and group id must
        // equal those the player received.
        JsonObject open = ask("api/checkAlive").getAsJsonObject("data");
        assertEquals(open.get("id").getAsInt(), opened.getId());
        assertEquals(open.get("group_id").getAsString(), opened.getGroup_id());
        // Finishing the set-up screen returns to home; a pull on the live list reloads it, and the
        // new room appears as its third row.
        setUp.finish();
        idle();
        RecyclerView lives = tab.findViewById(R.id.ry_alive_list);
        pull(tab.findViewById(R.id.srl_alive), 600);
        assertEquals("保养直播", text(row(lives, 2), R.id.tv_alive_name));

        // the room left open is closed when the set-up screen opens again; it was recorded, so it is a replay
        openSetUp(tab);
        assertEquals(2, rooms().size());
        assertEquals(3, replays().size());
    }

    /**
     * TiSDK.init answers through a callback. The code is kept in a one-slot array the lambda can
     * write, and the latch signals that the answer came.
     */
    @Test
    public void theBeautyLicenceIsRefusedSoBeautyStaysOff() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        int[] status = new int[1];
        TiSDK.init("a-licence", RuntimeEnvironment.getApplication(), initStatus -> {
            status[0] = initStatus.getCode();
            answered.countDown();
        });
        // await gives false if no answer comes within five seconds, so a silent SDK fails the test
        // instead of hanging it.
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertEquals(-102, status[0]);
    }

    @Test
    public void liveSetUpChecksCameraCoverNameAndMembership() throws Exception {
        View tab = liveTab("13800000002");
        // No permission has been granted yet, so this first opening is refused: a toast is shown
        // and the screen is finishing.
        click(tab.findViewById(R.id.ly_live));
        CameraTestActivity refused = follow(home, CameraTestActivity.class);
        assertEquals("打开相机失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        CameraTestActivity setUp = openSetUp(tab);
        // The cover is checked before the name: with neither given, the toast is the cover's.
        click(setUp.findViewById(R.id.tv_start_live));
        assertEquals("直播封面还未选择哟！", ShadowToast.getTextOfLatestToast());
        click(setUp.findViewById(R.id.tv_choose_good));
        assertEquals("非会员不能选择商品", ShadowToast.getTextOfLatestToast());
        chooseCover(setUp);
        click(setUp.findViewById(R.id.tv_start_live));
        assertEquals("直播名字还未填好哟！", ShadowToast.getTextOfLatestToast());
        // Still two rooms, so none of the refused starts opened one.
        assertEquals(2, rooms().size());
    }

    /**
     * With nothing chosen, the picker's confirm only shows a toast and stays open, so the set-up
     * screen gets no result.
     */
    @Test
    public void goodsPickerRefusesAnEmptyChoice() {
        CameraTestActivity setUp = openSetUp(liveTab("13800000001"));
        click(setUp.findViewById(R.id.tv_choose_good));
        LiveChooseGoodsActivity goods = follow(setUp, LiveChooseGoodsActivity.class);
        click(goods.findViewById(R.id.btn_live_choose_sure));
        assertEquals("至少选择一个商品！", ShadowToast.getTextOfLatestToast());
        assertFalse(goods.isFinishing());
    }
}
