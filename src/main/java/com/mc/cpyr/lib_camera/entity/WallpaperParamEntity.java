/*
 * Carries one wallpaper's data as a Parcelable. Everything except the unlocked flag is fixed at
 * construction; the flag starts false and can be changed later through setUnlocked. writeToParcel
 * and the private Parcel constructor form a pair whose read order must match the write order, and
 * CREATOR is what the platform calls to rebuild instances from a Parcel.
 */
package com.mc.cpyr.lib_camera.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper of the image-config service as the wallpaper list and detail pages show it: its
 * file, cover, kind ("1" image, "2" video), title, use and like counts, the size its card is shown
 * at, and whether the user has unlocked it.
 */
public final class WallpaperParamEntity implements Parcelable {
    private final String url;
    private final String coverUrl;
    private final String type;
    private final String title;
    private final String userCount;
    private final String zanCount;
    private final int imageWidth;
    private final int imageHeight;
    /**
     * The only mutable field, and not a constructor parameter, so a new entity is locked until
     * setUnlocked(true).
     */
    private boolean isUnlocked;

    public WallpaperParamEntity(String url, String coverUrl, String type, String title, String userCount,
                                String zanCount, int imageWidth, int imageHeight) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.type = type;
        this.title = title;
        this.userCount = userCount;
        this.zanCount = zanCount;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    private WallpaperParamEntity(Parcel in) {
        // Six strings then two ints, in the same order writeToParcel writes them; swapping two
        // reads would silently put, say, the title in the type field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readInt(), in.readInt());
        // Read last because it is written last; a stored 1 becomes true and 0 becomes false.
        isUnlocked = in.readInt() != 0;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getZanCount() {
        return zanCount;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public void setUnlocked(boolean unlocked) {
        isUnlocked = unlocked;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(coverUrl);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(userCount);
        dest.writeString(zanCount);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        // The boolean goes as an int, 1 or 0, matching the != 0 test on read.
        dest.writeInt(isUnlocked ? 1 : 0);
    }

    public static final Creator<WallpaperParamEntity> CREATOR = new Creator<WallpaperParamEntity>() {
        @Override
        public WallpaperParamEntity createFromParcel(Parcel in) {
            return new WallpaperParamEntity(in);
        }

        @Override
        public WallpaperParamEntity[] newArray(int size) {
            return new WallpaperParamEntity[size];
        }
    };
}
