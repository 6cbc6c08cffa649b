// Stand-in for the portrait (face cut-out) service the change-background editor calls: upload
// keeps the photo and answers its address; cutOut answers a PNG (base64) made from that photo:
// its centre oval kept, the rest transparent. A photo that cannot be read has no face: an error.
package com.example.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PortraitService {
    private static final String SCHEME = "portrait://";
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();

    private PortraitService() {
    }

    public static String upload(byte[] image) {
        String key = UUID.randomUUID().toString();
        UPLOADS.put(key, image);
        return SCHEME + key;
    }

    public static String cutOut(String url) throws IOException {
        byte[] data = url.startsWith(SCHEME) ? UPLOADS.remove(url.substring(SCHEME.length())) : null;
        if (data == null) {
            throw new IOException("unknown upload " + url);
        }
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (photo == null) {
            throw new IOException("no face found");
        }
        Bitmap out = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float w = photo.getWidth();
        float h = photo.getHeight();
        canvas.drawOval(new RectF(w * 0.2f, h * 0.1f, w * 0.8f, h * 0.9f), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(photo, 0, 0, paint);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }
}
