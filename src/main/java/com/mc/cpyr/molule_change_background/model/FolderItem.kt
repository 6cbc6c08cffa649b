package com.mc.cpyr.molule_change_background.model

/** A photo folder (a MediaStore bucket); the empty id stands for all photos. */
data class FolderItem(val id: String, val name: String)
