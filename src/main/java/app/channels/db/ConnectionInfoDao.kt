/*
 * Room data access for stored playlist connections: plain queries and updates on
 * ConnectionInfoModel rows, plus transactional methods that merge incoming lists into the table.
 * The three list-merge methods follow one pattern. They copy the incoming list and walk the stored
 * rows for a login type or login code. Each matched row is updated while keeping its uid and
 * profile colour, unmatched stored rows are flagged as deleted on the server, and whatever is left
 * is inserted with a new colour. Deletion is tracked by two separate markers, the deletedFromLocal
 * text and the isDeletedFromServer flag.
 */
package app.channels.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import util.generateProfileColor

@Dao
interface ConnectionInfoDao {

    /**
     * Room returns the row id of the inserted row, which updateConnection and updateM3uConnection
     * pass back to their callers.
     */
    @Insert
    suspend fun saveConnection(connectionInfo: ConnectionInfoModel): Long

    /**
     * IS compares like = and also matches a null argument to a null column, so a playlist stored
     * without username or password is found again.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE type IS :type AND playlistName IS :playlistName AND domainUrl IS :domainUrl AND password IS :password AND username IS :username")
    suspend fun findByCredentials(type: PSConnectionType?, playlistName: String?, domainUrl: String?, password: String?, username: String?): ConnectionInfoModel?

    @Update
    suspend fun update(connectionInfo: ConnectionInfoModel)

    /**
     * Uses = so a null loginType matches no row; updateConnectionList with a null type then finds
     * no stored rows and inserts the whole incoming list.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE loginType = :loginType")
    suspend fun getConnectionsByLoginType(loginType: PSLoginType?): List<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel WHERE uid = :uid")
    suspend fun findByUid(uid: Long): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE playlistName = :playlistName")
    suspend fun findByPlaylistName(playlistName: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")
    suspend fun getLocallyDeletedConnections(): List<ConnectionInfoModel>

    /**
     * Rows with an empty or NULL deletedFromLocal count as not deleted; a row holding the text
     * 'null' is returned neither here nor by the locally-deleted query, where NULL also fails the
     * != tests.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")
    suspend fun getNotDeletedConnections(): List<ConnectionInfoModel>

    /**
     * Any non-empty dateString moves the row into getLocallyDeletedConnections.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = :dateString WHERE uid = :uid")
    suspend fun updateDeletedFromLocal(uid: Long, dateString: String)

    /**
     * Writing '' rather than NULL still returns the row through getNotDeletedConnections.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = :uid")
    suspend fun clearDeletedFromLocal(uid: Long)

    /**
     * Only flags the row; it stays in the table, and a later list merge that matches it sets
     * isDeletedFromServer back to false.
     */
    @Query("UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = :uid")
    suspend fun markDeletedFromServer(uid: Long)

    /**
     * Unlike findByCredentials this uses =, so a null type, name or domain finds nothing.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findByTypePlaylistAndDomain(type: PSConnectionType?, playlistName: String?, domainUrl: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findByTypePlaylistAndDomainAlt(type: PSConnectionType?, playlistName: String?, domainUrl: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun findByLoginCode(code: String?): List<ConnectionInfoModel>?

    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    suspend fun deleteConnection(uid: Long)

    @Query("SELECT * From ConnectionInfoModel")
    suspend fun getAllConnections(): List<ConnectionInfoModel>

    /**
     * GROUP BY yields each distinct loginType once, with all NULL values grouped into one row.
     */
    @Query("SELECT loginType FROM ConnectionInfoModel GROUP By loginType")
    suspend fun getLoginTypes(): List<PSLoginType>

    @Query("SELECT COUNT(*) From ConnectionInfoModel")
    suspend fun countConnections(): Long

