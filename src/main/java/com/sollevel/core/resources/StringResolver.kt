package com.sollevel.core.resources

/**
 * Resolves the texts of the view models; one for the app.
 */
class StringResolver
