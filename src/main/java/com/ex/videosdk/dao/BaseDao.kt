/*
 * Gives each Room Dao subclass insert, delete and update for its entity. It also adds finders that
 * build SQL around a table name taken by reflection and run it through the @RawQuery methods.
 */
package com.ex.videosdk.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * Dao 基类：增删改由 Room 生成，查询按实体类名作表名拼出，值一律绑定为参数
 */
abstract class BaseDao<T> {

    /**
     * REPLACE means a row whose key conflicts is replaced instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bean: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg beans: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(beans: List<@JvmSuppressWildcards T>)

    @Delete
    abstract fun delete(bean: T)

    @Delete
    abstract fun delete(vararg beans: T)

    @Delete
    abstract fun delete(beans: List<@JvmSuppressWildcards T>)

    /**
     * Returns how many rows were updated, which is 0 when no row has the bean's primary key.
     */
    @Update
    abstract fun update(bean: T): Int

    @Update
    abstract fun update(vararg beans: T): Int

    @Update
    abstract fun update(beans: List<@JvmSuppressWildcards T>): Int

    /**
     * Room maps the result columns of whatever query is passed onto T's fields.
     */
    @RawQuery
    protected abstract fun doFind(query: SupportSQLiteQuery): T?

    @RawQuery
    protected abstract fun doFindAll(query: SupportSQLiteQuery): List<T>?

    @RawQuery
    protected abstract fun doQueryByLimit(query: SupportSQLiteQuery): List<T>?

    @RawQuery
    protected abstract fun doQueryByOrder(query: SupportSQLiteQuery): List<T>?

    @RawQuery
    protected abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract fun doDeleteByParams(query: SupportSQLiteQuery): Int

    // 表名即实体类名，取自子类的泛型参数
    private val tableName: String by lazy {
        ((javaClass.superclass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>).simpleName
    }

    /**
     * tableName reads javaClass.superclass, so it works only on an instance of a subclass of a
     * class such as VideoSearchHistoryDao, which names the entity in BaseDao<...>; the entity's
     * simple class name is Room's default table name.
     */
    fun find(id: Long): T? = doFind(SimpleSQLiteQuery("select * from $tableName where id = ?", arrayOf(id)))

    /**
     * If several rows share videoId, the one read first, which has the highest id, is returned.
     */
    fun findByVideoId(videoId: Long): T? =
        doFind(SimpleSQLiteQuery("select * from $tableName where videoId = ? order by id DESC", arrayOf(videoId)))

    fun findAll(): List<T>? = doFindAll(SimpleSQLiteQuery("select * from $tableName"))

    fun findBys(column: String, value: Any): List<T>? =
        doFindAll(SimpleSQLiteQuery("select * from $tableName where $column = ?", arrayOf(value)))

    /**
     * 按给定列倒序，自增主键时即新的在前
     */
    fun findAllOrderByParams(column: String): List<T>? =
        doQueryByOrder(SimpleSQLiteQuery("select * from $tableName order by $column DESC"))

    /**
     * Uses the table argument as given, not tableName.
     */
    fun deleteAll(table: String): Int = doDeleteAll(SimpleSQLiteQuery("delete from $table"))
}
