package com.sollevel.feature_draw_details.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.repository.CacheRepository
import app.resource.Resource
import com.sollevel.model.Draw

class GetDrawUseCase(
    private val repository: CacheRepository
) {

    /**
     * Gets a single draw using a specific [id].
     *
     * @param id ID of the draw to fetch
     */
    suspend operator fun invoke(id: Int): LiveData<Resource<Draw>> {
        // Mirrors the repository's LiveData for this id; each emitted Resource keeps its state and
        // value.
        return repository.getDraw(id).map {
            // The repository result is passed on unchanged.
            it
        }
    }
}
