package com.sollevel.feature_draw_details.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.repository.CacheRepository

/**
 * The draws the details pages go through.
 */
class DrawRepository(private val repository: CacheRepository) {

    /**
     * The ids of the cached draws, newest first.
     */
    fun getDrawIds(): LiveData<List<Int>> = repository.getDraws().map { draws -> draws.map { it.id } }
}
