package com.sollevel.cache

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.lottery.TicketWinnings
import com.sollevel.cache.dao.PageDao
import com.sollevel.cache.dao.StatsDao
import com.sollevel.cache.entity.DrawEntity
import com.sollevel.cache.entity.TicketEntity

/**
 * The cached draws and the player's tickets, in the game's database file.
 */
@Database(entities = [DrawEntity::class, TicketEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun pageDao(): PageDao

    abstract fun statsDao(): StatsDao

    companion object {
        /**
         * Opens the database; CacheModule keeps the one instance.
         */
        fun getInstance(context: Context): AppDatabase =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                TicketWinnings.getCalculator().databaseName
            ).build()
    }
}
