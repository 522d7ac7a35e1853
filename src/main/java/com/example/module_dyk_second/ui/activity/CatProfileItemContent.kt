/*
 * Shows the profile at index as a filter tab, marked selected when its id equals the shared
 * selected id.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.example.module_dyk_second.ui.data.CatProfile

@Composable
fun CatProfileItemContent(catProfiles: List<CatProfile>, selectedCatProfileId: MutableState<String?>, index: Int) {
    val profile = catProfiles[index]
    // Keyed on profile, so the click lambda is rebuilt only when a different profile sits at this
    // index.
    val onSelect: () -> Unit = remember(profile) {
        { selectedCatProfileId.value = profile.id }
    }
    FilterTab(profile.name, selectedCatProfileId.value == profile.id, onSelect)
}
