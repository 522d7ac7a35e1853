/*
 * Packages one cat and the shared selection state as a no-argument click handler that selects that
 * cat's id.
 */
package com.example.module_dyk_second.ui.activity

import androidx.compose.runtime.MutableState
import com.example.module_dyk_second.ui.data.CatProfile

internal class CatFilterClick (
    private val cat: CatProfile,
    private val selectedCatId: MutableState<String?>,
) : Function0<Unit> {

    override fun invoke() {
        selectedCatId.value = cat.id
    }
}
