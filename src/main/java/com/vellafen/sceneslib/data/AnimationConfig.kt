package com.vellafen.sceneslib.data

/** A Lottie animation in the assets: played over startRange while a scene runs, endRange after. */
class AnimationConfig(
    val imagesDir: String,
    val json: String,
    val background: String?,
    val startRange: FrameRange,
    val endRange: FrameRange
)

/**
 * Frame numbers within the animation json, start first.
 */
class FrameRange(val start: Int, val end: Int)

/** The feed ad a result list shows. */
class AdInfo(val name: String?)
