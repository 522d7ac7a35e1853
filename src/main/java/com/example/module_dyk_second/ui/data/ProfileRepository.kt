/*
 * Keeps cat tags, profiles and diaries in memory as three StateFlows and mirrors each list into a
 * private SharedPreferences file as a JSON array string under its own key. init must run first: it
 * opens the preferences, keeps the application Resources and loads all three lists once. Each add
 * or update copies the current list, changes the copy and hands it to a save method. The save
 * method publishes the new list to its flow, then rewrites the whole stored array with apply.
 * Before init, changes still reach the flows but nothing is written, since the preferences are
 * null.
 */
package com.example.module_dyk_second.ui.data

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.example.module_dyk_second.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONArray
import org.json.JSONObject

object ProfileRepository {
    /**
     * Stays null until init, and init uses that null as its only "not yet initialised" check.
     */
    private var prefs: SharedPreferences? = null
    // Covers are stored by resource name: generated resource numbers may change with each build.
    private var resources: Resources? = null
    private const val PREFS_NAME = "cat_profile_prefs"

    private val _profiles = MutableStateFlow<List<CatProfile>>(emptyList())
    val profiles: StateFlow<List<CatProfile>> = _profiles

    private val _tags = MutableStateFlow<List<CatTag>>(emptyList())
    val tags: StateFlow<List<CatTag>> = _tags

    private val _diaries = MutableStateFlow<List<CatDiary>>(emptyList())
    val diaries: StateFlow<List<CatDiary>> = _diaries

    fun init(context: Context) {
        // Makes init run once, so a later call can neither swap the preferences file nor reload
        // and overwrite the lists already in memory.
        if (prefs != null) return // 已经初始化
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        resources = context.applicationContext.resources
        loadData()
    }

    /**
     * Keys missing from a stored object (other than coverResName and coverUri), or malformed JSON,
     * make org.json throw here. A missing key string falls back to an empty array.
     */
    private fun loadData() {
        // Load tags
        val tagsJson = prefs?.getString("tags", "[]") ?: "[]"
        val tagList = mutableListOf<CatTag>()
        // A flow is set only after its whole array parses, so a throw partway leaves that flow
        // unchanged while lists parsed earlier in this method stay published.
        val tagsArray = JSONArray(tagsJson)
        for (i in 0 until tagsArray.length()) {
            val obj = tagsArray.getJSONObject(i)
            tagList.add(
                CatTag(
                    id = obj.getString("id"),
                    name = obj.getString("name"),
                    textColor = obj.getLong("textColor"),
                    bgColor = obj.getLong("bgColor")
                )
            )
        }
        _tags.value = tagList

        // Load profiles
        val profilesJson = prefs?.getString("profiles", "[]") ?: "[]"
        val profileList = mutableListOf<CatProfile>()
        val profilesArray = JSONArray(profilesJson)
        for (i in 0 until profilesArray.length()) {
            val obj = profilesArray.getJSONObject(i)
            // Each profile stores full copies of its tags rather than ids, so it keeps the tag
            // values it was saved with, apart from the top-level "tags" list.
            val profileTagsArray = obj.getJSONArray("tags")
            val profileTags = mutableListOf<CatTag>()
            for (j in 0 until profileTagsArray.length()) {
                val tObj = profileTagsArray.getJSONObject(j)
                profileTags.add(
                    CatTag(
                        id = tObj.getString("id"),
                        name = tObj.getString("name"),
                        textColor = tObj.getLong("textColor"),
                        bgColor = tObj.getLong("bgColor")
                    )
                )
            }
            profileList.add(
                CatProfile(
                    id = obj.getString("id"),
                    name = obj.getString("name"),
                    breed = obj.getString("breed"),
                    birthday = obj.getString("birthday"),
                    weight = obj.getString("weight"),
                    color = obj.getString("color"),
                    tags = profileTags,
                    // An unknown name, or a profile from a build that stored the number, gets the
                    // bundled cover.
                    coverRes = resources?.getIdentifier(obj.optString("coverResName"), null, null)?.takeIf { it != 0 } ?: R.mipmap.a_hjm_04,
                    coverUri = if (obj.has("coverUri")) obj.getString("coverUri") else null
                )
            )
        }
        _profiles.value = profileList

        // Load diaries
        val diariesJson = prefs?.getString("diaries", "[]") ?: "[]"
        val diaryList = mutableListOf<CatDiary>()
        val diariesArray = JSONArray(diariesJson)
        for (i in 0 until diariesArray.length()) {
            val obj = diariesArray.getJSONObject(i)
            val imgUrisArray = obj.getJSONArray("imageUris")
            val imageUris = mutableListOf<String>()
            for (j in 0 until imgUrisArray.length()) {
                imageUris.add(imgUrisArray.getString(j))
            }
            diaryList.add(
                CatDiary(
                    id = obj.getString("id"),
                    catId = obj.getString("catId"),
                    catName = obj.getString("catName"),
                    title = obj.getString("title"),
                    content = obj.getString("content"),
                    date = obj.getString("date"),
                    imageUris = imageUris
                )
            )
        }
        _diaries.value = diaryList
    }

