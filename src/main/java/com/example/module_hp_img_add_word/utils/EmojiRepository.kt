/*
 * Loads a bundled JSON asset whose top-level object maps keys to URL strings, and returns those
 * strings as a list in the order the keys are iterated. Any read or parse failure prints the stack
 * trace and yields an empty list instead of throwing.
 */
package com.example.module_hp_img_add_word.utils

import android.content.Context

import java.nio.charset.Charset

import org.json.JSONObject

object EmojiRepository {
    
    fun getEmojiUrls(context: Context): List<String> {
        return try {
            val inputStream = context.assets.open("哈基米表情包.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val jsonString = String(buffer, Charset.forName("UTF-8"))
            val jsonObject = JSONObject(jsonString)
            val urls = ArrayList<String>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // optString returns an empty string for a missing key, so the isNotEmpty check
                // keeps blank values out of the list; for example {"a":"u1","b":"u2"} gives
                // ["u1","u2"].
                val url = jsonObject.optString(key)
                if (url.isNotEmpty()) {
                    urls.add(url)
                }
            }
            urls
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
