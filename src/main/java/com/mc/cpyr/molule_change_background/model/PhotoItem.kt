package com.mc.cpyr.molule_change_background.model

/** A row of the photo grid: a photo (its file path and folder) or, type 2, a full-row ad. */
data class PhotoItem(val type: Int, val url: String?, val folderId: String = "") {
    /**
     * Row types; an ad row has a null url and an empty folder id.
     */
    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_AD = 2
    }
}
