/*
 * Shows a Material 3 date picker bound to the caller's DatePickerState, so whoever holds that
 * state, such as a confirm button reading selectedDateMillis, sees the pick.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DatePickerContent(datePickerState: DatePickerState) {
    DatePicker(
        state = datePickerState
    )
}
