// Stand-in for the face-effect service (its client and server are not in the sources): it takes
// the picture as base64 with the effect and its parameter and answers, as the service does, with
// a code, a message and the effect image as base64. The image is made here from the input's
// pixels (older/younger tone, gender tint, cartoon posterising). A picture that does not decode,
// or is too small to hold a face, gets the face-check error.
package com.example.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class FaceEffectService {
    public static final int CODE_OK = 0;
    public static final int CODE_NO_FACE = 1001;
    /** The smallest side, in pixels, a face can be found in. */
    public static final int MIN_FACE_SIDE = 32;

    private FaceEffectService() {
    }

    /** The service's answer. */
    public static final class Answer {
        public final int code;
        public final String message;
        public final String image;

        Answer(int code, String message, String image) {
            this.code = code;
            this.message = message;
            this.image = image;
        }
    }

    /** effect: the CameraEffect name; parameter: the age, 1/0 to male/female, or the cartoon level. */
    public static Answer transform(String imageBase64, String effect, long parameter) {
        byte[] bytes = imageBase64 == null ? new byte[0] : Base64.decode(imageBase64, Base64.DEFAULT);
        Bitmap input = bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (input == null || input.getWidth() < MIN_FACE_SIDE || input.getHeight() < MIN_FACE_SIDE) {
            return new Answer(CODE_NO_FACE, "no face found", "");
        }
        int w = input.getWidth();
        int h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = apply(pixels[i], effect, parameter);
        }
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        output.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Answer(CODE_OK, "ok", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    private static int apply(int argb, String effect, long parameter) {
        int a = Color.alpha(argb), r = Color.red(argb), g = Color.green(argb), b = Color.blue(argb);
        int grey = (r * 30 + g * 59 + b * 11) / 100;
        switch (effect) {
            case "AGE_CHANGE": { // greyer and browner the older
                float k = Math.min(1f, Math.max(0f, (parameter - 40) / 50f));
                r = mix(r, Math.min(255, grey + 30), k);
                g = mix(g, Math.min(255, grey + 10), k);
                b = mix(b, Math.max(0, grey - 20), k);
                break;
            }
            case "BACK_CHILDHOOD": { // lighter the younger
                float k = Math.min(1f, Math.max(0f, (40 - parameter) / 100f));
                r = mix(r, 255, k);
                g = mix(g, 255, k);
                b = mix(b, 255, k);
                break;
            }
            case "SWAP_GENDER": // 1: a blue tint, 0: a pink one
                if (parameter == 1) {
                    b = mix(b, 255, 0.25f);
                } else {
                    r = mix(r, 255, 0.25f);
                }
                break;
            case "CARTOON": // flat colour bands
                r = r / 64 * 64 + 32;
                g = g / 64 * 64 + 32;
                b = b / 64 * 64 + 32;
                break;
            default:
                break;
        }
        return Color.argb(a, r, g, b);
    }

    private static int mix(int from, int to, float k) {
        return Math.round(from + (to - from) * k);
    }
}
