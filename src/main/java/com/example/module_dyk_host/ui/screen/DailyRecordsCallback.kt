/*
 * Loads database query results into a Compose snapshot list that the UI observes, replacing the
 * list's contents on each callback.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.example.module_lzq_maoyutwo.utils.RoomUtil

class DailyRecordsCallback(private val dailyRecordList: SnapshotStateList<RoomUtil.Item>) : RoomUtil.DatabaseCallback<List<RoomUtil.Item>> {
    override fun onSuccess(data: List<RoomUtil.Item>?) {
        dailyRecordList.clear()
        if (data != null) {
            // Items are shown in reverse query order: a result [A, B, C] appears as C, B, A.
            dailyRecordList.addAll(data.reversed())
        }
    }

    override fun onError(errorMessage: String?) {
        // A failed query leaves the list empty instead of keeping earlier records.
        dailyRecordList.clear()
    }
}
