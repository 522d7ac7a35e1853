/*
 * Builds Monday-to-Sunday week views from one shared static date, currentDisplayDate. The
 * navigation methods first move that date by a week or a month and then pass it to
 * getWeekInfoByDate. That method returns the week's day-of-month numbers, its yyyy-MM-dd strings
 * and its weekday labels, bundled as a WeekInfo. Because the date is static, all callers share one
 * position, and each navigation call changes it for everyone. getCurrentWeekDayNumbers and
 * getCurrentWeekDates are different: they use the real current date instead.
 */
package com.example.module_lzq_chongwuzhishi.utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

public class WeekDayNumberUtils {

    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Seven labels, where index 0 is Monday and index 6 is Sunday, to match loops that count up
     * from a Monday.
     */
    private static final String[] CHINESE_WEEK_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * Set to today when the class loads, and kept until a setter, resetToToday or a navigation
     * method changes it.
     */
    private static LocalDate currentDisplayDate = LocalDate.now();

    public static LocalDate getCurrentDisplayDate() {
        return currentDisplayDate;
    }

    public static void setCurrentDisplayDate(LocalDate date) {
        currentDisplayDate = date;
    }

    public static void resetToToday() {
        currentDisplayDate = LocalDate.now();
    }

    public static WeekInfo getLastMonthSameWeekInfo() {
        // minusMonths clamps the day to the last valid day of the month, so a 31st moved into a
        // 30-day month becomes the 30th. Moving forward again then keeps the 30th.
        currentDisplayDate = currentDisplayDate.minusMonths(1);
        return getWeekInfoByDate(currentDisplayDate);
    }

    public static WeekInfo getNextMonthSameWeekInfo() {
        currentDisplayDate = currentDisplayDate.plusMonths(1);
        return getWeekInfoByDate(currentDisplayDate);
    }

    public static WeekInfo getLastWeekInfo() {
        // Shifting by exactly seven days keeps the weekday, so the result is always the week right
        // next to the current one.
        currentDisplayDate = currentDisplayDate.minusWeeks(1);
        return getWeekInfoByDate(currentDisplayDate);
    }

    public static WeekInfo getNextWeekInfo() {
        currentDisplayDate = currentDisplayDate.plusWeeks(1);
        return getWeekInfoByDate(currentDisplayDate);
    }

    public static WeekInfo getCurrentWeekInfo() {
        return getWeekInfoByDate(currentDisplayDate);
    }

    public static WeekInfo getTodayWeekInfo() {
        // Has a side effect: the shared display date jumps back to today before the week is built.
        resetToToday();
        return getWeekInfoByDate(currentDisplayDate);
    }

    public static String getCurrentDisplayYearMonth() {
        // The month is not zero-padded, so month 3 appears as "3" and not "03".
        return currentDisplayDate.getYear() + "年" + currentDisplayDate.getMonthValue() + "月";
    }

    public static boolean isCurrentMonth() {
        LocalDate today = LocalDate.now();
        // Only the year and the month are compared, so any day of today's month counts as a match.
        return currentDisplayDate.getYear() == today.getYear()
                && currentDisplayDate.getMonthValue() == today.getMonthValue();
    }

    /**
     * The Monday comes from getMondayOfCurrentWeek, which reads LocalDate.now(). Changes to
     * currentDisplayDate therefore have no effect on this list.
     */
    public static List<Integer> getCurrentWeekDayNumbers() {
        List<Integer> dayNumbers = new ArrayList<>(7);
        LocalDate monday = getMondayOfCurrentWeek();
        for (int i = 0; i < 7; i++) {
            // Numbers wrap at the end of a month. For example, a Monday on the 29th of a 30-day
            // month gives 29, 30, 1, 2, 3, 4, 5.
            dayNumbers.add(monday.plusDays(i).getDayOfMonth());
        }
        return dayNumbers;
    }

    public static List<String> getCurrentWeekDates() {
        List<String> dates = new ArrayList<>(7);
        LocalDate monday = getMondayOfCurrentWeek();
        for (int i = 0; i < 7; i++) {
            dates.add(monday.plusDays(i).format(DATE_FORMATTER));
        }
        return dates;
    }

    public static List<String> getCurrentWeekDayNames() {
        List<String> dayNames = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            dayNames.add(CHINESE_WEEK_NAMES[i]);
        }
        return dayNames;
    }

    public static WeekInfo getWeekInfoByDate(LocalDate date) {
        // previousOrSame leaves a Monday as it is and moves a Sunday back six days, so weeks
        // always run Monday to Sunday.
        LocalDate monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        List<Integer> dayNumbers = new ArrayList<>(7);
        List<String> dates = new ArrayList<>(7);
        List<String> dayNames = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            dayNumbers.add(day.getDayOfMonth());
            dates.add(day.format(DATE_FORMATTER));
            // The label index lines up with the day offset because the loop starts on Monday.
            dayNames.add(CHINESE_WEEK_NAMES[i]);
        }
        return new WeekInfo(dayNumbers, dates, dayNames);
    }

    private static LocalDate getMondayOfCurrentWeek() {
        LocalDate today = LocalDate.now();
        return today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    public static class WeekInfo {
        private final List<Integer> dayNumbers;
        private final List<String> dates;
        private final List<String> dayNames;

        public WeekInfo(List<Integer> dayNumbers, List<String> dates, List<String> dayNames) {
            this.dayNumbers = dayNumbers;
            this.dates = dates;
            this.dayNames = dayNames;
        }

        public List<Integer> getDayNumbers() {
            return dayNumbers;
        }

        public List<String> getDates() {
            return dates;
        }

        public List<String> getDayNames() {
            return dayNames;
        }
    }

    /**
     * getWeekCount is simply the size of the weeks list passed to the constructor.
     */
    public static class MonthInfo {
        private final int year;
        private final int month;
        private final String monthName;
        private final List<WeekInfo> weeks;

        public MonthInfo(int year, int month, String monthName, List<WeekInfo> weeks) {
            this.year = year;
            this.month = month;
            this.monthName = monthName;
            this.weeks = weeks;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public String getMonthName() {
            return monthName;
        }

        public List<WeekInfo> getWeeks() {
            return weeks;
        }

        public int getWeekCount() {
            return weeks.size();
        }
    }
}
