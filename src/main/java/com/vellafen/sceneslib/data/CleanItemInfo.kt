package com.vellafen.sceneslib.data

/** What a scene shows: its entry (title, desc, button), its result texts and its click event. */
data class CleanItemInfo @JvmOverloads constructor(
    val id: Int,
    val type: String,
    val title: String,
    val desc: String,
    val icon: String,
    val button: String,
    val resultTitle: String,
    var resultDesc: String,
    val clickEvent: String? = null
)
