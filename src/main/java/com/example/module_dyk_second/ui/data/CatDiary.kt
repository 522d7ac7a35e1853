/*
 * Immutable diary entry tied to a cat through catId, holding image URIs as strings.
 */
package com.example.module_dyk_second.ui.data

import java.util.UUID

data class CatDiary(
    val id: String = UUID.randomUUID().toString(),
    val catId: String,
    val catName: String,
    val title: String,
    val content: String,
    val date: String,
    val imageUris: List<String>
)