    // Syncs stored connections with the server list: matches are updated, unmatched stored
    // entries are flagged as deleted on the server, and remaining server entries are inserted.
    @Transaction
    suspend fun updateConnectionList(list: List<ConnectionInfoModel>, type: PSLoginType?) {
        // The copy lets matched entries be removed without changing the caller's list, though the
        // models inside are the same objects and get their uid and colour written.
        val serverList = ArrayList(list)
        getConnectionsByLoginType(type)?.forEach { localModel ->
            val exists = serverList.find {
                it.type == localModel.type
                        && it.playlistName == localModel.playlistName
                        && it.domainUrl == localModel.domainUrl
                        && it.username == localModel.username
                        && it.password == localModel.password
            }
            val uid = localModel.uid
            if (exists != null) {
                // Taking the stored uid makes update() overwrite the stored row rather than add
                // one, and the stored profile colour is kept.
                exists.uid = uid
                exists.profileColor = localModel.profileColor
                exists.isDeletedFromServer = false
                update(exists)
                // Removing the match keeps it out of the insert pass and from matching a second
                // stored row. Example: stored A and B, server A and C gives A updated, B flagged,
                // C inserted.
                serverList.remove(exists)
            } else {
                markDeletedFromServer(uid)
            }
        }
        serverList.forEach { newModel ->
            newModel.profileColor = generateProfileColor()
            saveConnection(newModel)
        }
    }

    @Transaction
    suspend fun updateActivateCodeConnectionList(list: List<ConnectionInfoModel>, code: String?) {
        val serverList = ArrayList(list)
        // Stored rows are chosen by loginCode instead of loginType; a null code matches none, so
        // every incoming entry is inserted.
        findByLoginCode(code)?.forEach { localModel ->
            val exists = serverList.find {
                it.type == localModel.type
                        && it.playlistName == localModel.playlistName
                        && it.domainUrl == localModel.domainUrl
                        && it.username == localModel.username
                        && it.password == localModel.password
            }
            val uid = localModel.uid
            if (exists != null) {
                exists.uid = uid
                exists.profileColor = localModel.profileColor
                exists.isDeletedFromServer = false
                update(exists)
                serverList.remove(exists)
            } else {
                markDeletedFromServer(uid)
            }
        }
        serverList.forEach { newModel ->
            newModel.profileColor = generateProfileColor()
            saveConnection(newModel)
        }
    }

    // Returns the new row id when inserted, or -1 when an existing connection was updated.
    @Transaction
    suspend fun updateConnection(connectionInfo: ConnectionInfoModel): Long {
        connectionInfo.let { conn ->
            val existingModel = findByCredentials(conn.type, conn.playlistName, conn.domainUrl, conn.password, conn.username)
            if (existingModel == null) {
                conn.profileColor = generateProfileColor()
                return saveConnection(conn)
            } else {
                // Copying uid and colour from the stored row makes update() replace that row while
                // keeping its colour; the method then falls through to return -1.
                conn.uid = existingModel.uid
                conn.profileColor = existingModel.profileColor
                update(conn)
            }
        }
        return -1
    }

    @Transaction
    suspend fun updatePlaylistIdConnectionList(list: List<ConnectionInfoModel>, code: String?) {
        val serverList = ArrayList(list)
        findByLoginCode(code)?.forEach { localModel ->
            val exists = serverList.find {
                // Only type and playlistId are compared, so an entry whose name, domain or
                // credentials changed still counts as the same connection.
                it.type == localModel.type
                        && it.playlistId == localModel.playlistId
            }
            val uid = localModel.uid
            if (exists != null) {
                exists.uid = uid
                exists.profileColor = localModel.profileColor
                exists.isDeletedFromServer = false
                update(exists)
                serverList.remove(exists)
            } else {
                markDeletedFromServer(uid)
            }
        }
        serverList.forEach { newModel ->
            newModel.profileColor = generateProfileColor()
            saveConnection(newModel)
        }
    }

    @Transaction
    suspend fun updateM3uConnection(connectionInfo: ConnectionInfoModel): Long {
        connectionInfo.let { conn ->
            val existingModel = findByCredentials(conn.type, conn.playlistName, conn.domainUrl, conn.password, conn.username)
            if (existingModel == null) {
                conn.profileColor = generateProfileColor()
                return saveConnection(conn)
            } else {
                conn.uid = existingModel.uid
                conn.profileColor = existingModel.profileColor
                update(conn)
            }
        }
        return -1
    }

}
