/*
 * Reads a JSON asset whose object values are URL strings and returns those values, leaving out any
 * that are empty. Any failure while reading or parsing is printed and turns into an empty list.
 */
package com.example.module_dyk_third.ui.data

import android.content.Context

import org.json.JSONObject

object EmojiRepository {
    // 从 assets 中读取表情映射表并返回 URL 列表
    fun getEmojiUrls(context: Context): List<String> {
        return try {
            val inputStream = context.assets.open("哈基米表情包.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val jsonString = String(buffer, Charsets.UTF_8)

            val jsonObject = JSONObject(jsonString)
            val urls = mutableListOf<String>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // optString gives an empty string when there is no usable value, and the check
                // below drops such entries.
                val url = jsonObject.optString(key)
                if (url.isNotEmpty()) urls.add(url)
            }
            urls
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
