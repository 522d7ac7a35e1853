/*
 * Checks DiaryRepository on its own. Entries survive a new instance, saving an existing id
 * replaces that entry in place, and delete removes by id. The list runs newest first, and the tag
 * pool starts with two presets and keeps each name once. Each test starts from an empty store.
 */
package com.example.module_dyk_third.ui.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_third.ui.diary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiaryRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val repository = DiaryRepository(app)

    @Test
    fun entriesRoundTripUpdateInPlaceAndDelete() {
        val full = diary("晒太阳", "2024-03-05").copy(
            cardColorHex = "#E3F2FD", tags = listOf("碎碎念", "散步"), images = listOf("file:///a.jpg", "file:///b.jpg"), audioPath = "/a.3gp"
        )
        val other = diary("散步", "2024-03-04")
        repository.saveDiary(full)
        repository.saveDiary(other)
        // A second instance reads back the same entries, so they are persisted. 03-05 comes before
        // 03-04 because the list runs newest first.
        assertEquals(listOf(full, other), DiaryRepository(app).getAllDiaries())

        // The id is the same, so the entry is replaced rather than added.
        repository.saveDiary(full.copy(title = "改了"))
        assertEquals(listOf(full.copy(title = "改了"), other), repository.getAllDiaries())
        repository.deleteDiaryById(full.id)
        assertEquals(listOf(other), repository.getAllDiaries())
    }

    @Test
    fun listRunsNewestDayAndTimeFirst() {
        // Each title is its own time string, and the date is its first ten characters. Sorting
        // goes by day and then by time, so 21:30 comes before 09:00 on the 5th.
        listOf("2024-03-05 21:30", "2024-03-06 09:15", "2024-03-05 09:00").forEach { repository.saveDiary(diary(it, it.take(10), it)) }
        assertEquals(listOf("2024-03-06 09:15", "2024-03-05 21:30", "2024-03-05 09:00"), repository.getAllDiaries().map { it.title })
    }

    @Test
    fun tagPoolStartsWithThePresetsAndKeepsNamesOnce() {
        val presets = listOf("碎碎念" to "#FCE4E4", "好日子" to "#E4F0FC")
        assertEquals(presets, repository.getCustomTags())
        repository.addCustomTag("散步", "#EFF5DC")
        // A name already in the pool is ignored, and its colour is not changed.
        repository.addCustomTag("好日子", "#000000")
        assertEquals(presets + ("散步" to "#EFF5DC"), DiaryRepository(app).getCustomTags())
    }
}
