/*
 * Keeps one refresh record per connection and stream type, holding a count and its created and
 * updated times. updateAndInsertRefreshData is the write path: it looks the pair up with
 * getByConnectionAndStreamType, then inserts with fresh timestamps or calls updateCountAndTime.
 * getByConnectionId lists every record of one connection.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

@Dao
interface RefreshDataDao {
    // Inserts a new row for the connection and stream type, or updates count and time of the existing one.
    @Transaction
    suspend fun updateAndInsertRefreshData(refreshDataModel: RefreshDataModel) {
        // The lookup and the write run in one transaction. A null connectionId or streamType never
        // matches, since SQL "= NULL" is never true, so such calls always insert another row.
        val data = getByConnectionAndStreamType(
            refreshDataModel.connectionId,
            refreshDataModel.streamType
        )
        if(data == null) {
            // One timestamp for both fields, so a new row starts with created_at equal to
            // updated_at.
            val currentTimeMillis = System.currentTimeMillis()
            refreshDataModel.created_at = currentTimeMillis
            refreshDataModel.updated_at = currentTimeMillis
            insert(refreshDataModel)
        } else {
            // The stored row keeps its uid. In this branch only the caller's count is used, and
            // the caller's created_at and updated_at are ignored.
            updateCountAndTime(
                refreshDataModel.connectionId,
                refreshDataModel.streamType,
                refreshDataModel.count,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Returns the rows for every stream type of the connection, or an empty list when none match.
     */
    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId")
    suspend fun getByConnectionId(connectionId: Long?): List<RefreshDataModel>

    @Insert
    suspend fun insert(refreshDataModel: RefreshDataModel)

    /**
     * created_at is left untouched, keeping the first insert's time, and count is replaced rather
     * than added to.
     */
    @Query("UPDATE RefreshDataModel set updated_at = :updatedTime, count = :count WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun updateCountAndTime(connectionId: Long?, streamType: PSStreamType?, count: Int?, updatedTime: Long?)

    /**
     * Returns a single model, so if duplicate rows exist for the pair, only the first one read is
     * used.
     */
    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun getByConnectionAndStreamType(connectionId: Long?, streamType: PSStreamType?): RefreshDataModel?

}
