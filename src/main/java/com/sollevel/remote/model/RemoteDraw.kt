package com.sollevel.remote.model

/**
 * A draw as the draws feed sends it: every field text, any of them may be missing.
 */
data class RemoteDraw(
    val drawId: String? = null,
    val date: String? = null,
    val time: String? = null,
    val numbers: String? = null,
    val kinoBonus: String? = null
)
