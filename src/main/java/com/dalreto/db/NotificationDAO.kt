/*
 * Room queries for the notification table: single-row insert and update, LiveData lists newest
 * first (highest primaryKey), either all rows or one type, and clearing the table.
 */
package com.dalreto.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotificationDAO {
    /**
     * A row with a conflicting primary key replaces the stored row, and the call returns the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: NotificationEntity): Long

    @Update
    fun update(it: NotificationEntity)

    @Query("SELECT * FROM `NOTIFICATION` where notificationtype = :type ORDER BY primaryKey DESC")
    fun getTypeNotification(type: Int): LiveData<List<NotificationEntity>>

    @Query("SELECT * FROM `NOTIFICATION` ORDER BY primaryKey DESC")
    fun getAllNotification(): LiveData<List<NotificationEntity>>

    @Query("DELETE FROM `NOTIFICATION`")
    fun deleteAll()
}
