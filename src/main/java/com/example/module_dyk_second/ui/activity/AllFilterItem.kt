package com.example.module_dyk_second.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The "all" filter tab. A null selected cat id means no single cat is chosen.
 */
internal class AllFilterItem(
    private val selectedCatId: MutableState<String?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        i: Int,
    ) {
        // When the low bits of i report unchanged inputs and the composer allows skipping, the
        // whole group is reused as is.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    992577868,
                    i,
                    -1,
                    "com.example.module_dyk_second.ui.activity.DiaryListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CatDiaryListActivity.kt:97)",
                )
            }
            val selectedCatIdValue by selectedCatId
            // Null stands for "all", so this tab is highlighted exactly when no cat is chosen.
            val selected = selectedCatIdValue == null

            composer.startReplaceGroup(673429048)
            val state = selectedCatId

            // The handler is remembered without keys, so FilterTab gets the same instance on every
            // recomposition. It resets the choice back to "all".
            var tmpVal5 = composer.rememberedValue()
            if (tmpVal5 === Composer.Empty) {
                tmpVal5 = { state.value = null }
                composer.updateRememberedValue(tmpVal5)
            }
            @Suppress("UNCHECKED_CAST")
            val lambda: Function0<Unit> = tmpVal5 as Function0<Unit>
            composer.endReplaceGroup()

            FilterTab(title = "全部", selected = selected, onClick = lambda, composer, 390)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
