package com.sy.module_pet_record.util

import java.util.Calendar

object TimeUtils {
    /** Moves [calendar] to the start (00:00:00.000) of its day. */
    fun setDayTimeInStart(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
