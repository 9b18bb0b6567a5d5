/*
 * Reads integer and boolean resources straight from a context; Java callers find them in
 * ContextExtensions.
 */
@file:JvmName("ContextExtensions")

package app.crash.extensions

import android.content.Context
import androidx.annotation.BoolRes
import androidx.annotation.IntegerRes

fun Context.getInteger(@IntegerRes id: Int): Int = resources.getInteger(id)

fun Context.getBoolean(@BoolRes id: Int): Boolean = resources.getBoolean(id)
