/*
 * RecyclerView adapter that inflates photo_item_photo for each row and binds a ListPhotoItem by
 * loading its image path with Glide into the row's image view.
 */
package com.mc.cpyr.module_photo.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mc.cpyr.module_photo.R;

public final class PhotoAdapter extends BaseQuickAdapter<ListPhotoItem, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ListPhotoItem item) {
        // The Glide request is scoped to the row's image view and shows a one-third-size thumbnail
        // first. The image is center-cropped, and the path is passed to Glide as is, even when
        // null.
        RequestBuilder request = Glide.with((ImageView) holder.itemView.findViewById(R.id.photo_item_image)).load(item.getImagePath()).thumbnail(0.33F).centerCrop();
        View itemView = holder.itemView;
        request.into((ImageView) itemView.findViewById(R.id.photo_item_image));
    }

    public PhotoAdapter() {
        super(R.layout.photo_item_photo);
    }
}
