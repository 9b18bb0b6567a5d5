package com.sollevel.cache.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached draw: the feed's date, time and space-separated numbers as they came, and the draw's
 * multiplier in [kinoBonus].
 */
@Entity(tableName = "draws")
data class DrawEntity(
    @PrimaryKey val drawId: Int,
    val date: String,
    val time: String,
    val numbers: String,
    val kinoBonus: Int
)
