/*
 * Holds one template picture as a feed cell shows it; CameraTabViewModel builds these from the
 * service list with the cell size already worked out. As a Parcelable it can be put into an Intent
 * or Bundle. writeToParcel and the private Parcel constructor move the nine fields in one fixed
 * order, so the two must change together.
 */
package com.mc.cpyr.lib_camera.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One template picture of the image-config service as the feeds show it: its picture, title, use
 * and like counts, the size it is shown at, its category, name and model picture.
 */
public final class ImageParamEntity implements Parcelable {
    private final String imageUrl;
    private final String imageText;
    /**
     * The use and like counts are kept as the strings the service sent, so they are shown as text
     * and never parsed.
     */
    private final String userCount;
    private final String zanCount;
    /**
     * The cell size in pixels. CameraTabViewModel makes it half the screen width wide and four
     * thirds of that high, for example 540 by 720.
     */
    private final int imageWidth;
    private final int imageHeight;
    private final String type;
    private final String name;
    private final String url;

    public ImageParamEntity(String imageUrl, String imageText, String userCount, String zanCount,
                            int imageWidth, int imageHeight, String type, String name, String url) {
        this.imageUrl = imageUrl;
        this.imageText = imageText;
        this.userCount = userCount;
        this.zanCount = zanCount;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.type = type;
        this.name = name;
        this.url = url;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: four strings, the two ints, then
     * three strings. Reordering either side puts values into the wrong fields without any error.
     */
    private ImageParamEntity(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(),
                in.readString(), in.readString(), in.readString());
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageText() {
        return imageText;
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

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(imageText);
        dest.writeString(userCount);
        dest.writeString(zanCount);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    /**
     * The Parcelable machinery uses this to rebuild entries and to make arrays of them.
     */
    public static final Creator<ImageParamEntity> CREATOR = new Creator<ImageParamEntity>() {
        @Override
        public ImageParamEntity createFromParcel(Parcel in) {
            return new ImageParamEntity(in);
        }

        @Override
        public ImageParamEntity[] newArray(int size) {
            return new ImageParamEntity[size];
        }
    };
}
