/*
 * Room queries over the draws table: reads return LiveData that emits again when the table
 * changes, while inserts and trimming are suspending writes.
 */
package com.sollevel.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollevel.cache.entity.DrawEntity

/**
 * The cached draws, newest first.
 */
@Dao
interface PageDao {

    @Query("SELECT * FROM draws ORDER BY drawId DESC")
    fun getDraws(): LiveData<List<DrawEntity>>

    @Query("SELECT * FROM draws WHERE drawId = :drawId")
    fun getDraw(drawId: Int): LiveData<DrawEntity?>

    /**
     * REPLACE lets a refreshed draw with the same drawId overwrite the cached row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDraws(draws: List<DrawEntity>)

    /**
     * Keeps the [count] newest draws.
     */
    @Query("DELETE FROM draws WHERE drawId NOT IN (SELECT drawId FROM draws ORDER BY drawId DESC LIMIT :count)")
    suspend fun keepNewest(count: Int)
}
