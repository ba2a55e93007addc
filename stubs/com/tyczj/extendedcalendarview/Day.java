/*
 * Replacement for Day of the ExtendedCalendarView library (com.tyczj.extendedcalendarview),
 * written from its one caller (DateListActivity) instead of bundling the library.
 */
package com.tyczj.extendedcalendarview;

/**
 * A calendar date as shown by ExtendedCalendarView; the month is 0-based as in java.util.Calendar.
 */
public class Day {

    private final int year;
    private final int month;
    private final int day;

    public Day(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /**
     * 0 for January.
     */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
