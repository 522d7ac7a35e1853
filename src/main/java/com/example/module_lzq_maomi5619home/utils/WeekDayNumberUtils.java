/*
 * Keeps one process-wide display date in a static field and moves it by months or weeks for a
 * calendar-style pager, returning the Monday-to-Sunday week that contains the new date. Each
 * navigation method changes currentDisplayDate first and then passes it to getWeekInfoByDate, so
 * calls add up and their order matters: two getNextWeekInfo calls advance fourteen days. LocalDate
 * arithmetic carries month and year rollover. getCurrentWeekDayNumbers and getCurrentWeekDates
 * instead build their week from the system clock through getMondayOfCurrentWeek. WeekInfo carries
 * the three parallel lists of one week, and MonthInfo groups such weeks with a year and month.
 */
package com.example.module_lzq_maomi5619home.utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：星期/月份切换工具类（类似日历翻页效果）
 * 特点：
 * 1. 支持月度切换、周切换
 * 2. 自动处理跨月、跨年
 */
public class WeekDayNumberUtils {
    // 统一日期格式：yyyy-MM-dd
    private static final DateTimeFormatter DATE_FORMATTER = 
            DateTimeFormatter.ofPattern("yyyy-MM-dd");
    
    // 中文星期数组（周一~周日）
    private static final String[] CHINESE_WEEK_NAMES = {
        "一", "二", "三", "四", "五", "六", "日"
    };
    
    // 当前显示的日期（默认当天）
    private static LocalDate currentDisplayDate = LocalDate.now();

    /**
     * 获取当前显示的日期
     */
    public static LocalDate getCurrentDisplayDate() {
        return currentDisplayDate;
    }

    /**
     * 设置当前显示的日期
     */
    public static void setCurrentDisplayDate(LocalDate date) {
        // The date is not checked for null; after a null, the navigation and year-month methods
        // throw NullPointerException when they read it.
        currentDisplayDate = date;
    }

    /**
     * 重置到当前日期
     */
    public static void resetToToday() {
        currentDisplayDate = LocalDate.now();
    }

    /**
     * 获取上个月同一星期的信息
     * @return 上个月同一周的日期信息
     */
    public static WeekInfo getLastMonthSameWeekInfo() {
        // 向前跳转一个月（自动处理年份变化）
        currentDisplayDate = currentDisplayDate.minusMonths(1);
        // minusMonths clamps the day to the shorter month, so the result is the week of the
        // clamped date: from 2024-03-31 the date becomes 2024-02-29, a Thursday, giving day
        // numbers 26, 27, 28, 29, 1, 2, 3.
        return getWeekInfoByDate(currentDisplayDate);
    }

    /**
     * 获取下个月同一星期的信息
     * @return 下个月同一周的日期信息
     */
    public static WeekInfo getNextMonthSameWeekInfo() {
        // 向后跳转一个月（自动处理年份变化）
        currentDisplayDate = currentDisplayDate.plusMonths(1);
        // The clamp carries forward: 2024-01-31 plus one month is 2024-02-29, and a second call
        // gives 2024-03-29, not the 31st.
        return getWeekInfoByDate(currentDisplayDate);
    }

    /**
     * 获取上一周的信息
     * @return 上一周的日期信息
     */
    public static WeekInfo getLastWeekInfo() {
        currentDisplayDate = currentDisplayDate.minusWeeks(1);
        return getWeekInfoByDate(currentDisplayDate);
    }

    /**
     * 获取下一周的信息
     * @return 下一周的日期信息
     */
    public static WeekInfo getNextWeekInfo() {
        currentDisplayDate = currentDisplayDate.plusWeeks(1);
        return getWeekInfoByDate(currentDisplayDate);
    }

    /**
     * 获取当前周信息
     * @return 当前周的日期信息
     */
    public static WeekInfo getCurrentWeekInfo() {
        // Reads the stored date without moving it, so this repeats the week reached by the last
        // navigation call.
        return getWeekInfoByDate(currentDisplayDate);
    }

    /**
     * 重置到本周并返回本周信息
     * @return 本周的日期信息
     */
    public static WeekInfo getTodayWeekInfo() {
        // Resetting first discards any earlier paging, so the week returned is the one containing
        // the system clock's today.
        resetToToday();
        return getWeekInfoByDate(currentDisplayDate);
    }

