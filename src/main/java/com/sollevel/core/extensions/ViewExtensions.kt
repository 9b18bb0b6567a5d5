/*
 * View helpers: Int.dp scales by the system display density and rounds, so 32.dp is 64 px at
 * density 2.0.
 */
package com.sollevel.core.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * This many dp in pixels.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
