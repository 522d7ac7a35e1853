/*
 * Turns a birth date into an age with java.time: the string overloads parse yyyy-MM-dd text, then
 * count whole years, or years, months and days, from the birth date to today's date in the system
 * default time zone. Future birth dates and unparseable text get fixed results instead of
 * exceptions: 0 or -1 for the int form, a message for the exact form.
 */
package com.example.module_lzq_maomi5619three.utils;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class AgeCalculator {

    /**
     * 根据出生日期计算年龄
     * @param birthDateStr 出生日期字符串，格式：yyyy-MM-dd
     * @return 年龄
     */
    public static int calculateAge(String birthDateStr) {
        try {
            // 解析出生日期
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            // The pattern needs a two-digit month and day, so "2020-6-1" throws
            // DateTimeParseException and ends in the -1 branch.
            LocalDate birthDate = LocalDate.parse(birthDateStr, formatter);

            // 获取当前日期
            LocalDate currentDate = LocalDate.now();

            // 检查出生日期是否晚于当前日期
            if (birthDate.isAfter(currentDate)) {
                return 0; // 或者可以抛出异常
            }

            // 计算年龄
            Period period = Period.between(birthDate, currentDate);
            // Only completed years count: born 2020-06-10 with today 2024-06-09 gives a Period of
            // 3 years, 11 months and 30 days, so 3.
            return period.getYears();

        } catch (DateTimeParseException e) {
            System.err.println("日期格式错误，请使用YYYY-MM-DD格式");
            return -1; // 返回-1表示错误
        }
    }

    /** The age as the pet cards show it, e.g. "3岁". */
    public static String calculateAgeString(String birthDateStr) {
        // Error codes pass through unchanged, so bad text yields "-1岁" and a future date yields
        // "0岁".
        return calculateAge(birthDateStr) + "岁";
    }

    /**
     * 根据出生日期计算年龄（支持LocalDate对象）
     * @param birthDate LocalDate对象
     * @return 年龄
     */
    public static int calculateAge(LocalDate birthDate) {
        LocalDate currentDate = LocalDate.now();

        if (birthDate.isAfter(currentDate)) {
            return 0;
        }

        Period period = Period.between(birthDate, currentDate);
        return period.getYears();
    }

    /**
     * 根据出生日期计算精确的年、月、日
     * @param birthDateStr 出生日期字符串
     * @return 格式化的年龄信息
     */
    public static String calculateExactAge(String birthDateStr) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate birthDate = LocalDate.parse(birthDateStr, formatter);
            LocalDate currentDate = LocalDate.now();

            if (birthDate.isAfter(currentDate)) {
                return "出生日期不能晚于当前日期";
            }

            Period period = Period.between(birthDate, currentDate);
            // With the dates above this gives "3岁11个月30天".
            return String.format("%d岁%d个月%d天",
                    period.getYears(),
                    period.getMonths(),
                    period.getDays());

        } catch (DateTimeParseException e) {
            return "日期格式错误";
        }
    }

    // 测试代码
    public static void main(String[] args) {
        // 测试用例
        String[] testDates = {
                "1990-05-15",    // 正常日期
                "2000-12-31",    // 年底出生
                "2023-01-01",
                "2026-12-31",
                "invalid-date"   // 错误格式
        };

        for (String date : testDates) {
            // Results depend on the day it runs, since every method compares against
            // LocalDate.now().
            int age = calculateAge(date);
            String exactAge = calculateExactAge(date);
            System.out.printf("出生日期: %s -> 年龄: %d岁, 精确年龄: %s%n",
                    date, age, exactAge);
        }
    }
}
