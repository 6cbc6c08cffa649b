/*
 * Opens the photo picker through ARouter with FakeMediaStore registered under the "media"
 * authority, then checks the device list, a pick and the model-picture tab. setUp points the store
 * at the app's external DCIM files directory and clears its rows before registering the provider.
 * tearDown clears the rows again and puts CameraSession back to rotation 0 and lens facing 1.
 * Loading happens off the main thread, so await keeps the main looper running until a condition
 * holds.
 */
package com.mc.cpyr.module_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.module_photo.adapter.ListPhotoItem;
import com.mc.cpyr.module_photo.adapter.PhotoAdapter;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J15: the photo picker (/photo/gallery): the device's pictures newest first, the model pictures, a pick. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Set before the provider is registered, so both picture() and insert write into the same
        // directory.
        FakeMediaStore.dir = app.getExternalFilesDir("DCIM");
        FakeMediaStore.rows.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    @After
    public void tearDown() {
        FakeMediaStore.rows.clear();
        // Undoes the CameraSession.update(90, 1) made by the test, so later tests start from the
        // same values.
        CameraSession.update(0, 1);
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each with 50 ms of looper time and 10 ms of real time, so background
        // threads can post back; that gives about 10 s of looper time before giving up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checks once more, so running out of rounds fails with "timed out" instead of returning
        // quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    private File picture(String name, int bytes) throws Exception {
        File file = new File(FakeMediaStore.dir, name);
        // Zero-filled content; only the length matters, because the store reports it as the size.
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    @Test
    public void myPhotosNewestFirstAndModelPicturesAPickOpensTheConfirmPage() throws Exception {
        File old = picture("old.jpg", 2000);
        File recent = picture("recent.jpg", 2000);
        FakeMediaStore.add(old, 1_600_000_000L, "image/jpeg");
        FakeMediaStore.add(recent, 1_700_000_000L, "image/jpeg");
        // The test expects only two items, so this 10-byte JPEG and the PNG below must both be
        // left out of the list.
        FakeMediaStore.add(picture("tiny.jpg", 10), 1_700_000_100L, "image/jpeg");
        FakeMediaStore.add(picture("shot.png", 2000), 1_700_000_200L, "image/png");
        // Non-default values, so the test can see the pick reset them to 0 and -1.
        CameraSession.update(90, 1);

        ARouter.getInstance().build("/photo/gallery").navigation();
        // navigation() only records the started activity; the test replays that intent to build
        // the real screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
        RecyclerView photos = gallery.findViewById(R.id.photo_list);
        await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 0);
        PhotoAdapter adapter = (PhotoAdapter) photos.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(recent.getPath(), adapter.getItem(0).getImagePath());
        assertEquals(old.getPath(), adapter.getItem(1).getImagePath());

        // Without measure and layout the list has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 2000);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultPictureActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(recent.getPath(), confirm.getStringExtra("image_path"));
        // Picking a photo resets the camera session to rotation 0 and lens facing -1.
        assertEquals(0, CameraSession.getRotation());
        assertEquals(-1, CameraSession.getLensFacing());

        ((ViewPager2) gallery.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // ViewPager2 creates the second page's fragment lazily, so its list only exists after the
        // switch has been processed.
        await(() -> gallery.findViewById(R.id.model_picture_list) != null);
        RecyclerView models = gallery.findViewById(R.id.model_picture_list);
        await(() -> models.getAdapter().getItemCount() == 4);
        for (ListPhotoItem item : ((PhotoAdapter) models.getAdapter()).getData()) {
            // Each model picture path must point at a file that exists and is not empty; the
            // message shows the failing path.
            assertTrue(item.getImagePath(), new File(item.getImagePath()).length() > 0);
        }
    }
}
