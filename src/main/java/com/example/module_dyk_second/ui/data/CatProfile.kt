/*
 * Immutable cat profile with its tags and a cover, given as a default mipmap resource id plus an
 * optional URI string.
 */
package com.example.module_dyk_second.ui.data

import com.example.module_dyk_second.R
import java.util.UUID

data class CatProfile(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val breed: String,
    val birthday: String,
    val weight: String,
    val color: String,
    val tags: List<CatTag>,
    val coverRes: Int = R.mipmap.a_hjm_04,
    val coverUri: String? = null
)
