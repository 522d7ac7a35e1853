/*
 * Confirm action for the birthday date picker: on tap it writes the picked day into birthday as
 * text, then hides the picker by clearing showDatePicker.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The click lambda is remembered per datePickerState, so it is rebuilt only when a different
 * picker state is passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayConfirmButton(datePickerState: DatePickerState, birthday: MutableState<String>, showDatePicker: MutableState<Boolean>) =
    TextButton(onClick = remember(datePickerState) { {
        // With no day selected, birthday keeps its previous text, yet the picker is still closed
        // below.
        datePickerState.selectedDateMillis?.let {
            // Formats as zero-padded year-month-day in UTC, where the picker's millis fall at
            // midnight of the picked day.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            birthday.value = sdf.format(Date(it))
        }
        showDatePicker.value = false
    } }) { Text("确定") }
