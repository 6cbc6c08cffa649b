/*
 * Immutable image width and height pair that can travel in a Parcel and be compared by value.
 * writeToParcel writes width then height, and the Parcel constructor reads them back in that same
 * order, so the two must stay in step; CREATOR lets the platform rebuild items from a parcel.
 */
package com.mc.cpyr.lib_camera.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerAdItem implements Parcelable {
  private final int imageH;
  private final int imageW;
  public static final ParcelCreator CREATOR = new ParcelCreator();

  public RecyclerAdItem(int imageW, int imageH) {
    this.imageW = imageW;
    this.imageH = imageH;
  }

  public final int getImageH() {
    return this.imageH;
  }

  public final int getImageW() {
    return this.imageW;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if ((obj instanceof RecyclerAdItem)) {
        RecyclerAdItem recyclerAdItem = (RecyclerAdItem) obj;
        if (this.imageW != recyclerAdItem.imageW || this.imageH != recyclerAdItem.imageH) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Width times 31 plus height, e.g. 100 by 200 gives 3100 + 200 = 3300; equal items always hash
    // alike, matching equals.
    return (this.imageW * 31) + this.imageH;
  }

  public String toString() {
    return "RecyclerAdItem(imageW=" + this.imageW + ", imageH=" + this.imageH + ")";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(this.imageW);
    parcel.writeInt(this.imageH);
  }

  public RecyclerAdItem(Parcel parcel) {
    // Java evaluates the arguments left to right, so the first readInt is the width and the second
    // the height; the null check runs only after both reads.
    this(parcel.readInt(), parcel.readInt());
    Intrinsics.checkNotNullParameter(parcel, "parcel");
  }

  public static final class ParcelCreator implements Creator<RecyclerAdItem> {
    private ParcelCreator() {
    }

    @Override
    public RecyclerAdItem createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new RecyclerAdItem(parcel);
    }

    public RecyclerAdItem[] newArray(int size) {
      return new RecyclerAdItem[size];
    }
  }
}
