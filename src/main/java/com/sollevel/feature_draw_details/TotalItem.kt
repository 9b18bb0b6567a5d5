package com.sollevel.feature_draw_details

import com.sollevel.model.Listable

/**
 * The total row: what the draw's winning tickets pay together.
 */
data class TotalItem(val total: Float) : Listable
