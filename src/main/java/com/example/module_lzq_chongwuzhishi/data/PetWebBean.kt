/*
 * Immutable holder for one entry's image, link, text and title.
 */
package com.example.module_lzq_chongwuzhishi.data

data class PetWebBean(
    val img: String,
    val url: String,
    val content: String,
    val title: String
)
