package com.tool.calendar.data.entity

/** The data one calendar card shows. */
abstract class BaseEntity
