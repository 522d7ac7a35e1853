/*
 * Defines a fixed catalog of paired image resources and groups them into four lists. Each HeadMake
 * object holds two mipmap ids: one from a _wz_ resource and one from the plain resource with the
 * same group prefix and number. The sealed class has 49 objects. Each of them appears exactly once
 * across zyImages, nvsImages, nsImages and mvImages, in ascending number order. Code that shows a
 * group reads its list, and code that needs one item's images reads the two ids from the object.
 */
package com.example.module_zqc_gif.model

import com.example.module_zqc_gif.R

// 所有资源列表
val zyImages: List<HeadMake> = listOf(
    HeadMake.ZY1, HeadMake.ZY2, HeadMake.ZY3, HeadMake.ZY4, HeadMake.ZY5,
    HeadMake.ZY6, HeadMake.ZY7, HeadMake.ZY8, HeadMake.ZY9, HeadMake.ZY10,
    HeadMake.ZY11, HeadMake.ZY12, HeadMake.ZY13, HeadMake.ZY14, HeadMake.ZY15,
    HeadMake.ZY16, HeadMake.ZY17, HeadMake.ZY18, HeadMake.ZY19, HeadMake.ZY20
)

/**
 * This list holds NVS1 to NVS12 in order, twelve entries. Positions run from 0 to 11, so index i
 * is NVS(i+1).
 */
val nvsImages: List<HeadMake> = listOf(
    HeadMake.NVS1, HeadMake.NVS2, HeadMake.NVS3, HeadMake.NVS4, HeadMake.NVS5,
    HeadMake.NVS6, HeadMake.NVS7, HeadMake.NVS8, HeadMake.NVS9, HeadMake.NVS10,
    HeadMake.NVS11, HeadMake.NVS12
)

/**
 * This list has twelve entries, NS1 to NS12, and follows the same position rule as nvsImages. For
 * example, index 0 is NS1 and index 11 is NS12.
 */
val nsImages: List<HeadMake> = listOf(
    HeadMake.NS1, HeadMake.NS2, HeadMake.NS3, HeadMake.NS4, HeadMake.NS5,
    HeadMake.NS6, HeadMake.NS7, HeadMake.NS8, HeadMake.NS9, HeadMake.NS10,
    HeadMake.NS11, HeadMake.NS12
)

/**
 * This list has only five entries, MV1 to MV5, so its valid indexes are 0 to 4, fewer than in the
 * other lists.
 */
val mvImages: List<HeadMake> = listOf(
    HeadMake.MV1, HeadMake.MV2, HeadMake.MV3, HeadMake.MV4, HeadMake.MV5
)

/**
 * Because the class is sealed, every subclass is one of the objects declared below, and a when
 * over HeadMake can be exhaustive without an else. The first constructor value is always a _wz_
 * mipmap and goes to noLettersImageResId. The second is the plain mipmap with the same prefix and
 * number and goes to imageResId.
 */
