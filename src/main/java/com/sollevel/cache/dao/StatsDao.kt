/*
 * Room access to the tickets table: LiveData reads follow each change, and suspending writes add,
 * replace or delete tickets.
 */
package com.sollevel.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollevel.cache.entity.TicketEntity

/**
 * The player's tickets, newest first.
 */
@Dao
interface StatsDao {

    @Query("SELECT * FROM tickets ORDER BY id DESC")
    fun getTickets(): LiveData<List<TicketEntity>>

    @Query("SELECT * FROM tickets WHERE id = :id")
    fun getTicket(id: Int): LiveData<TicketEntity?>

    /**
     * Emits the new count whenever the tickets table changes, for example 0 after deleteTickets.
     */
    @Query("SELECT COUNT(*) FROM tickets")
    fun getTicketCount(): LiveData<Int>

    /**
     * A ticket with an existing id replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicket(ticket: TicketEntity)

    /**
     * Deletes by primary key, so only the entity's id has to match a stored row.
     */
    @Delete
    suspend fun deleteTicket(ticket: TicketEntity)

    @Query("DELETE FROM tickets")
    suspend fun deleteTickets()
}
