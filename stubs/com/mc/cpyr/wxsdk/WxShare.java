// Stand-in for the WeChat share SDK (not served): a share to moments or to a contact writes the
// picture to the app's cache, as the SDK hands a file on, and logs the request.
package com.mc.cpyr.wxsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WxShare {
    private WxShare() {
    }

    /** Shares the picture to moments (true) or to a contact (false); false if it cannot be written. */
    public static boolean shareImage(Context context, Bitmap image, boolean moments) {
        File file = new File(context.getCacheDir(), "wx_share.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
        Log.i("WxShare", "share " + file + (moments ? " to moments" : " to a contact"));
        return true;
    }
}
