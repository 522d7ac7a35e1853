/*
 * Lists one month's diaries in a column, where tapping a row opens the diary detail screen for
 * that entry.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.module_dyk_second.ui.data.CatDiary

/**
 * 日记列表内容组件（用于月份分组展开时）
 */
@Composable
internal fun DiaryItemsContent(monthDiaries: List<CatDiary>, context: Context) {
    Column(Modifier.padding(bottom = 8.dp)) {
        monthDiaries.forEach { diary ->
            DiaryListItem(diary) {
                // Each lambda captures its own diary, so each row launches with that entry's id as
                // the DIARY_ID extra.
                context.startActivity(Intent(context, CatDiaryDetailActivity::class.java).putExtra("DIARY_ID", diary.id))
            }
        }
    }
}
