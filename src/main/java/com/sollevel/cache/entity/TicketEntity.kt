package com.sollevel.cache.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored ticket: the pick count in [multiplier], the numbers space-separated, and the ticket's
 * multiplier flag in [kinoBonus]. Id 0 gets a new id on insert.
 */
@Entity(tableName = "tickets")
data class TicketEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val multiplier: Int,
    val numbers: String,
    val draws: Int,
    val amount: Int,
    val kinoBonus: Boolean,
    val date: Long
)
