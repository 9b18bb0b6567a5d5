package com.sollevel.model

/**
 * How many cached draws hold [numbers]: one number, or the two of a pair.
 */
data class HotnessStat(val numbers: List<Int>, val power: Int)
