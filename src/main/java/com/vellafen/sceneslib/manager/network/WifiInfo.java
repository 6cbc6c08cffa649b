/*
 * Holds one Wi-Fi network's name, hardware address, signal level, connection and presence flags
 * and capabilities text, and can be passed through an Android Parcel. writeToParcel and
 * WifiInfoCreator.createFromParcel must handle the six fields in the same order. equals and
 * hashCode both use all six fields, so two instances are equal only when every field matches.
 * getSecurityType turns the capabilities text into a small integer code.
 */
package com.vellafen.sceneslib.manager.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiInfo implements Parcelable {
    private final String ssid;
    private final String bssid;
    private final int level;
    private boolean isConnected;
    private boolean isExists;
    private final String capabilities;

    public WifiInfo(String ssid, String bssid, int level, boolean isConnected, boolean isExists, String capabilities) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
        this.isConnected = isConnected;
        this.isExists = isExists;
        this.capabilities = capabilities;
    }

    // Security type code derived from the capabilities string
    public final int getSecurityType() {
        // The checks are case-sensitive and their order matters. "WPA2" contains "WPA", so WPA2
        // has to be tested before WPA. For example, "[WPA2-PSK-CCMP]" returns 4, but with the
        // checks swapped it would return 3. Text matching none of the three, such as an empty
        // string, returns 1.
        if (StringsKt.contains(capabilities, "WEP", false)) {
            return 2;
        } else if (StringsKt.contains(capabilities, "WPA2", false)) {
            return 4;
        } else if (StringsKt.contains(capabilities, "WPA", false)) {
            return 3;
        } else {
            return 1;
        }
    }

    public final boolean isConnected() {
        return isConnected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WifiInfo) {
                WifiInfo other = (WifiInfo) o;
                // Intrinsics.areEqual compares the string fields in a null-safe way, so two null
                // ssids count as equal.
                if (Intrinsics.areEqual(this.ssid, other.ssid) && Intrinsics.areEqual(this.bssid, other.bssid)) {
                    if (this.level == other.level) {
                        if (this.isConnected == other.isConnected) {
                            if (this.isExists == other.isExists) {
                                if (Intrinsics.areEqual(this.capabilities, other.capabilities)) {
                                    return true;
                                }
                            }
                        }
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.ssid;
        // Combines the same fields as equals with the usual multiply-by-31 chain. Null strings add
        // 0 and booleans add 1 or 0. For example, with null strings, both flags false and level 5,
        // the steps are 0, then 5, then 155, then 4805, and 4805 is returned.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.bssid;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31 + this.level;
        int flag = this.isConnected ? 1 : 0;
        int term;
        if (flag != 0) {
            term = 1;
        } else {
            term = flag;
        }

        hash += term;
        hash *= 31;
        flag = this.isExists ? 1 : 0;
        if (flag != 0) {
            term = 1;
        } else {
            term = flag;
        }

        hash = (hash + term) * 31;
        value = this.capabilities;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "WifiInfo(ssid=" + this.ssid + ", bssid=" + this.bssid + ", level=" + this.level + ", isConnect=" + this.isConnected + ", isExists=" + this.isExists + ", capabilities=" + this.capabilities + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here (ssid, bssid, level, isConnected, isExists, capabilities) is the
        // exact order createFromParcel reads. The two booleans are stored as ints, 1 or 0.
        parcel.writeString(this.ssid);
        parcel.writeString(this.bssid);
        parcel.writeInt(this.level);
        parcel.writeInt(this.isConnected ? 1 : 0);
        parcel.writeInt(this.isExists ? 1 : 0);
        parcel.writeString(this.capabilities);
    }

    public static final class WifiInfoCreator implements Parcelable.Creator<WifiInfo> {
        @Override
        public final WifiInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates constructor arguments left to right, so the reads happen in the order
            // they were written. Any nonzero int is read back as true.
            return new WifiInfo(in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public final WifiInfo[] newArray(int size) {
            return new WifiInfo[size];
        }
    }

    /**
     * Bits 8 and 16 of mask force isConnected and isExists to false, whatever values were passed.
     * For example, mask 24 clears both flags and mask 8 clears only isConnected. No other bit
     * changes anything here.
     */
    public WifiInfo(String ssid, String bssid, int level, boolean isConnected, boolean isExists, String capabilities, int mask, DefaultConstructorMarker constructor) {
        this(ssid, bssid, level, (mask & 8) != 0 ? false : isConnected, (mask & 16) != 0 ? false : isExists, capabilities);
    }

    /**
     * Android finds this static CREATOR field to rebuild WifiInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<WifiInfo> CREATOR = new WifiInfoCreator();
}
