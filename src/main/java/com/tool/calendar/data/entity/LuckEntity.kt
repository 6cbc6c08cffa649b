package com.tool.calendar.data.entity

/** A star sign's luck on one day: an overall score of 100 and four parts of 5. */
data class LuckEntity(
    val starName: String,
    val date: String,
    val overall: Int,
    val love: Int,
    val work: Int,
    val money: Int,
    val health: Int,
    val luckyColor: String,
    val luckyNumber: Int,
    val match: String,
    val summary: String
) : BaseEntity()
