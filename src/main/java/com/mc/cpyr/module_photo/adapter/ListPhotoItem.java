/*
 * Immutable value holding one image path for the photo lists. Equality and hash depend only on
 * that path, and the path may be null. A null path hashes to 0, so items with the same path, or
 * both null, are interchangeable in lists and sets.
 */
package com.mc.cpyr.module_photo.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ListPhotoItem {
    private final String imagePath;

    public final String getImagePath() {
        return this.imagePath;
    }

    public ListPhotoItem(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("ListPhotoItem(imagePath=").append(this.imagePath).append(")").toString();
    }

    @Override
    public int hashCode() {
        String path = this.imagePath;
        int hash;
        if (path != null) {
            hash = path.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    /**
     * Identity returns true at once. Otherwise only another ListPhotoItem whose path matches under
     * a null-aware comparison counts as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this != o) {
            if (o instanceof ListPhotoItem) {
                ListPhotoItem other = (ListPhotoItem) o;
                if (Intrinsics.areEqual(this.imagePath, other.imagePath)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
