/*
 * Checks that ProfileRepository keeps tags, cat profiles and diaries when it reloads from the
 * "cat_profile_prefs" SharedPreferences. Each test adds data through the repository, calls
 * resetProfiles(), and compares the state flows with what they held before. resetProfiles() also
 * returns the Context used to read the preferences directly. Profiles are listed newest first, so
 * adding mimi and then dahuang gives [dahuang, mimi].
 */
package com.example.module_dyk_second.ui.data

import android.content.Context
import com.example.module_dyk_second.R
import com.example.module_dyk_second.resetProfiles
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    private val app = resetProfiles()
    /**
     * bgColor is negative, so the round trip also covers a colour value below zero.
     */
    private val tag = CatTag(name = "粘人", textColor = 0x1234L, bgColor = -5L)
    private val mimi = CatProfile(name = "咪咪", breed = "狸花", birthday = "2024/01/02", weight = "4.5", color = "黑",
        tags = listOf(tag), coverUri = "file:///data/cat.jpg")
    /**
     * Blank strings, no tags and no cover URI check that empty fields come back unchanged after
     * the reload.
     */
    private val dahuang = CatProfile(name = "大黄", breed = "橘猫", birthday = "", weight = "", color = "", tags = emptyList())

    @Test
    fun roundTripsThroughJsonInSharedPreferences() {
        ProfileRepository.addTag(tag)
        ProfileRepository.addProfile(mimi)
        ProfileRepository.addProfile(dahuang)
        ProfileRepository.addDiary(CatDiary(catId = mimi.id, catName = "咪咪", title = "晒太阳", content = "一整天", date = "03月05日",
            imageUris = listOf("file:///a.jpg", "file:///b.jpg")))
        val before = Triple(ProfileRepository.tags.value, ProfileRepository.profiles.value, ProfileRepository.diaries.value)
        assertEquals(listOf(dahuang, mimi), before.second)

        val stored = app.getSharedPreferences("cat_profile_prefs", Context.MODE_PRIVATE)
        // The "profiles" key holds one JSON object per profile, here two.
        assertEquals(2, JSONArray(stored.getString("profiles", null)).length())
        resetProfiles()
        assertEquals(before, Triple(ProfileRepository.tags.value, ProfileRepository.profiles.value, ProfileRepository.diaries.value))
    }

    @Test
    fun updateReplacesOnlyAKnownProfile() {
        ProfileRepository.addProfile(mimi)
        ProfileRepository.addProfile(dahuang)
        // An id the repository doesn't hold changes nothing and adds nothing.
        ProfileRepository.updateProfile(mimi.copy(id = "unknown", name = "谁"))
        assertEquals(listOf(dahuang, mimi), ProfileRepository.profiles.value)

        ProfileRepository.updateProfile(mimi.copy(name = "大咪", coverUri = null))
        resetProfiles()
        // The renamed profile keeps its place, and its cover URI stays cleared after the reload.
        assertEquals(listOf(dahuang, mimi.copy(name = "大咪", coverUri = null)), ProfileRepository.profiles.value)
    }

    @Test
    fun aCoverNumberFromAnEarlierBuildGivesTheBundledCover() {
        // An earlier build's number for the bundled cover, which this build may give to another resource.
        val saved = JSONObject(mapOf("id" to "1", "name" to "咪咪", "breed" to "", "birthday" to "", "weight" to "", "color" to "",
            "tags" to JSONArray(), "coverRes" to R.mipmap.a_hjm_04 + 1))
        // commit() finishes the write before it returns, so the reload that follows sees this
        // JSON.
        app.getSharedPreferences("cat_profile_prefs", Context.MODE_PRIVATE).edit().putString("profiles", JSONArray().put(saved).toString()).commit()
        resetProfiles()
        assertEquals(R.mipmap.a_hjm_04, ProfileRepository.profiles.value.single().coverRes)
    }
}