sealed class HeadMake(
    val noLettersImageResId: Int,
    val imageResId: Int,
) {
    // The ZY group has twenty objects, and each number n pairs module_zqc_zy_wz_imgn with
    // module_zqc_zy_imgn. For example, ZY7 holds the wz_img7 and img7 ids. As data objects, each
    // has a single instance, compares by identity and prints as its own name.
    data object ZY1 : HeadMake(R.mipmap.module_zqc_zy_wz_img1, R.mipmap.module_zqc_zy_img1)
    data object ZY2 : HeadMake(R.mipmap.module_zqc_zy_wz_img2, R.mipmap.module_zqc_zy_img2)
    data object ZY3 : HeadMake(R.mipmap.module_zqc_zy_wz_img3, R.mipmap.module_zqc_zy_img3)
    data object ZY4 : HeadMake(R.mipmap.module_zqc_zy_wz_img4, R.mipmap.module_zqc_zy_img4)
    data object ZY5 : HeadMake(R.mipmap.module_zqc_zy_wz_img5, R.mipmap.module_zqc_zy_img5)
    data object ZY6 : HeadMake(R.mipmap.module_zqc_zy_wz_img6, R.mipmap.module_zqc_zy_img6)
    data object ZY7 : HeadMake(R.mipmap.module_zqc_zy_wz_img7, R.mipmap.module_zqc_zy_img7)
    data object ZY8 : HeadMake(R.mipmap.module_zqc_zy_wz_img8, R.mipmap.module_zqc_zy_img8)
    data object ZY9 : HeadMake(R.mipmap.module_zqc_zy_wz_img9, R.mipmap.module_zqc_zy_img9)
    data object ZY10 : HeadMake(R.mipmap.module_zqc_zy_wz_img10, R.mipmap.module_zqc_zy_img10)
    data object ZY11 : HeadMake(R.mipmap.module_zqc_zy_wz_img11, R.mipmap.module_zqc_zy_img11)
    data object ZY12 : HeadMake(R.mipmap.module_zqc_zy_wz_img12, R.mipmap.module_zqc_zy_img12)
    data object ZY13 : HeadMake(R.mipmap.module_zqc_zy_wz_img13, R.mipmap.module_zqc_zy_img13)
    data object ZY14 : HeadMake(R.mipmap.module_zqc_zy_wz_img14, R.mipmap.module_zqc_zy_img14)
    data object ZY15 : HeadMake(R.mipmap.module_zqc_zy_wz_img15, R.mipmap.module_zqc_zy_img15)
    data object ZY16 : HeadMake(R.mipmap.module_zqc_zy_wz_img16, R.mipmap.module_zqc_zy_img16)
    data object ZY17 : HeadMake(R.mipmap.module_zqc_zy_wz_img17, R.mipmap.module_zqc_zy_img17)
    data object ZY18 : HeadMake(R.mipmap.module_zqc_zy_wz_img18, R.mipmap.module_zqc_zy_img18)
    data object ZY19 : HeadMake(R.mipmap.module_zqc_zy_wz_img19, R.mipmap.module_zqc_zy_img19)
    data object ZY20 : HeadMake(R.mipmap.module_zqc_zy_wz_img20, R.mipmap.module_zqc_zy_img20)


    // The NVS group has twelve objects and uses the same n-to-n pairing as ZY, but with the nvs
    // resource prefix.
    data object NVS1 : HeadMake(R.mipmap.module_zqc_nvs_wz_img1, R.mipmap.module_zqc_nvs_img1)
    data object NVS2 : HeadMake(R.mipmap.module_zqc_nvs_wz_img2, R.mipmap.module_zqc_nvs_img2)
    data object NVS3 : HeadMake(R.mipmap.module_zqc_nvs_wz_img3, R.mipmap.module_zqc_nvs_img3)
    data object NVS4 : HeadMake(R.mipmap.module_zqc_nvs_wz_img4, R.mipmap.module_zqc_nvs_img4)
    data object NVS5 : HeadMake(R.mipmap.module_zqc_nvs_wz_img5, R.mipmap.module_zqc_nvs_img5)
    data object NVS6 : HeadMake(R.mipmap.module_zqc_nvs_wz_img6, R.mipmap.module_zqc_nvs_img6)
    data object NVS7 : HeadMake(R.mipmap.module_zqc_nvs_wz_img7, R.mipmap.module_zqc_nvs_img7)
    data object NVS8 : HeadMake(R.mipmap.module_zqc_nvs_wz_img8, R.mipmap.module_zqc_nvs_img8)
    data object NVS9 : HeadMake(R.mipmap.module_zqc_nvs_wz_img9, R.mipmap.module_zqc_nvs_img9)
    data object NVS10 : HeadMake(R.mipmap.module_zqc_nvs_wz_img10, R.mipmap.module_zqc_nvs_img10)
    data object NVS11 : HeadMake(R.mipmap.module_zqc_nvs_wz_img11, R.mipmap.module_zqc_nvs_img11)
    data object NVS12 : HeadMake(R.mipmap.module_zqc_nvs_wz_img12, R.mipmap.module_zqc_nvs_img12)

    // The NS group has twelve objects. Its prefix is ns, which is distinct from nvs, so NS3 and
    // NVS3 refer to different resources.
    data object NS1 : HeadMake(R.mipmap.module_zqc_ns_wz_img1, R.mipmap.module_zqc_ns_img1)
    data object NS2 : HeadMake(R.mipmap.module_zqc_ns_wz_img2, R.mipmap.module_zqc_ns_img2)
    data object NS3 : HeadMake(R.mipmap.module_zqc_ns_wz_img3, R.mipmap.module_zqc_ns_img3)
    data object NS4 : HeadMake(R.mipmap.module_zqc_ns_wz_img4, R.mipmap.module_zqc_ns_img4)
    data object NS5 : HeadMake(R.mipmap.module_zqc_ns_wz_img5, R.mipmap.module_zqc_ns_img5)
    data object NS6 : HeadMake(R.mipmap.module_zqc_ns_wz_img6, R.mipmap.module_zqc_ns_img6)
    data object NS7 : HeadMake(R.mipmap.module_zqc_ns_wz_img7, R.mipmap.module_zqc_ns_img7)
    data object NS8 : HeadMake(R.mipmap.module_zqc_ns_wz_img8, R.mipmap.module_zqc_ns_img8)
    data object NS9 : HeadMake(R.mipmap.module_zqc_ns_wz_img9, R.mipmap.module_zqc_ns_img9)
    data object NS10 : HeadMake(R.mipmap.module_zqc_ns_wz_img10, R.mipmap.module_zqc_ns_img10)
    data object NS11 : HeadMake(R.mipmap.module_zqc_ns_wz_img11, R.mipmap.module_zqc_ns_img11)
    data object NS12 : HeadMake(R.mipmap.module_zqc_ns_wz_img12, R.mipmap.module_zqc_ns_img12)

    // The MV group has five objects, the fewest of any group. A new MV object would also have to
    // be added to mvImages, since that list is written out by hand.
    data object MV1 : HeadMake(R.mipmap.module_zqc_mv_wz_img1, R.mipmap.module_zqc_mv_img1)
    data object MV2 : HeadMake(R.mipmap.module_zqc_mv_wz_img2, R.mipmap.module_zqc_mv_img2)
    data object MV3 : HeadMake(R.mipmap.module_zqc_mv_wz_img3, R.mipmap.module_zqc_mv_img3)
    data object MV4 : HeadMake(R.mipmap.module_zqc_mv_wz_img4, R.mipmap.module_zqc_mv_img4)
    data object MV5 : HeadMake(R.mipmap.module_zqc_mv_wz_img5, R.mipmap.module_zqc_mv_img5)
}
