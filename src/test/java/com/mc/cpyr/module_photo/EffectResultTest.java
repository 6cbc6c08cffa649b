/*
 * Walks a picture from the confirm page through the scan page to the effect result page, then
 * checks what the result page does. The checks cover the effect image, saving into a fake media
 * store, turning a rotated shot, the ad gate when locked, the face-check error, shrinking a very
 * wide picture, and overlapping template requests. confirmAndScan clicks the confirm page's first
 * Button, then builds each next activity from the intent the application recorded, using
 * GalleryTest.await wherever work runs off the main thread. The UNLOCKED flag in MMKV decides
 * whether the result opens freely or behind the reward ad. tearDown sets the flag back to false
 * and clears the fake store's rows and the session.
 */
package com.mc.cpyr.module_photo;

import static com.mc.cpyr.module_photo.GalleryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.Request;
import com.mc.cpyr.lib_camera.CameraEffect;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.lib_camera.dialog.TipsDialog;
import com.mc.cpyr.module_magic_camera.adapter.TemplateImageAdapter;
import com.mc.cpyr.module_magic_camera.databinding.MagicLayoutResultBinding;
import com.mc.cpyr.module_magic_camera.entity.ResultEntity;
import com.mc.cpyr.module_magic_camera.view.activity.MagicCameraResultActivity;
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraResultFragment;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding;
import com.mc.cpyr.module_photo.dialog.LoadingResultDialogFragment;
import com.mc.cpyr.module_photo.dialog.ScanActivity;
import com.tencent.mmkv.MMKV;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J16: confirm page (/photo/picture) -> scan (/photo/scan) -> effect result (/magic/camera/result/main). */
@RunWith(RobolectricTestRunner.class)
public class EffectResultTest {
    /**
     * MMKV key read as the result's lock state. The tests that set it to true expect no ad gate.
     */
    private static final String UNLOCKED = "home_recommend_ad_lock_status";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Points the fake store at the app's external DCIM files directory and empties its
        // in-memory rows before each test.
        FakeMediaStore.dir = app.getExternalFilesDir("DCIM");
        FakeMediaStore.rows.clear();
        // Registers the fake store under the "media" authority, the one MediaStore URIs use, so
        // gallery saves go to it.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        CameraSession.selectType(CameraEffect.AGE_CHANGE);
    }

    @After
    public void tearDown() {
        MMKV.defaultMMKV().encode(UNLOCKED, false);
        FakeMediaStore.rows.clear();
        CameraSession.update(0, -1);
    }

    /**
     * Searches depth-first, parent before children, so the first match in layout order wins. It is
     * used to reach the confirm page's only checked Button, which has no id.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until some activity start is recorded and then takes it; the test fails if it is not
     * of the given type. Building the activity from the recorded intent carries its extras along.
     */
    private <T extends Activity> T next(Class<T> type) throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** From the confirm page of the picture at path, through the scan, to the result page. */
    private MagicLayoutResultBinding confirmAndScan(String path) throws Exception {
        Intent intent = new Intent(app, ResultPictureActivity.class).putExtra("image_path", path);
        ResultPictureActivity confirm = Robolectric.buildActivity(ResultPictureActivity.class, intent).setup().get();
        assertEquals("变老魔法", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        find(confirm.findViewById(android.R.id.content), Button.class).performClick();
        // Confirming finishes the confirm page at once.
        assertTrue(confirm.isFinishing());

        ScanActivity scan = next(ScanActivity.class);
        // The scan page starts the result page by itself, and it must be finishing by the time it
        // has.
        FragmentActivity result = next(MagicCameraResultActivity.class);
        assertTrue(scan.isFinishing());
        // The result fragment is added asynchronously, so the code waits for its tag before
        // reading its binding.
        await(() -> result.getSupportFragmentManager().findFragmentByTag("MagicCameraResultFragment") != null);
        MagicCameraResultFragment page = (MagicCameraResultFragment) result.getSupportFragmentManager().findFragmentByTag("MagicCameraResultFragment");
        // cameraResultInc is the included result layout inside the fragment's binding.
        return ((MagicFragmentResultBinding) page.getBinding()).cameraResultInc;
    }

    /** Lays the template strip out (every entry in view) and taps one. */
    private static void tap(RecyclerView list, int position) {
        // A strip exactly 3000x400 gives room for all five templates, so
        // findViewHolderForAdapterPosition finds a holder for any position. Without a layout it
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String picture() throws Exception {
        // Copies the portrait stub to face.png. Files.copy without a replace option throws
        // FileAlreadyExistsException, so this can run only once per test.
        File file = new File(app.getFilesDir(), "face.png");
        Files.copy(Paths.get("stubs/com/example/api/images/img/1-portrait/1-smile.png"), file.toPath());
        return file.getPath();
    }

    private boolean reported(String event) {
        // Matches the whole message exactly, unlike the suffix match used elsewhere.
        return ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(l -> l.msg.equals(event));
    }

    @Test
    public void theScanShowsTheEffectImageAndSaveWritesAGalleryFile() throws Exception {
        MMKV.defaultMMKV().encode(UNLOCKED, true);
        MagicLayoutResultBinding page = confirmAndScan(picture());
        // The button group becomes visible when the effect is ready, and the tests use that as the
        // sign that loading has finished.
        await(() -> page.cameraResultBtnGroup.getVisibility() == View.VISIBLE);
        assertNotNull(page.cameraResultIv.getDrawable());
        assertEquals("变老魔法", page.cameraResultFunctionTv.getText().toString());
        assertEquals(5, page.cameraResultList.getAdapter().getItemCount());
        assertFalse("unlocked: no ad gate", reported("Z_result_page_ad_vedio_show"));

        page.cameraResultSaveBtn.performClick();
        // The button's text changes once the save has finished. Column 3 of the first row holds
        // the saved file's path, and its name must start with Mhds_ and the file must not be
        // empty.
        await(() -> "已保存".contentEquals(page.cameraResultSaveBtn.getText()));
        File saved = new File((String) FakeMediaStore.rows.get(0)[3]);
        assertTrue(saved.getName(), saved.getName().startsWith("Mhds_") && saved.length() > 0);
    }

    @Test
    public void aCameraShotTurnedBy90GetsItsEffectTurnedAndThePageStaysOnIt() throws Exception {
        // Opened only after the effect drawable has been read, so the decoder below holds back the
        // blurred load until then, for at most ten seconds.
        CountDownLatch effectShown = new CountDownLatch(1);
        // The blurred source's load waits until the effect is on the page, so it lands after it.
        Glide.get(app).getRegistry().prepend(Bitmap.class, Bitmap.class, new ResourceDecoder<Bitmap, Bitmap>() {
            @Override
            public boolean handles(Bitmap source, Options options) {
                return true;
            }

            @Override
            public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) throws IOException {
                try {
                    effectShown.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                return null;
            }
        });
        // Marks the shot as coming from the back camera turned by 90 degrees.
        CameraSession.update(90, CameraSelector.LENS_FACING_BACK);
        MMKV.defaultMMKV().encode(UNLOCKED, true);
        MagicLayoutResultBinding page = confirmAndScan(picture());
        await(() -> page.cameraResultBtnGroup.getVisibility() == View.VISIBLE);
        Drawable effect = page.cameraResultIv.getDrawable();
        // Reads the Glide request bound to the view before the latch opens. It is null if no
        // request is attached.
        Request pending = (Request) page.cameraResultIv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        effectShown.countDown();
        Bitmap shown = ((BitmapDrawable) effect).getBitmap();
        assertEquals("the 60x80 file turned", "80x60", shown.getWidth() + "x" + shown.getHeight());
        // Once the held request has finished, the view must still show the same effect drawable;
        // the late blurred load must not replace it.
        await(() -> pending == null || pending.isComplete());
        assertSame(effect, page.cameraResultIv.getDrawable());
    }

    @Test
    public void aLockedResultShowsTheRewardAdGate() throws Exception {
        MagicLayoutResultBinding page = confirmAndScan(picture());
        // UNLOCKED is not set to true here, so the locked page is expected to report its ad show
        // event.
        await(() -> reported("Z_result_page_ad_vedio_show"));
    }

    @Test
    public void aPictureWithoutAFaceGetsTheFaceCheckError() throws Exception {
        File tiny = new File(app.getFilesDir(), "tiny.png");
        // Uses an app drawable instead of a face picture.
        Files.copy(Paths.get("src/main/res/drawable/magic_unlock_icon.png"), tiny.toPath());
        MMKV.defaultMMKV().encode(UNLOCKED, true);
        MagicLayoutResultBinding page = confirmAndScan(tiny.getPath());
        FragmentActivity activity = (FragmentActivity) page.getRoot().getContext();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("TipsDialog") instanceof TipsDialog);
        // After the error, the button group stays hidden.
        assertEquals(View.GONE, page.cameraResultBtnGroup.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureWiderThan2000IsShrunkWhole() throws Exception {
        // 2100x40, red with a blue right end from x 1700.
        Bitmap wide = Bitmap.createBitmap(2100, 40, Bitmap.Config.ARGB_8888);
        // Native graphics mode gives real pixel storage, so eraseColor, setPixels and getPixel
        // work on actual colours.
        wide.eraseColor(Color.RED);
        int[] blue = new int[400 * 40];
        Arrays.fill(blue, Color.BLUE);
        // Fills a 400x40 block from x 1700 to 2099, which is the right end of the 2100-wide
        // picture.
        wide.setPixels(blue, 0, 400, 1700, 0, 400, 40);
        File file = new File(app.getFilesDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MMKV.defaultMMKV().encode(UNLOCKED, true);
        confirmAndScan(file.getPath());
        Bitmap loaded = CameraSession.getResultLiveData().getValue().getData().getBitmap();
        // 1680/2100 is a scale of 0.8, so 40 becomes 32 and the blue start at 1700 moves to 1360.
        // Pixel (1600, 16) is therefore blue only if the whole picture was scaled; a crop to the
        // left 1680 pixels would hold no blue at all.
        assertEquals("1680x32", loaded.getWidth() + "x" + loaded.getHeight());
        assertEquals(Color.BLUE, loaded.getPixel(1600, 16));
    }

    @Test
    public void anEffectStaysWithTheTemplateItWasAskedFor() throws Exception {
        MMKV.defaultMMKV().encode(UNLOCKED, true);
        MagicLayoutResultBinding page = confirmAndScan(picture());
        await(() -> page.cameraResultBtnGroup.getVisibility() == View.VISIBLE);
        RecyclerView list = page.cameraResultList;
        // Holds the adapter's own list, so results set on its entries are visible here.
        List<ResultEntity> items = ((TemplateImageAdapter) list.getAdapter()).getData();
        // The 70 years effect is asked for, then 60 years is tapped before it comes.
        tap(list, 2);
        page.cameraResultLookVideoBtn.performClick();
        tap(list, 3);
        // Waits until either entry has a result. Only entry 2, the one asked for, may get one, and
        // the button group is then expected to be hidden.
        await(() -> items.get(2).getResult() != null || items.get(3).getResult() != null);
        assertNull(items.get(3).getResult());
        assertNotNull(items.get(2).getResult());
        assertEquals(View.GONE, page.cameraResultBtnGroup.getVisibility());
    }
}
