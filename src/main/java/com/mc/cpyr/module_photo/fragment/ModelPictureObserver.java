/*
 * LiveData observer that hands each emitted list of ListPhotoItem to its PhotoAdapter through
 * setList, replacing the adapter's data.
 */
package com.mc.cpyr.module_photo.fragment;

import androidx.lifecycle.Observer;

import com.mc.cpyr.module_photo.adapter.ListPhotoItem;
import com.mc.cpyr.module_photo.adapter.PhotoAdapter;

import java.util.List;

final class ModelPictureObserver<T> implements Observer {
    final PhotoAdapter adapter;

    ModelPictureObserver(PhotoAdapter photoAdapter) {
        this.adapter = photoAdapter;
    }

    public final void updateList(List<ListPhotoItem> it) {
        adapter.setList(it);
    }

    @Override
    public void onChanged(Object o) {
        // The cast is unchecked, so an emission that is not a List throws ClassCastException.
        updateList((List) o);
    }
}
