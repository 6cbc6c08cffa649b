/*
 * A LAN device that can pass between Android components in a Bundle or Intent as a Parcelable.
 * writeToParcel and CREATOR form a matched pair: the device is written as two strings and rebuilt
 * from the same two strings in the same order.
 */
package com.vellafen.sceneslib.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A device found on the Wi-Fi's LAN: its address and host name. */
public final class WifiDevice implements Parcelable {
    private final String ip;
    private final String name;

    public WifiDevice(String ip, String name) {
        this.ip = ip;
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "WifiDevice(ip=" + ip + ", name=" + name + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order, ip then name, must match the read order in createFromParcel, or the two
        // fields come back swapped.
        parcel.writeString(ip);
        parcel.writeString(name);
    }

    public static final Parcelable.Creator<WifiDevice> CREATOR = new Parcelable.Creator<WifiDevice>() {
        @Override
        public WifiDevice createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString becomes ip and the
            // second becomes name, mirroring writeToParcel.
            return new WifiDevice(in.readString(), in.readString());
        }

        @Override
        public WifiDevice[] newArray(int size) {
            return new WifiDevice[size];
        }
    };
}
