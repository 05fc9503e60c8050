/*
 * Drives HomeActivity while logged in as the host 小鹿, account 20001. It picks room, category, tag
 * and theme through three OptionsPickerViews, then checks the intent to the portrait or landscape
 * live screen and what the backend stored. It also covers the missing-information refusal, the
 * overlay, storage/mic and camera/mic permission prompts, the network-loss dialog with callback
 * unregistering on destroy, and the forced-upgrade dialog. setUp starts the backend and logs in
 * over the socket, and each test calls open() before any helper, since every helper uses home.
 */
package com.tortatix.show.module_home;

import static com.tortatix.show.AppTestSupport.grant;
import static com.tortatix.show.AppTestSupport.nextStartedActivity;
import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import backend.Backend;
import host.StartApp;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libpickerview.OptionsPickerView;
import com.tortatix.show.module_home.home.BasePermissionFragment;
import com.tortatix.show.module_home.home.FloatPermissionFragment;
import com.tortatix.show.module_home.home.NormalPermissionFragment;
import com.tortatix.show.module_home.home.PermissionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;


/** The home screen against the stand-in back end, logged in as the host 小鹿 (world.json account 20001). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeActivityTest {
    private Backend backend;
    /**
     * The controller is kept so tests can pause, resume, stop and destroy the screen themselves.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.start();
        // The flag is stored before any screen opens, so each test starts with it set to false.
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_HOME", false);
        AppTestSupport.socketLogin("xiaolu", "xiaolu123");
    }

    /** Opens the home screen and waits until the pickers and the host's theme have loaded. */
    private void open() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // All three pickers and the stored theme "唱歌聊天" load asynchronously. Waiting for all of
        // them keeps later picks from running against empty data.
        waitFor(() -> home.viewModel.getRoomPicker() != null && home.viewModel.getClassPicker() != null
                && home.viewModel.getLabelPicker() != null && "唱歌聊天".equals(home.viewModel.getRoomInfo().getTheme()));
    }

    @After
    public void tearDown() {
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    @Test
    public void hostPicksRoomCategoryTagAndThemeAndGoesLiveInPortrait() throws Exception {
        open();
        assertEquals("小鹿", home.binding.nickLabel.getText().toString());
        // The initial category and tag labels come from what the backend holds for 20001.
        assertEquals("娱乐-流行", home.binding.categoryName.getText().toString());
        assertEquals("好声音", home.binding.tagValueText.getText().toString());

        pick(home.viewModel.getRoomPicker(), 0, 0, 0);   // 小窝 20001
        // roomReady is set after the picked room is processed, so the class picker is not used
        // before then.
        waitFor(() -> home.viewModel.roomReady);
        // Every second-level class reads its name on the middle wheel and can be picked (its first third-level class).
        OptionsPickerView<String> classes = home.viewModel.getClassPicker();
        // twos[i] lists the second-level names under first-level i, and picked[i][j] is the label
        // shown after choosing (i, j, 0).
        String[][] twos = {{"唱歌", "舞蹈", "聊天"}, {"王者荣耀", "和平精英"}};
        String[][] picked = {{"娱乐-流行", "娱乐-街舞", "娱乐-情感"}, {"游戏-排位", "游戏-四排"}};
        for (int i = 0; i < twos.length; i++) {
            // Selecting a first-level entry reloads the middle wheel with that entry's
            // second-level names.
            classes.setSelectOptions(i, 0, 0);
            assertEquals(Arrays.asList(twos[i]), classes.wheel2.items);
            for (int j = 0; j < twos[i].length; j++) {
                pick(classes, i, j, 0);
                // A final copy is needed for the lambda, since j changes.
                String label = picked[i][j];
                waitFor(() -> label.equals(home.binding.categoryName.getText().toString()));
            }
        }
        // Third-level index 1 under 游戏 / 王者荣耀 shows as "游戏-娱乐赛".
        pick(home.viewModel.getClassPicker(), 1, 0, 1);  // 游戏 / 王者荣耀 / 娱乐赛
        waitFor(() -> "游戏-娱乐赛".equals(home.binding.categoryName.getText().toString()));
        pick(home.viewModel.getLabelPicker(), 4, 0, 0);  // 技术流
        waitFor(() -> "技术流".equals(home.binding.tagValueText.getText().toString()));
        home.binding.themeInput.setText("周末开黑");
        // Camera and mic are granted before portrait is tapped, so no PermissionFragment prompt
        // appears, unlike in portraitAsksForCameraAndMicUntilBothAreAllowed.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(R.id.portrait);
        click(R.id.btn_next);

        Intent next = nextStartedActivity();
        assertEquals("com.tortatix.show.module_play.portrait.StreamActivity", next.getComponent().getClassName());
        RoomInfo info = (RoomInfo) next.getSerializableExtra("roomInfo");
        assertEquals("20001", info.getRoomId());
        assertEquals("游戏-娱乐赛", info.getCategory());
        assertEquals("技术流", info.getTag());
        assertEquals("周末开黑", info.getTheme());
        assertEquals("portrait", info.getType());
        // Going live saves the choices to the backend: the theme text, third-level 2 for the
        // picked index 1, and tag 5 for picker index 4.
        assertEquals("周末开黑", backend.world.account("20001").theme);
        assertEquals(2, backend.world.account("20001").category.three);
        assertEquals(5, backend.world.account("20001").tag);
    }

    @Test
    public void missingInfoToastsAndStays() throws Exception {
        open();
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(R.id.portrait);
        // An empty theme is enough to refuse. The toast appears, the follow button stays enabled,
        // and no activity starts.
        home.binding.themeInput.setText("");
        click(R.id.btn_next);
        assertEquals("请补充房间所有信息", ShadowToast.getTextOfLatestToast());
        assertTrue(home.binding.followButton.isEnabled());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void landscapeGoesThroughBothPermissionPromptsToPlayLandActivity() throws Exception {
        open();
        pick(home.viewModel.getRoomPicker(), 0, 0, 0);
        waitFor(() -> home.viewModel.roomReady);
        // Landscape is chosen here without the overlay permission, so the overlay prompt comes
        // first.
        click(R.id.landscape);
        click(R.id.btn_next);

        FloatPermissionFragment overlay = (FloatPermissionFragment) fragment(FloatPermissionFragment.TAG);
        assertNotNull(overlay);
        overlay.getDialog().findViewById(R.id.tv_permission_auth).performClick();
        // The auth button sends the host to the system's overlay settings.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);   // granted in the system's screen
        // Pausing and resuming makes the screen recheck the overlay permission, which moves it on
        // to the storage and mic prompt.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();

        NormalPermissionFragment normal = (NormalPermissionFragment) fragment(NormalPermissionFragment.TAG);
        assertNotNull(normal);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is already granted, so tapping its icon disables the icon.
        normal.ivSDCard.performClick();
        assertFalse(normal.ivSDCard.isEnabled());
        normal.ivMic.performClick();   // the system asks; the host allows it
        grant(Manifest.permission.RECORD_AUDIO);
        // No system dialog appears under Robolectric, so the result is delivered by hand, with 0
        // meaning PERMISSION_GRANTED.
        normal.onRequestPermissionsResult(BasePermissionFragment.REQUEST_PERMISSION,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});

        // With both prompts passed, the landscape live screen starts with type "landscape".
        Intent next = nextStartedActivity();
        assertEquals("com.tortatix.show.module_play.landscape.PlayLandActivity", next.getComponent().getClassName());
        assertEquals("landscape", ((RoomInfo) next.getSerializableExtra("roomInfo")).getType());
    }

    @Test
    public void portraitAsksForCameraAndMicUntilBothAreAllowed() throws Exception {
        open();
        click(R.id.portrait);
        PermissionFragment prompt = (PermissionFragment) fragment(PermissionFragment.TAG);
        assertTrue(prompt.getDialog().isShowing());
        // Until camera and mic are allowed, the room type stays at "landscape".
        assertEquals("landscape", home.viewModel.getRoomInfo().getType());
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        prompt.binding.cameraIcon.performClick();
        ShadowLooper.idleMainLooper();
        // Once the permissions are granted, tapping the camera icon closes the prompt, and a
        // second portrait tap then sets the type.
        assertNull(fragment(PermissionFragment.TAG));
        click(R.id.portrait);
        assertEquals("portrait", home.viewModel.getRoomInfo().getType());
    }

    @Test
    public void refusingTheStoragePromptEndsTheScreen() throws Exception {
        open();
        // With the overlay already allowed, only the storage prompt appears, and cancelling it
        // finishes the screen.
        ShadowSettings.setCanDrawOverlays(true);
        pick(home.viewModel.getRoomPicker(), 0, 0, 0);
        waitFor(() -> home.viewModel.roomReady);
        click(R.id.btn_next);
        NormalPermissionFragment normal = (NormalPermissionFragment) fragment(NormalPermissionFragment.TAG);
        normal.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theNetworkDialogShowsOnLossOnlyAndDestroyUnregisters() throws Exception {
        open();
        assertNull(ShadowDialog.getLatestDialog());
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Loss is simulated by calling onLost on every callback the screen registered with the
        // ConnectivityManager.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(null);
        ShadowLooper.idleMainLooper();
        assertNotNull(StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网络断开连接！"));
        controller.pause().stop().destroy();
        // Destroying the screen removes its network callbacks.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void aMinimumVersionAboveThisOneBlocksTheApp() throws Exception {
        // The upgrade's id and minimum id are both raised to 30000 before the screen opens.
        backend.world.upgrade.id = 30000;
        backend.world.upgrade.minId = 30000;
        open();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, and "关闭" finishes the screen.
        assertFalse(shadowOf(dialog).isCancelable());
        View close = StartApp.find(dialog.getWindow().getDecorView(), "关闭");
        close.performClick();
        assertTrue(home.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private void pick(OptionsPickerView<String> picker, int o1, int o2, int o3) throws Exception {
        // onSubmit is called directly rather than tapping the submit button. Idling then runs the
        // work it posts.
        picker.setSelectOptions(o1, o2, o3);
        picker.onSubmit();
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment fragment(String tag) {
        // Idling first applies any pending fragment commits, so a prompt shown just before is
        // found by its tag.
        ShadowLooper.idleMainLooper();
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
