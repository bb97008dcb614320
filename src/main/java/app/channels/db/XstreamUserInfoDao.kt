/*
 * Declares the Room queries for stored account info of connections. XstreamUserInfoDaoImpl
 * implements them, and every method suspends, so callers run them from a coroutine.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

/**
 * Room reads the SQL in each annotation, and the hand-written implementation repeats the same
 * strings.
 */
@Dao
interface XstreamUserInfoDao {
  /**
   * No WHERE clause, so rows of every connection are removed.
   */
  @Query("DELETE From XstreamUserInfoModel")
  suspend fun deleteAll()

  /**
   * Returns one model per stored row, across all connections, and an empty list when the table is
   * empty.
   */
  @Query("SELECT * From XstreamUserInfoModel ")
  suspend fun getAll(): List<XstreamUserInfoModel>

  /**
   * Returns a single model matched on the connectionId column.
   */
  @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
  suspend fun getByConnectionId(connectionID: Long): XstreamUserInfoModel?

  /**
   * Takes an array so several models can be inserted in one call.
   */
  @Insert
  suspend fun insert(vararg models: XstreamUserInfoModel)
}
