/*
 * Builds a lazily created Room database singleton at schema version 5 that holds playback records
 * and search history. Callers reach its DAOs through getInstance and the abstract getters. Every
 * registered migration into versions 4 and 5 drops and recreates the playback table through
 * doMigration4, which discards saved positions. The 2-to-3 step recreates the table with videoId
 * as its primary key.
 */
package com.ex.videosdk.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ex.videosdk.base.appContext
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

@Database(entities = [VideoInformDaoEntity::class, VideoSearchHistoryDaoEntity::class], version = 5, exportSchema = false)
internal abstract class VideoSdkDataBase : RoomDatabase() {
    companion object {
        private const val dbName = "VideoSDKDatabase.db"
        /**
         * Built on first access; allowMainThreadQueries lets callers such as VideoDao's lookup run
         * on the UI thread.
         */
        private val db by lazy {
            Room.databaseBuilder(appContext, VideoSdkDataBase::class.java, dbName).allowMainThreadQueries()
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_2_4)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_2_5)
                .addMigrations(MIGRATION_3_5)
                .addMigrations(MIGRATION_4_5)
                .build()
        }

        fun getInstance() = db
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS VideoInformDaoEntity")
                db.execSQL("CREATE TABLE VideoInformDaoEntity (videoId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)")
            }
        }
        private val MIGRATION_2_4 = object : Migration(2, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }
        }
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }
        }
        private val MIGRATION_2_5 = object : Migration(2, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }
        }
        private val MIGRATION_3_5 = object : Migration(3, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }
        }
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }
        }

        /**
         * Dropping before creating makes the table and the uni_videoId index match
         * VideoInformDaoEntity whatever layout the old version had. The index name and columns
         * must stay identical to the entity's declaration, or Room's schema check fails.
         */
        fun doMigration4(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS VideoInformDaoEntity")
            db.execSQL("CREATE TABLE VideoInformDaoEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, videoId INTEGER NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX uni_videoId ON VideoInformDaoEntity (videoId, episodesNo, userId)")
        }
    }

    abstract fun getVideoDao(): VideoDao
    abstract fun getVideoSearchHistoryDao(): VideoSearchHistoryDao
}
