/*
 * Holds one process-wide Room database for the notification table and exposes its DAO, reached
 * through getDatabase.
 */
package com.dalreto.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [NotificationEntity::class], version = 2, exportSchema = false)
abstract class NotificationDB : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: NotificationDB? = null

        fun getDatabase(context: Context): NotificationDB {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside stops two threads from building separate instances.
            return INSTANCE ?: synchronized(this) {
                // A schema version change drops the stored notifications instead of migrating
                // them.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationDB::class.java,
                    "DALRETO_NOTIFICATION"
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build().also { INSTANCE = it }
            }
        }
    }

    abstract fun getNotificationDAO(): NotificationDAO
}