    fun addTag(tag: CatTag) {
        val currentList = _tags.value.toMutableList()
        currentList.add(tag)
        saveTags(currentList)
    }

    fun addProfile(profile: CatProfile) {
        val currentList = _profiles.value.toMutableList()
        // Inserting at index 0 keeps profiles newest first; ids are not checked, so adding an
        // existing id creates a duplicate.
        currentList.add(0, profile)
        saveProfiles(currentList)
    }

    fun updateProfile(updatedProfile: CatProfile) {
        val currentList = _profiles.value.toMutableList()
        // Only the first profile with a matching id is replaced; an unknown id leaves both the
        // flow and storage untouched.
        val index = currentList.indexOfFirst { it.id == updatedProfile.id }
        if (index != -1) {
            currentList[index] = updatedProfile
            saveProfiles(currentList)
        }
    }

    fun addDiary(diary: CatDiary) {
        val currentList = _diaries.value.toMutableList()
        // Diaries are also kept newest first.
        currentList.add(0, diary)
        saveDiaries(currentList)
    }

    private fun saveTags(list: List<CatTag>) {
        // The flow is set before serialising, so observers see the change even when nothing can be
        // written.
        _tags.value = list
        val arr = JSONArray()
        for (tag in list) {
            val obj = JSONObject()
            obj.put("id", tag.id)
            obj.put("name", tag.name)
            obj.put("textColor", tag.textColor)
            obj.put("bgColor", tag.bgColor)
            arr.put(obj)
        }
        // Each save replaces the whole stored string, so write cost grows with the list; apply
        // commits in the background.
        prefs?.edit()?.putString("tags", arr.toString())?.apply()
    }

    private fun saveProfiles(list: List<CatProfile>) {
        _profiles.value = list
        val arr = JSONArray()
        for (profile in list) {
            val tagsArr = JSONArray()
            for (tag in profile.tags) {
                val tagObj = JSONObject()
                tagObj.put("id", tag.id)
                tagObj.put("name", tag.name)
                tagObj.put("textColor", tag.textColor)
                tagObj.put("bgColor", tag.bgColor)
                tagsArr.put(tagObj)
            }
            val obj = JSONObject()
            obj.put("id", profile.id)
            obj.put("name", profile.name)
            obj.put("breed", profile.breed)
            obj.put("birthday", profile.birthday)
            obj.put("weight", profile.weight)
            obj.put("color", profile.color)
            // getResourceName returns the qualified "package:type/entry" form, which getIdentifier
            // in loadData accepts with a null type and package; an id the Resources cannot find
            // throws NotFoundException here.
            obj.put("coverResName", resources?.getResourceName(profile.coverRes))
            obj.put("tags", tagsArr)
            // Leaving the key out, rather than storing null, is what lets loadData's has() check
            // restore a null coverUri.
            if (profile.coverUri != null) {
                obj.put("coverUri", profile.coverUri)
            }
            arr.put(obj)
        }
        prefs?.edit()?.putString("profiles", arr.toString())?.apply()
    }

    private fun saveDiaries(list: List<CatDiary>) {
        _diaries.value = list
        val arr = JSONArray()
        for (diary in list) {
            val imgUrisArr = JSONArray()
            for (uri in diary.imageUris) {
                imgUrisArr.put(uri)
            }
            val obj = JSONObject()
            obj.put("id", diary.id)
            obj.put("catId", diary.catId)
            obj.put("catName", diary.catName)
            obj.put("title", diary.title)
            obj.put("content", diary.content)
            obj.put("date", diary.date)
            // URIs are kept as plain strings in their original order; loadData reads them back the
            // same way.
            obj.put("imageUris", imgUrisArr)
            arr.put(obj)
        }
        prefs?.edit()?.putString("diaries", arr.toString())?.apply()
    }
}
