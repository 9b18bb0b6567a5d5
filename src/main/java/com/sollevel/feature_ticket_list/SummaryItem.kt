package com.sollevel.feature_ticket_list

import com.sollevel.model.Listable

/**
 * The total row: what all the listed tickets cost.
 */
data class SummaryItem(val total: Float) : Listable
