/*
 * Wraps the scheduled-reminder DAO so each read or write runs as a coroutine in the supplied
 * scope, and its outcome reaches a callback through launchOnMain. The lookups and the full list
 * pass the uid of the connection given at construction, so they only see that connection's
 * reminders. Each call launches its own coroutine, so this class sets no order between separate
 * calls. Callbacks run only after the DAO call has returned.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs reminder database operations in [scope] and hands each result to its callback on the main thread.
 */
class LiveTvForScDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllScheduleReminderByConnectionId(onDbOperation: (List<LiveChannelModelForSc>) -> Unit) {
        scope.launch {
            // apply makes the fetched list the receiver, so this@apply hands that same list to the
            // callback.
            psDatabase.liveChannelForScDao.getAllForConnection(connectionModel.uid).apply {
                launchOnMain {
                    onDbOperation(this@apply)
                }
            }
        }
    }

    fun getReminderUid(
        streamId: String?,
        title: String?,
        startTime: Long,
        endTime: Long,
        onDbOperation: (Long) -> Unit,
    ) {
        scope.launch {
            // The match uses the connection uid plus stream id, title and the exact start and end
            // times, and the Long the DAO returns is passed on unchanged.
            psDatabase.liveChannelForScDao.findUid(
                connectionModel.uid,
                streamId,
                title,
                startTime,
                endTime
            ).apply {
                launchOnMain {
                    onDbOperation(this@apply)
                }
            }
        }
    }

    fun getReminderModel(
        streamId: String?,
        title: String?,
        startTime: Long,
        endTime: Long,
        onDbOperation: (LiveChannelModelForSc?) -> Unit,
    ) {
        scope.launch {
            // Same match as getReminderUid, but it yields the whole row; the callback's type
            // allows null, so it must handle the no-match case.
            psDatabase.liveChannelForScDao.findProgramme(
                connectionModel.uid,
                streamId,
                title,
                startTime,
                endTime
            ).apply {
                launchOnMain {
                    onDbOperation(this@apply)
                }
            }
        }
    }

    fun isReminderAvailable(
        streamId: String?,
        title: String?,
        startTime: Long,
        endTime: Long,
        onDbOperation: (Boolean) -> Unit,
    ) {
        scope.launch {
            // Only presence matters here: any returned row gives true, and null gives false.
            psDatabase.liveChannelForScDao.findScheduledProgramme(
                connectionModel.uid,
                streamId,
                title,
                startTime,
                endTime
            ).apply {
                launchOnMain {
                    onDbOperation(this@apply != null)
                }
            }
        }
    }

    fun insert(liveChannelModelForSc: LiveChannelModelForSc, onDbOperation: () -> Unit) {
        scope.launch {
            // The callback gets no generated id, so a caller needing the new row's uid can look it
            // up with getReminderUid afterwards.
            psDatabase.liveChannelForScDao.insert(liveChannelModelForSc)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateScheduleStatus(uid: Long, status: PSReminderStatus, onDbOperation: () -> Unit) {
        scope.launch {
            // uid is the reminder row's uid, which the update matches.
            psDatabase.liveChannelForScDao.updateStatus(uid, status)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun delete(channelUid: Long, onDbOperation: () -> Unit) {
        scope.launch {
            // Unlike the lookups, this deletes by channelUid alone, without the connection uid.
            psDatabase.liveChannelForScDao.deleteByChannelUid(channelUid)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
