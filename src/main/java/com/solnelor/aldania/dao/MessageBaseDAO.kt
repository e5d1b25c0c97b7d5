/*
 * Room access to the msgbase table: write, change or remove MessageBase rows, empty the table, or
 * read by id or by creation time.
 */
package com.solnelor.aldania.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solnelor.aldania.bean.MessageBase

@Dao
interface MessageBaseDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMsg(vararg users: MessageBase)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMsg(vararg users: MessageBase)
    @Delete
    fun deleteMsg(vararg users: MessageBase)
    @Query("DELETE FROM msgbase")
    fun clearMsgTable()
    /**
     * loadMsgById gives null when no row has that id; the time query returns at most limit rows
     * with createTime <= time, newest first, e.g. time=1000 and limit=20 gives the 20 latest rows
     * created at or before 1000.
     */
    @Query("SELECT * FROM msgbase WHERE msgId = :msgId")
    fun loadMsgById(msgId:String): MessageBase?
    @Query("SELECT * FROM msgbase WHERE createTime <= :time ORDER BY createTime DESC LIMIT :limit")
    fun loadMsgByTimeAndLimit(time: Long, limit:Int): List<MessageBase>?
}
