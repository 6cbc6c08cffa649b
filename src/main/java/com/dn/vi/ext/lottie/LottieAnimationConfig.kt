package com.dn.vi.ext.lottie

/**
 * A Lottie animation in the app's assets: its JSON file and the folder of the images it uses.
 */
data class LottieAnimationConfig(val json: String, val imagesFolder: String)
