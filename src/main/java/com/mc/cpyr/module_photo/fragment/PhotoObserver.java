/*
 * LiveData observer that passes each emitted ListPhotoItem list to its PhotoAdapter through
 * setList, replacing the rows PhotoFragment shows.
 */
package com.mc.cpyr.module_photo.fragment;

import androidx.lifecycle.Observer;

import com.mc.cpyr.module_photo.adapter.ListPhotoItem;
import com.mc.cpyr.module_photo.adapter.PhotoAdapter;

import java.util.List;

final class PhotoObserver<T> implements Observer {
    final PhotoAdapter adapter;

    PhotoObserver(PhotoAdapter photoAdapter) {
        this.adapter = photoAdapter;
    }

    public final void updateList(List<ListPhotoItem> it) {
        adapter.setList(it);
    }

    @Override
    public void onChanged(Object o) {
        // Unchecked cast; an emitted value that is not a List throws ClassCastException.
        updateList((List) o);
    }
}
