/*
 * Immutable named tag whose text and background colors are stored as Long values.
 */
package com.example.module_dyk_second.ui.data

import java.util.UUID

data class CatTag(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val textColor: Long,
    val bgColor: Long
)
