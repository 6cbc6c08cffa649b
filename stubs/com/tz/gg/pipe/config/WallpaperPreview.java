// Stand-in for the maker's pipe kit: the two preview images of the app's wallpaper.
package com.tz.gg.pipe.config;

public final class WallpaperPreview {
    private final int image;
    private final int image2;

    public WallpaperPreview(int image, int image2) {
        this.image = image;
        this.image2 = image2;
    }

    public int getImage() {
        return image;
    }

    public int getImage2() {
        return image2;
    }
}
