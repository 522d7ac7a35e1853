package com.example.module_dyk_second.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The "all" filter tab. A null selected cat id means no single cat is chosen.
 */
@Composable
internal fun AllFilterItem(selectedCatId: MutableState<String?>) {
    // Null stands for "all", so this tab is highlighted exactly when no cat is chosen. A tap
    // resets the choice back to "all".
    FilterTab(text = "全部", selected = selectedCatId.value == null, onClick = { selectedCatId.value = null })
}
