/*
 * Holds one diary entry as an immutable value and converts it to and from an org.json object so
 * that entries can be stored as text. toJson writes every field under a key with the same name as
 * the field, and it writes tags and images as JSON arrays. fromJson reads those same keys back, so
 * the key names in the two methods must stay matched. The default id is a fresh random UUID
 * string, which is what lets a repository tell a new entry apart from an edited one.
 */
package com.example.module_dyk_third.ui.data

import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class DiaryItemData(
    val id: String = UUID.randomUUID().toString(),
    val date: String,
    val time: String,
    val title: String,
    val content: String,
    val moodName: String,
    val moodIconRes: Int,
    val weatherName: String,
    val weatherIconRes: Int,
    val cardColorHex: String = "#FFFFFF",
    val tags: List<String> = emptyList(),
    val images: List<String> = emptyList(),
    val audioPath: String = ""
) {
    // 转换为 JSON 对象
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("id", id)
            put("date", date)
            put("time", time)
            put("title", title)
            put("content", content)
            put("moodName", moodName)
            put("moodIconRes", moodIconRes)
            put("weatherName", weatherName)
            put("weatherIconRes", weatherIconRes)
            put("cardColorHex", cardColorHex)
            // Wrapping the list in a JSONArray stores each string as one element, so an empty list
            // is written as [].
            put("tags", JSONArray(tags))
            put("images", JSONArray(images))
            put("audioPath", audioPath)
        }
    }

    companion object {
        // 从 JSON 对象转换回数据类
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): DiaryItemData {
            val tagsList = mutableListOf<String>()
            // optJSONArray gives null when the key is absent or does not hold an array, so a
            // record without tags still loads with an empty list.
            val tagsArray = json.optJSONArray("tags")
            if (tagsArray != null) {
                for (i in 0 until tagsArray.length()) tagsList.add(tagsArray.getString(i))
            }
            val imagesList = mutableListOf<String>()
            val imagesArray = json.optJSONArray("images")
            if (imagesArray != null) {
                for (i in 0 until imagesArray.length()) imagesList.add(imagesArray.getString(i))
            }
            // The id is taken from the JSON rather than from the default, so an entry that is
            // reloaded and saved again keeps its identity and replaces itself in the store.
            return DiaryItemData(
                id = json.getString("id"),
                date = json.getString("date"),
                time = json.getString("time"),
                title = json.getString("title"),
                content = json.getString("content"),
                moodName = json.getString("moodName"),
                moodIconRes = json.getInt("moodIconRes"),
                weatherName = json.getString("weatherName"),
                weatherIconRes = json.getInt("weatherIconRes"),
                cardColorHex = json.optString("cardColorHex", "#FFFFFF"),
                tags = tagsList,
                images = imagesList,
                audioPath = json.optString("audioPath", "")
            )
        }
    }
}
