package app.device.rom.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where this device keeps its pictures.
 */
public final class RomUtils {
    private RomUtils() {
    }

    /** True when the device has no DCIM folder but keeps a Pictures/Screenshots one. */
    public static boolean useScreenshotsDir() {
        File storage = Environment.getExternalStorageDirectory();
        File screenshots = new File(new File(storage, Environment.DIRECTORY_PICTURES), "Screenshots");
        // DCIM is checked first, so a device with both folders answers false, as does one with
        // neither.
        return !new File(storage, Environment.DIRECTORY_DCIM).isDirectory() && screenshots.isDirectory();
    }
}
