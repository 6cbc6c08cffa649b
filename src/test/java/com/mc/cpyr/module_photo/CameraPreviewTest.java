/*
 * Runs the camera preview page on Robolectric's camera shadow with a back camera (id 0,
 * orientation 90) and a front camera (id 1, orientation 270), with camera permission granted and
 * the cartoon effect selected. Each test clicks a button, idles the looper, and reads what the
 * capture passed on toward the picture page. That value comes from the started intent, or, when
 * the router logs that no route exists, from that log line. tearDown destroys the page, clears the
 * camera info and resets the shared session to the age-change effect and the back lens, so later
 * tests start from those.
 */
package com.mc.cpyr.module_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;

import com.mc.cpyr.lib_camera.CameraEffect;
import com.mc.cpyr.lib_camera.CameraSession;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J14: the camera preview (/photo/preview) with its /photo/camera page, on Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    private ActivityController<CameraPreviewActivity> controller;
    private CameraPreviewActivity activity;

    @Before
    public void setUp() {
        ShadowCamera.addCameraInfo(0, info(Camera.CameraInfo.CAMERA_FACING_BACK, 90));
        ShadowCamera.addCameraInfo(1, info(Camera.CameraInfo.CAMERA_FACING_FRONT, 270));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraSession.selectType(CameraEffect.CARTOON);
        // The page is built only after the camera info and permission are in place. The test
        // expects it to open camera 0 on creation.
        controller = Robolectric.buildActivity(CameraPreviewActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ShadowCamera.clearCameraInfo();
        CameraSession.selectType(CameraEffect.AGE_CHANGE);
        CameraSession.update(0, CameraSelector.LENS_FACING_BACK);
    }

    private static Camera.CameraInfo info(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    /**
     * Idles after the click so the camera work that the click posts has run before anything is
     * checked.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The extra that the page sent along the route: in the started page, or the router's "no route" line. */
    private String routedExtra(String path, String key) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            return next.getStringExtra(key);
        }
        // Matches a line such as "no route /photo/picture ... image_path=/data/x.png}" and takes
        // the value up to the next comma or closing brace. Pattern.quote makes any regex
        // characters in path match literally.
        Pattern p = Pattern.compile("no route " + Pattern.quote(path) + " .*" + key + "=([^,}]*)");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            Matcher m = p.matcher(item.msg);
            if (m.find()) {
                return m.group(1);
            }
        }
        // Reached when there is neither a started page nor a logged missing route, meaning the
        // capture sent nothing.
        throw new AssertionError("nothing sent to " + path);
    }

    @Test
    public void aCaptureSavesThePictureAndOpensTheConfirmPage() {
        assertEquals("漫画脸", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        click(R.id.capture_btn);
        File picture = new File(routedExtra("/photo/picture", "image_path"));
        assertTrue(picture.getPath(), picture.isFile());
        assertEquals(CameraSelector.LENS_FACING_BACK, CameraSession.getLensFacing());
        // In both tests the stored rotation is 360 minus the sensor orientation: 360 - 90 = 270
        // for the back camera.
        assertEquals(270, CameraSession.getRotation());
    }

    @Test
    public void theLensSwitchTakesTheFrontCamera() {
        // After the switch the last opened camera must be id 1, the front one.
        click(R.id.camera_facing_btn);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        click(R.id.capture_btn);
        assertTrue(new File(routedExtra("/photo/picture", "image_path")).isFile());
        assertEquals(CameraSelector.LENS_FACING_FRONT, CameraSession.getLensFacing());
        // For the front camera, 360 - 270 = 90.
        assertEquals(90, CameraSession.getRotation());
    }
}
