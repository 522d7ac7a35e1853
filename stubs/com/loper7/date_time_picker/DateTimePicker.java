/*
 * Stand-in for the loper7 DateTimePicker view (served by no registry): a date wheel that reports the
 * chosen day in epoch milliseconds, once when a listener is set and again on every change.
 */
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends DatePicker {
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> report());
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
        report();
    }

    private void report() {
        if (listener != null) {
            Calendar day = Calendar.getInstance();
            day.set(getYear(), getMonth(), getDayOfMonth());
            listener.invoke(day.getTimeInMillis());
        }
    }
}
