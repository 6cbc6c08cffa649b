/*
 * A knowledge card's title and text, bound by the calendar card adapter's type 4.
 */
package com.tool.calendar.data.entity

data class KnowledgeEntity(val title: String, val content: String) : BaseEntity()
