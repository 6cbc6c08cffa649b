/*
 * Walks the change-background flow end to end under Robolectric, from the main activity's magic
 * camera tab through the templates, the template carousel, the photo picker, the editor, saving,
 * sharing and leaving. A second test checks the picker's folder filter directly on its view model.
 * Before each test the image-config server is started and FakeMediaStore is registered as the
 * "media" provider, writing into a fresh temporary DCIM folder; its static lists are cleared after
 * each test. Started activities are only recorded, so startNext builds each one from its recorded
 * intent, and layout() gives lists a fixed size so their rows exist before they are clicked.
 */
package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.api.ImageConfigServer;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.net.ImgArr;
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter;
import com.mc.cpyr.molule_change_background.model.PhotoItem;
import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.mc.cpyr.molule_change_background.view.activity.ChangeBgEditActivity;
import com.mc.cpyr.molule_change_background.view.activity.ModelShowActivity;
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment;
import com.mc.cpyr.molule_change_background.viewmodel.gallery.GalleryViewModel;
import com.tz.dln.hft.ui.ContentActivity;
import com.tz.dln.hft.ui.MainActivity;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J19: change background, from the magic camera banner to a saved picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ChangeBackgroundTest {
    /**
     * JUnit deletes the folder after each test, so photos and saved files do not carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A real PNG from the server's stub images, copied under other names to act as gallery photos.
     */
    private final File template = new File("stubs/com/example/api/images/img/1-portrait/1-smile.png");

    @Before
    public void setUp() throws Exception {
        ImageConfigServer.start();
        // Must be set before any insert, because FakeMediaStore.insert creates its files inside
        // this folder.
        FakeMediaStore.dir = tmp.newFolder("DCIM");
        // MediaStore URIs use the "media" authority, so the app's queries and inserts reach the
        // fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    @After
    public void tearDown() {
        // The lists are static and outlive the test instance, so they are emptied here.
        FakeMediaStore.PHOTOS.clear();
        FakeMediaStore.SAVED.clear();
    }

    /**
     * Copies the template to name.png in the temporary root and lists it under the given folder;
     * reusing a name makes Files.copy throw because the target already exists.
     */
    private File photo(String name, String folderId, String folderName) throws Exception {
        File file = new File(tmp.getRoot(), name + ".png");
        Files.copy(template.toPath(), file.toPath());
        FakeMediaStore.addPhoto(file, folderId, folderName);
        return file;
    }

    private static void idle(long ms) {
        // Same 250 ms stepping as elsewhere: idle(500) advances the looper twice and idle(1000)
        // four times.
        for (long i = 0; i < ms; i += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Idles (the server and the portrait service answer on their own threads) until the condition holds. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of a 50 ms real sleep and one 250 ms looper step; the label names the
        // step that ran out of time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(250);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Fails unless an activity was started and it is of the expected class; the new activity is
     * then built from that recorded intent, so its extras arrive.
     */
    private static <T extends Activity> T startNext(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    private static void layout(View view) {
        // Forces a measure and layout at an exact 1200 by 4000 pixels so the list creates rows
        // that getChildAt can return and a click can reach.
        view.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1200, 4000);
    }

    private static List<String> tabTexts(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a null tab text into "null" instead of throwing.
            texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return texts;
    }

    @Test
    public void aTemplateAndAPhotoMakeAPictureSavedToTheGallery() throws Exception {
        // One photo in folder 10, "Camera", so the picker later shows exactly one row.
        photo("me", "10", "Camera");

        // The magic camera tab's banner opens the templates page in the full-screen container.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        ((TabLayout) main.findViewById(R.id.main_bottom_layout)).getTabAt(2).select();
        idle(1000);
        main.findViewById(R.id.magic_banner_anim).performClick();
        ContentActivity page = startNext(ContentActivity.class);
        TabLayout tabs = page.findViewById(R.id.change_bg_main_tabs);
        // The tabs come from the server, so the test waits for any to arrive and then checks all
        // four names in order.
        await("template tabs", () -> tabs.getTabCount() > 0);
        assertEquals(List.of("portrait", "scenery", "festival", "holiday"), tabTexts(tabs));
        RecyclerView templates = page.findViewById(R.id.recycler_view);
        // The adapter can be attached late, so it is null-checked before the count of three
        // templates is read.
        await("templates", () -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 3);
        layout(templates);

        // A template opens the carousel; "use now" opens the photo picker.
        templates.getChildAt(1).findViewById(R.id.item_card_view).performClick();
        // Child 1 is the second template, and the carousel must show its title.
        FragmentActivity carousel = startNext(ModelShowActivity.class);
        assertEquals("sunset", ((TextView) carousel.findViewById(R.id.title)).getText().toString());
        carousel.findViewById(R.id.btn_now_use).performClick();
        idle(500);
        // The picker is placed in android.R.id.content rather than shown as a separate window, so
        // it is found by that container id.
        Fragment picker = carousel.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(picker instanceof GalleryDialogFragment);
        RecyclerView photos = picker.requireView().findViewById(R.id.photo_list);
        assertEquals(1, photos.getAdapter().getItemCount());
        layout(photos);

        // The photo is taken after the reward ad; the editor shows its face as a sticker over
        // the chosen background.
        photos.getChildAt(0).performClick();
        idle(500);
        // Picking the photo finishes the carousel and starts the editor.
        assertTrue(carousel.isFinishing());
        ChangeBgEditActivity editor = startNext(ChangeBgEditActivity.class);
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // The face sticker depends on the portrait service, which answers on another thread, hence
        // the wait for exactly one sticker.
        await("face sticker", () -> stickers.getStickerCount() == 1);
        assertEquals("sunset", ((TextView) editor.findViewById(R.id.title)).getText().toString());
        TabLayout editorTabs = editor.findViewById(R.id.tab_layout);
        await("editor tabs", () -> editorTabs.getTabCount() == 4);
        // The thumbnails come in the tabs' order, so each tab can jump to its own group.
        RecyclerView thumbnails = editor.findViewById(R.id.thumbnail_recycle_view);
        List<String> groups = new ArrayList<>();
        // Collects each type once, in first-seen order, so the list equals the tab names only when
        // the groups come in the same order as the tabs.
        for (ImgArr img : ((ThumbnailAdapter) thumbnails.getAdapter()).getData()) {
            if (!groups.contains(img.getType())) {
                groups.add(img.getType());
            }
        }
        assertEquals(tabTexts(editorTabs), groups);

        // Save: after the ad the composed picture is in the gallery and the saved panel shows.
        editor.findViewById(R.id.btn_save_picture).performClick();
        View saved = editor.findViewById(R.id.ll_part3);
        await("saved", () -> saved.getVisibility() == View.VISIBLE);
        // Exactly one insert reached FakeMediaStore, and its file has bytes, so the composed
        // picture was written through the registered output stream.
        assertEquals(1, FakeMediaStore.SAVED.size());
        assertTrue(FakeMediaStore.SAVED.get(0).length() > 0);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.ll_part2).getVisibility());

        // Share to WeChat moments through the share dialog.
        editor.findViewById(R.id.btn_share_picture).performClick();
        idle(500);
        DialogFragment share = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("shareDialog");
        share.requireView().findViewById(R.id.btn_moments).performClick();
        idle(500);
        // The share path writes the picture to wx_share.jpg in the cache folder; a non-empty file
        // shows the export ran.
        assertTrue(new File(editor.getCacheDir(), "wx_share.jpg").length() > 0);

        // Continue editing; leaving then asks first.
        editor.findViewById(R.id.btn_go_on_edit).performClick();
        idle(500);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_part2).getVisibility());
        editor.findViewById(R.id.btn_back).performClick();
        idle(500);
        DialogFragment tips = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TipsDialog2");
        // Back only opens the tips dialog; the editor keeps running until that dialog is
        // confirmed.
        assertTrue(!editor.isFinishing());
        tips.requireView().findViewById(R.id.magic_tips_confirm).performClick();
        idle(500);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aFolderShowsOnlyItsPhotosWithAnAdAfterEveryTwelve() throws Exception {
        // Thirteen photos in folder 10 push the list past twelve, and one more in folder 20 gives
        // a second folder.
        for (int i = 0; i < 13; i++) {
            photo("cam" + i, "10", "Camera");
        }
        photo("shot", "20", "Screenshots");
        GalleryViewModel model = new GalleryViewModel();
        model.loadPhotos();
        // Three folder entries for two photo folders; Screenshots comes last, at index 2.
        assertEquals(3, model.getFolders().getValue().size());
        assertEquals("Screenshots", model.getFolders().getValue().get(2).getName());
        // All photos: 14 photos and one ad row after the twelfth.
        List<PhotoItem> all = model.getPhotos().getValue();
        // 14 photos plus one ad row; with an ad after every twelve photos, 14 photos leave room
        // for only one.
        assertEquals(15, all.size());
        // Photos fill indices 0 to 11, so the ad after the twelfth photo sits at index 12.
        assertEquals(PhotoItem.TYPE_AD, all.get(12).getType());

        // Setting the folder id re-filters at once; Screenshots holds one photo, too few for an
        // ad.
        model.getSelectedFolderId().setValue("20");
        List<PhotoItem> shots = model.getPhotos().getValue();
        assertEquals(1, shots.size());
        assertTrue(shots.get(0).getUrl().endsWith("shot.png"));

        // Back to ALL gives all 15 rows again, the ad included.
        model.getSelectedFolderId().setValue(GalleryViewModel.ALL);
        assertEquals(15, model.getPhotos().getValue().size());
    }
}
