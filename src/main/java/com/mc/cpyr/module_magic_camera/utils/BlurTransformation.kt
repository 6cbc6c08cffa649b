/*
 * Blurs a bitmap by shrinking it to at most 200 px wide and averaging each pixel over a sparse
 * square window around it; the result keeps the reduced size.
 */
package com.mc.cpyr.module_magic_camera.utils

import android.graphics.Bitmap

/** A blurred copy of a picture: a box blur of the given radius over a picture at most 200 px wide. */
class BlurTransformation(private val source: Bitmap) {
    fun blur(radius: Int): Bitmap {
        // For example, an 800×600 source gives scale 0.25 and a 200×150 working copy; narrower
        // sources keep scale 1.
        val scale = minOf(1f, 200f / maxOf(1, source.width))
        val w = maxOf(1, (source.width * scale).toInt())
        val h = maxOf(1, (source.height * scale).toInt())
        val small = Bitmap.createScaledBitmap(source, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // The radius shrinks with the picture and is at least 1: radius 40 at scale 0.25 gives r =
        // 10.
        val r = maxOf(1, (radius * scale).toInt())
        val out = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // Takes every max(1, r/4)th pixel, so r = 10 steps by 2 over 11 rows and 11
                // columns. The window is clipped at the edges but always holds the pixel itself,
                // so n is never 0.
                for (yy in maxOf(0, y - r)..minOf(h - 1, y + r) step maxOf(1, r / 4)) {
                    for (xx in maxOf(0, x - r)..minOf(w - 1, x + r) step maxOf(1, r / 4)) {
                        val c = pixels[yy * w + xx]
                        // ushr keeps alpha unsigned.
                        a += c ushr 24; red += c shr 16 and 0xFF; g += c shr 8 and 0xFF; b += c and 0xFF; n++
                    }
                }
                out[y * w + x] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }
}
