package com.tool.calendar.data.entity

/** The almanac of one day (date as yyyy-MM-dd). */
data class YellowCalendarEntity(
    val date: String,
    val lunarMonth: String,
    val lunarDay: String,
    val yearGanZhi: String,
    val monthGanZhi: String,
    val dayGanZhi: String,
    val animal: String,
    val suit: List<String>,
    val avoid: List<String>,
    val chong: String,
    val sha: String,
    val pengZu: String,
    val jieQi: String
) : BaseEntity()
