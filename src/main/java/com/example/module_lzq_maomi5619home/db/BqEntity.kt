package com.example.module_lzq_maomi5619home.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sticker of the bundled mgbq.db: the classification (tab) it belongs to and its picture's address. */
@Entity(tableName = "bq_info")
class BqEntity(
    @PrimaryKey @JvmField var id: Int,
    @JvmField var classification: String?,
    @JvmField var picture: String?,
)
