/*
 * Grant button for a permission dialog: it hides the dialog, then asks the system for
 * requiredPermission through the launcher, whose Boolean result reports whether it was granted.
 */
package com.example.module_dyk_second.ui.activity

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun PermissionRequestButton(
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    requiredPermission: String,
    showPermissionDialog: MutableState<Boolean>
) = TextButton(onClick = remember(permissionLauncher,requiredPermission) { {
    showPermissionDialog.value = false
    permissionLauncher.launch(requiredPermission)
} }) { Text("去授权") }
