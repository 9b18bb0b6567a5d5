package com.sollevel.activity

/**
 * An event for the screen, handled once: [getContentIfNotHandled] gives the content the first
 * time only, [peekContent] always.
 */
class ActivityEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
