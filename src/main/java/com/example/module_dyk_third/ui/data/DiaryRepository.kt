/*
 * Persists diary entries and a pool of tags as JSON text in one private SharedPreferences file.
 * Every write loads the whole diary list through getAllDiaries, changes it in memory and writes
 * the full array back, so each save or delete costs as much as the whole store. Tags are kept
 * under a separate key as name and colour pairs. Two built-in tags are returned while nothing has
 * been stored yet.
 */
package com.example.module_dyk_third.ui.data

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONObject

class DiaryRepository(context: Context) {
    // 使用独立的 SharedPreferences 文件作为持久化存储沙盒
    private val prefs: SharedPreferences = context.getSharedPreferences("diary_storage_prefs", Context.MODE_PRIVATE)

    // 读取所有本地日记
    fun getAllDiaries(): List<DiaryItemData> {
        // Sort below compares time as text; DiaryEditor writes it as "yyyy-MM-dd HH:mm", so the
        // newest day comes first and, within a day, the latest time.
        val jsonStr = prefs.getString("all_diaries_json", "[]") ?: "[]"
        // A malformed stored string makes this throw JSONException, and fromJson throws on any
        // incomplete record, so one broken entry fails the whole read.
        val array = JSONArray(jsonStr)
        val list = mutableListOf<DiaryItemData>()
        for (i in 0 until array.length()) {
            list.add(DiaryItemData.fromJson(array.getJSONObject(i)))
        }
        // 按照 time 字段降序排列
        return list.sortedByDescending { it.time }
    }

    // 写入或覆盖更新单条日记
    fun saveDiary(item: DiaryItemData) {
        val currentDiaries = getAllDiaries().toMutableList()
        // Entries are matched by id alone. A result of -1 means no stored entry has this id, so
        // the item is treated as new.
        val index = currentDiaries.indexOfFirst { it.id == item.id }

        if (index != -1) {
            // 如果是修改操作，直接在原位替换
            currentDiaries[index] = item
        } else {
            // 如果是新写下的，加入集合
            currentDiaries.add(item)
        }

        val newArray = JSONArray()
        currentDiaries.forEach { newArray.put(it.toJson()) }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getAllDiaries call right after this already sees the change.
        prefs.edit().putString("all_diaries_json", newArray.toString()).apply()
    }

    // --- 标签池管理区 ---

    // 获取标签池基础及自定义词组
    fun getCustomTags(): List<Pair<String, String>> {
        val jsonStr = prefs.getString("custom_tags_pool", "[]") ?: "[]"
        val array = JSONArray(jsonStr)
        val list = mutableListOf<Pair<String, String>>()

        // 读取持久化标签库
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            list.add(Pair(obj.getString("name"), obj.getString("bgHex")))
        }

        // 标签池为空时返回预设的基础标签
        if (list.isEmpty()) {
            // These defaults are only returned, not saved. Because addCustomTag builds on this
            // method, adding the first tag to an empty pool writes three entries: the two defaults
            // and the new one.
            return listOf(
                "碎碎念" to "#FCE4E4",
                "好日子" to "#E4F0FC"
            )
        }
        return list
    }

    // 将新打上的标签同步存入本地池子
    fun addCustomTag(name: String, bgHex: String) {
        val currentTags = getCustomTags().toMutableList()
        // Duplicates are checked by name only. Adding an existing name with a different colour
        // does nothing, and the first colour is kept.
        if (currentTags.any { it.first == name }) return // 防止重复

        currentTags.add(name to bgHex)
        val newArray = JSONArray()
        currentTags.forEach { (tagName, tagHex) ->
            val obj = JSONObject()
            obj.put("name", tagName)
            obj.put("bgHex", tagHex)
            newArray.put(obj)
        }
        prefs.edit().putString("custom_tags_pool", newArray.toString()).apply()
    }

    // 从本地存储中删除日记
    fun deleteDiaryById(id: String) {
        // 把全部日记拉出来，过滤掉当前点击想要删除的那篇
        val currentDiaries = getAllDiaries().filter { it.id != id }

        // An unknown id leaves the list unchanged, but the list is still rewritten in full.
        val newArray = JSONArray()
        currentDiaries.forEach { newArray.put(it.toJson()) }

        // 重新覆盖保存到持久化层
        prefs.edit().putString("all_diaries_json", newArray.toString()).apply()
    }
}
