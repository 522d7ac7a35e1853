/*
 * Fills the profile form's state holders from a stored profile when editing; a null id, or one
 * with no match in ProfileRepository, leaves every field unchanged.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.module_dyk_second.ui.data.CatTag
import com.example.module_dyk_second.ui.data.ProfileRepository

fun loadEditedProfile(
    editProfileId: String?,
    selectedTags: SnapshotStateList<CatTag>,
    name: MutableState<String>,
    breed: MutableState<String>,
    birthday: MutableState<String>,
    color: MutableState<String>,
    weight: MutableState<String>,
    coverUri: MutableState<String?>,
    coverRes: MutableIntState
) {
    editProfileId?.let { id ->
        ProfileRepository.profiles.value.find { it.id == id }?.let { profile ->
            name.value = profile.name
            breed.value = profile.breed
            birthday.value = profile.birthday
            color.value = profile.color
            weight.value = profile.weight
            // Clearing first makes the tag list equal the profile's tags instead of appending them
            // to tags already chosen.
            selectedTags.clear()
            selectedTags.addAll(profile.tags)
            // Both cover fields are copied, so a picked image URI and a resource id both carry
            // over.
            coverUri.value = profile.coverUri
            coverRes.intValue = profile.coverRes
        }
    }
}
