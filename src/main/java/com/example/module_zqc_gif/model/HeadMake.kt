package com.example.module_zqc_gif.model

// 所有资源列表
val zyImages: List<HeadMake> = listOf(
    HeadMake.ZY1, HeadMake.ZY2, HeadMake.ZY3, HeadMake.ZY4, HeadMake.ZY5,
    HeadMake.ZY6, HeadMake.ZY7, HeadMake.ZY8, HeadMake.ZY9, HeadMake.ZY10,
    HeadMake.ZY11, HeadMake.ZY12, HeadMake.ZY13, HeadMake.ZY14, HeadMake.ZY15,
    HeadMake.ZY16, HeadMake.ZY17, HeadMake.ZY18, HeadMake.ZY19, HeadMake.ZY20
)

/**
 * Each list is in numeric order, so index i holds entry i+1; for example, nvsImages[0] is NVS1 and
 * nvsImages[11] is NVS12.
 */
val nvsImages: List<HeadMake> = listOf(
    HeadMake.NVS1, HeadMake.NVS2, HeadMake.NVS3, HeadMake.NVS4, HeadMake.NVS5,
    HeadMake.NVS6, HeadMake.NVS7, HeadMake.NVS8, HeadMake.NVS9, HeadMake.NVS10,
    HeadMake.NVS11, HeadMake.NVS12
)

val nsImages: List<HeadMake> = listOf(
    HeadMake.NS1, HeadMake.NS2, HeadMake.NS3, HeadMake.NS4, HeadMake.NS5,
    HeadMake.NS6, HeadMake.NS7, HeadMake.NS8, HeadMake.NS9, HeadMake.NS10,
    HeadMake.NS11, HeadMake.NS12
)

/**
 * Five entries, so valid indices are 0..4.
 */
val mvImages: List<HeadMake> = listOf(
    HeadMake.MV1, HeadMake.MV2, HeadMake.MV3, HeadMake.MV4, HeadMake.MV5
)
