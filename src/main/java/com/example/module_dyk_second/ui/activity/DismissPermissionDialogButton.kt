/*
 * Cancel button for a permission dialog: tapping it only sets showPermissionDialog to false,
 * hiding the dialog without requesting anything.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun DismissPermissionDialogButton(showPermissionDialog: MutableState<Boolean>) =
    TextButton(
        onClick = remember { { showPermissionDialog.value = false } })
    { Text("取消") }
