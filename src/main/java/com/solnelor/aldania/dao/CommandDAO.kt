/*
 * Room access to the command table: write, change or remove any number of Command rows, empty the
 * table, or read every row.
 */
package com.solnelor.aldania.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solnelor.aldania.bean.Command

@Dao
interface CommandDAO {
    /**
     * With REPLACE, a Command whose primary key is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommand(vararg cmd:Command)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCommand(vararg cmd:Command)
    @Delete
    fun deleteCommand(vararg cmd:Command)
    @Query("DELETE FROM command")
    fun clearCommandTable()
    @Query("SELECT * FROM command")
    fun loadAllCommand(): List<Command>?
}
