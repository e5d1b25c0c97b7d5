/*
 * Room database holding the MessageBase and Command tables, handed out as one lazily built
 * instance per process whose DAOs give access to each table.
 */
package com.solnelor.aldania.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.solnelor.aldania.bean.Command
import com.solnelor.aldania.bean.MessageBase

@Database(entities = [MessageBase::class, Command::class], version = 1, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDAO():MessageBaseDAO
    abstract fun commandDAO():CommandDAO
    companion object{
        @Volatile
        private var INSTANCE: AppDatabase? = null
        /**
         * The volatile field makes a built instance visible to every thread, and the second check
         * inside synchronized stops two racing first callers from each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app-database").build()
    }
}
