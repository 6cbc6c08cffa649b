/*
 * Drives the wallpaper screens under Robolectric against a local image-config server that is
 * started before each test. The tests cover the main activity's fourth bottom tab, the detail
 * activity built straight from an intent, its unlock button, the home-or-lock choice dialog and
 * video pages. The server and downloads answer on other threads, so each step idles the main
 * looper in 250 ms slices, and await polls with real sleeps until a condition holds. detail()
 * keeps its controller in a field so a test can tear the page down later. unlock() relies on the
 * setting dialog being reachable through the detail fragment after the first button press.
 */
package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.api.ImageConfigServer;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.ads.RecyclerAdItem;
import com.mc.cpyr.lib_camera.dialog.SettingDialog;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
import com.mc.cpyr.lib_camera.widget.ProgressButton;
import com.mc.cpyr.module_wallpaper.dialog.WallpaperAnimDialog;
import com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog;
import com.mc.cpyr.module_wallpaper.service.VideoWallpaper;
import com.mc.cpyr.module_wallpaper.view.activity.WallpaperDetailActivity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperTabFragment;
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperDetailViewModel;
import com.tz.dln.hft.ui.MainActivity;
import com.tz.gg.pipe.wallpaper.WallpaperHelper;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J17 (the wallpaper tab, its lists from the image-config server) and J18 (detail, unlock, set). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WallpaperTest {
    /**
     * Root URL returned by ImageConfigServer.start(); every picture URL here is this prefix plus a
     * path such as files/wall/1-nature/2-lake.png, so the assertions rebuild URLs from the same
     * prefix.
     */
    private String base;
    /** The detail page of the last detail(). */
    private ActivityController<WallpaperDetailActivity> detail;

    @Before
    public void setUp() throws Exception {
        // Started before each test, so each test reads categories and images from the base it was
        // handed.
        base = ImageConfigServer.start();
    }

    /**
     * Advances the main looper's clock in 250 ms steps, rounding up: idle(1000) runs four steps,
     * idle(600) runs three (at 0, 250 and 500), and idle(0) runs none. Stepping lets delayed posts
     * that schedule further posts run in between.
     */
    private static void idle(long ms) {
        for (long i = 0; i < ms; i += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Idles (the server and downloads answer on their own threads) until the condition holds. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, each a 50 ms real sleep plus one 250 ms looper step, so about 5 s of
        // real time and 25 s of looper time before giving up.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(250);
        }
        // Checked once more after the loop, so a condition that never became true fails here
        // instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first fragment of the given type that this manager holds, or null when there is
     * none; only this manager's own fragments are searched, so nested ones need their parent's
     * child manager.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void wallpaperTabShowsServerCategoriesAndOpensDetail() throws Exception {
        // setup() runs the activity through create, start and resume; the idle lets posted startup
        // work finish before the tabs are read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle(1000);
        TabLayout bottom = main.findViewById(R.id.main_bottom_layout);
        // Selecting index 3 is expected to add WallpaperFragment to the activity's fragment
        // manager.
        bottom.getTabAt(3).select();
        idle(1000);
        WallpaperFragment home = find(main.getSupportFragmentManager(), WallpaperFragment.class);
        assertNotNull(home);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        // The category tabs come from the server, so the test waits for both categories before
        // checking their names in order.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("nature", tabs.getTabAt(0).getText().toString());
        assertEquals("city", tabs.getTabAt(1).getText().toString());

        // The list fragment sits in the home fragment's child manager, not in the activity's.
        WallpaperTabFragment tab = find(home.getChildFragmentManager(), WallpaperTabFragment.class);
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        // Child 1 is the second item of the first category; its title, the index extra and the
        // list extra must all point at the lake image.
        await(() -> list.getChildCount() == 2);
        TextView title = list.getChildAt(1).findViewById(R.id.item_tv_image_text);
        assertEquals("lake", title.getText().toString());

        list.getChildAt(1).findViewById(R.id.item_card_view).performClick();
        idle(500);
        // Robolectric records the started activity instead of launching it; the intent carries the
        // clicked position and the whole list that was shown.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        // The index matches the clicked child, and shown.get(1) must be that same item, so
        // position and list stay in step.
        assertEquals(1, next.getIntExtra("wp_image_index", -1));
        ArrayList<WallpaperParamEntity> shown = next.getParcelableArrayListExtra("wp_image_show_list");
        assertEquals(base + "files/wall/1-nature/2-lake.png", shown.get(1).getUrl());
        controller.pause().stop().destroy();
    }

    /**
     * Builds the detail activity straight from an intent that carries the same extras the list
     * sends, with no list involved; the controller is kept in the field so a test can destroy the
     * page.
     */
    private WallpaperDetailActivity detail(ArrayList<? extends android.os.Parcelable> items, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)
                .putExtra("wp_image_index", index)
                .putParcelableArrayListExtra("wp_image_show_list", new ArrayList<>(items));
        detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup();
        idle(1000);
        return detail.get();
    }

    private static WallpaperParamEntity image(String url, String title) {
        // The URL is passed both as the picture and as its preview; the video tests pass "2" in
        // the third slot where this passes "1".
        return new WallpaperParamEntity(url, url, "1", title, "0", "0", 200, 355);
    }

    /** Clicks the button; its clicks are throttled to one per 500 ms of real time. */
    private static void press(ProgressButton button) throws InterruptedException {
        // 600 ms of real sleep is more than the 500 ms throttle, so a press right after the
        // previous one is not dropped; idling the looper does not move the wall clock that the
        // throttle reads.
        Thread.sleep(600);
        button.performClick();
        idle(500);
    }

    private static ProgressButton button(WallpaperDetailActivity activity) {
        return activity.findViewById(R.id.btn_ad_unlock);
    }

    /** Unlocks the page shown: the setting dialog's confirm, then the reward ad. */
    private static void unlock(WallpaperDetailActivity activity) throws InterruptedException {
        // The dialog is looked up in the detail fragment's child manager, because it is not held
        // by the activity's manager.
        press(button(activity));
        WallpaperDetailFragment page = find(activity.getSupportFragmentManager(), WallpaperDetailFragment.class);
        SettingDialog dialog = find(page.getChildFragmentManager(), SettingDialog.class);
        dialog.requireDialog().findViewById(R.id.wallpaper_setting_confirm).performClick();
        idle(1000);
    }

    @Test
    public void unlockedImageIsSetAsHomeWallpaper() throws Exception {
        ArrayList<WallpaperParamEntity> items = new ArrayList<>();
        items.add(image(base + "files/wall/2-city/1-night.png", "night"));
        WallpaperDetailActivity activity = detail(items, 0);
        // A fresh page starts on the locked label; after unlock, the same button carries the apply
        // label.
        assertEquals("看视频解锁壁纸", button(activity).getDefaultContent());

        unlock(activity);
        assertEquals("应用", button(activity).getDefaultContent());

        // On an unlocked picture the button opens WallpaperLockDialog in the activity's manager.
        press(button(activity));
        WallpaperLockDialog lock = find(activity.getSupportFragmentManager(), WallpaperLockDialog.class);
        assertNotNull(lock);
        // The choices act once the downloaded picture is there.
        WallpaperDetailViewModel model = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(WallpaperDetailViewModel.class);
        // ViewModelProvider returns the instance the activity already stores for this class, so
        // the factory creates nothing new and the bitmap read is the page's own.
        await(() -> model.getWallpaperBitmap().getValue() != null);
        List<Class<?>> started = new ArrayList<>();
        // Registered after the dialog opened, so only fragments started by the choice are
        // recorded; false limits it to this manager and leaves out nested ones.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                started.add(f.getClass());
            }
        }, false);
        lock.requireDialog().findViewById(R.id.wallpaper_dialog_lock_desktop).performClick();
        idle(500);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The desktop choice sets only the system (home) wallpaper; the lock-screen slot stays
        // empty, and an animation dialog is started afterwards.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertTrue(started.contains(WallpaperAnimDialog.class));
    }

    @Test
    public void pagingKeepsEachPagesUnlockAndHidesTheButtonOnAds() throws Exception {
        // A picture, an ad placeholder and another picture, so paging passes through an ad page
        // between two pictures.
        List<android.os.Parcelable> items = new ArrayList<>();
        items.add(image(base + "files/wall/1-nature/1-mountain.png", "mountain"));
        items.add(new RecyclerAdItem(200, 355));
        items.add(image(base + "files/wall/1-nature/2-lake.png", "lake"));
        WallpaperDetailActivity activity = detail(new ArrayList<>(items), 0);
        // Only page 0 is unlocked; the later checks show that each page keeps its own unlock
        // state.
        unlock(activity);
        RecyclerView pages = activity.findViewById(R.id.image_recycle_view);
        TextView title = activity.findViewById(R.id.title);

        // The scroll is animated; 1500 ms of looper time lets it settle and the page-change
        // handling run.
        pages.smoothScrollToPosition(1);
        idle(1500);
        // On the ad page the button is INVISIBLE, so it still takes up its layout space.
        assertEquals(View.INVISIBLE, button(activity).getVisibility());

        pages.smoothScrollToPosition(2);
        idle(1500);
        assertEquals("lake", title.getText().toString());
        assertEquals(View.VISIBLE, button(activity).getVisibility());
        // Page 2 was never unlocked, so it shows the locked label, while page 0 keeps the apply
        // label when scrolled back to.
        assertEquals("看视频解锁壁纸", button(activity).getDefaultContent());

        pages.smoothScrollToPosition(0);
        idle(1500);
        assertEquals("mountain", title.getText().toString());
        assertEquals("应用", button(activity).getDefaultContent());
    }

    @Test
    public void videoPagePlaysAndIsOfferedAsLiveWallpaper() throws Exception {
        String video = base + "files/wall/2-city/2-rain.mp4";
        ArrayList<WallpaperParamEntity> items = new ArrayList<>();
        // Here the first URL is the video and the second is its cover image.
        items.add(new WallpaperParamEntity(video, base + "files/wall/2-city/2-rain.cover.png", "2", "rain", "0", "0", 200, 355));
        WallpaperDetailActivity activity = detail(items, 0);
        RecyclerView pages = activity.findViewById(R.id.image_recycle_view);
        // The single page is read once and reused by the later checks.
        View page = pages.getChildAt(0);
        // Once the player is ready its view goes into the page and the cover is taken away.
        await(() -> ((android.view.ViewGroup) page.findViewById(R.id.media_container)).getChildCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.iv_cover).getVisibility());

        unlock(activity);
        assertEquals("应用", button(activity).getDefaultContent());
        // Apply waits on the downloaded video: the test waits until the file at the WallpaperFiles
        // path is as long as the stub video the server serves, meaning the copy is complete.
        File file = new File(com.mc.cpyr.lib_camera.WallpaperFiles.instance.getWallpaperPath());
        await(() -> file.length() == new File("stubs/com/example/api/images/wall/2-city/2-rain.mp4").length());
        press(button(activity));
        // For a video, apply starts the system live-wallpaper picker pointed at VideoWallpaper
        // instead of setting a bitmap.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName live = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoWallpaper.class.getName(), live.getClassName());

        // Once the user has chosen it, the daily wallpaper task counts the app's wallpaper as set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // The shadow manager needs the permission granted before it accepts a wallpaper component.
        WallpaperManager.getInstance(activity).setWallpaperComponent(live);
        assertTrue(WallpaperHelper.hasWallpaper());
    }

    @Test
    public void closingTheVideoPageReleasesItsPlayer() throws Exception {
        ArrayList<WallpaperParamEntity> items = new ArrayList<>();
        items.add(new WallpaperParamEntity(base + "files/wall/2-city/2-rain.mp4", base + "files/wall/2-city/2-rain.cover.png", "2", "rain", "0", "0", 200, 355));
        detail(items, 0);
        // The player listens for volume changes until it is released.
        Intent volume = new Intent("android.media.VOLUME_CHANGED_ACTION");
        // While the video page is open, a receiver is registered for the volume-change action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(volume));
        // Destroying the activity through the kept controller must unregister that receiver.
        detail.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(volume));
    }
}
