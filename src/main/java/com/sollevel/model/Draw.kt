package com.sollevel.model

/**
 * One keno draw: its 20 numbers and the multiplier drawn with them.
 */
data class Draw(
    val id: Int,
    val date: String,
    val time: String,
    val numbers: List<Int>,
    val multiplier: Int
) : Listable
