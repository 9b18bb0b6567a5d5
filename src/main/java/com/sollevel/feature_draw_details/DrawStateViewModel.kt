package com.sollevel.feature_draw_details

import androidx.lifecycle.ViewModel
import app.core.settings.Settings

/**
 * Which draw the details screen shows, kept across the pages' and the screen's lifecycles.
 */
class DrawStateViewModel(private val settings: Settings) : ViewModel() {

    var currentDrawId = NO_DRAW

    companion object {
        const val NO_DRAW = -1
    }
}
