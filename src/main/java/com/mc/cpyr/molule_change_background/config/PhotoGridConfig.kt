package com.mc.cpyr.molule_change_background.config

/** How the photo grid shows its rows: the ad slot of its ad rows and the height of a photo cell (px). */
data class PhotoGridConfig @JvmOverloads constructor(val adPosition: String = "", val itemHeight: Int)