    /**
     * 获取当前显示日期的年月信息
     * @return 格式化的年月字符串
     */
    public static String getCurrentDisplayYearMonth() {
        // The month is not zero-padded, so March 2024 gives 2024年3月.
        return currentDisplayDate.getYear() + "年" + currentDisplayDate.getMonthValue() + "月";
    }

    /**
     * 判断当前显示的日期是否為當月
     * @return 是否為當月
     */
    public static boolean isCurrentMonth() {
        LocalDate today = LocalDate.now();
        // Both year and month must match, otherwise the same month of another year would count as
        // current.
        return currentDisplayDate.getYear() == today.getYear() 
               && currentDisplayDate.getMonthValue() == today.getMonthValue();
    }

    /**
     * 获取当前周日期数字列表（周一~周日）
     * @return 7个日期数字（如1,2,3...31）
     */
    public static List<Integer> getCurrentWeekDayNumbers() {
        List<Integer> dayNumbers = new ArrayList<>(7);
        // The week comes from the system clock, so paging with the navigation methods does not
        // change this result.
        LocalDate monday = getMondayOfCurrentWeek();

        for (int i = 0; i < 7; i++) {
            // getDayOfMonth restarts at 1 across a month boundary, e.g. a week from Monday
            // 2024-12-30 yields 30, 31, 1, 2, 3, 4, 5.
            dayNumbers.add(monday.plusDays(i).getDayOfMonth());
        }
        return dayNumbers;
    }

    /**
     * 获取当前周完整日期列表（周一~周日）
     * @return 7个yyyy-MM-dd格式日期
     */
    public static List<String> getCurrentWeekDates() {
        List<String> dates = new ArrayList<>(7);
        LocalDate monday = getMondayOfCurrentWeek();

        for (int i = 0; i < 7; i++) {
            // Same seven days as getCurrentWeekDayNumbers, formatted as yyyy-MM-dd, so across a
            // year boundary the list runs from 2024-12-30 to 2025-01-05.
            dates.add(monday.plusDays(i).format(DATE_FORMATTER));
        }
        return dates;
    }

    /**
     * 获取当前周的星期名称列表（中文，周一~周日）
     */
    public static List<String> getCurrentWeekDayNames() {
        List<String> dayNames = new ArrayList<>(7);
        // A new list is built on each call, so callers can change it without altering the static
        // array.
        for (String name : CHINESE_WEEK_NAMES) {
            dayNames.add(name);
        }
        return dayNames;
    }

    /**
     * 根据指定日期获取周信息
     */
    public static WeekInfo getWeekInfoByDate(LocalDate referenceDate) {
        // previousOrSame keeps a Monday as is and otherwise steps back to the last Monday, so the
        // week always starts on Monday; 2024-12-31, a Tuesday, maps to 2024-12-30.
        LocalDate monday = referenceDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        
        List<Integer> dayNumbers = new ArrayList<>(7);
        List<String> dates = new ArrayList<>(7);
        List<String> dayNames = new ArrayList<>(7);

        for (int i = 0; i < 7; i++) {
            LocalDate currentDate = monday.plusDays(i);
            dayNumbers.add(currentDate.getDayOfMonth());
            dates.add(currentDate.format(DATE_FORMATTER));
            // Index i is the offset from Monday, which lines up with the array order 一 to 日, so
            // the three lists stay parallel.
            dayNames.add(CHINESE_WEEK_NAMES[i]);
        }

        return new WeekInfo(dayNumbers, dates, dayNames);
    }

    /**
     * 辅助方法：获取当前周的周一日期
     * TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)：
     * 1. 若今天是周一，返回今天
     * 2. 若今天不是周一，返回最近的上一个周一
     */
    private static LocalDate getMondayOfCurrentWeek() {
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    /**
     * 周数据封装类（包含日期数字、完整日期、星期名称）
     */
    public static class WeekInfo {
        private final List<Integer> dayNumbers;
        private final List<String> dates;
        private final List<String> dayNames;

        /**
         * The lists are stored as given and the getters return those same instances, so changes
         * made through them alter this object.
         */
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
     * 月度数据封装类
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
