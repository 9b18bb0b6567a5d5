package com.sollevel.feature_draw_list

/**
 * What the draw list asks of its screen.
 */
enum class DrawListAction {
    SHOW_FILTERS
}
