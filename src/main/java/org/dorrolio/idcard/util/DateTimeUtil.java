/*
 * Shared SimpleDateFormat patterns plus helpers that reformat date strings and test whether one
 * timestamp falls within a few hours of another. Each reformatting helper parses with one pattern
 * and formats with another, and returns the input unchanged when it does not parse. No Locale or
 * time zone is passed, so month names and parsing follow the device defaults.
 */
package org.dorrolio.idcard.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {


    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    public static SimpleDateFormat simpleDateFormatProfile = new SimpleDateFormat("dd MMM yyyy");

    public static SimpleDateFormat sdfIataFormat = new SimpleDateFormat("MM-dd-yyyy");

    public static SimpleDateFormat sdfDateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");

    public static SimpleDateFormat sdfDateMonth = new SimpleDateFormat("dd MMM");

    public static SimpleDateFormat sdfHourMinute = new SimpleDateFormat("hh:mm a");

    /**
     * Numeric form that DatePickerFragment builds from the picker fields before reformatting with
     * simpleDateFormat.
     */
    public static SimpleDateFormat sdfDatePicker = new SimpleDateFormat("dd-MM-yyyy");

    public static SimpleDateFormat MMddyyyyhhmmssa = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");

    public static SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM");

    public static SimpleDateFormat simpleDateFormatEcard = new SimpleDateFormat("dd/MMM/yyyy");

    /**
     * 24-hour pattern used for both arguments of compareTwoDates.
     */
    public static SimpleDateFormat sdfCompareDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



    /**
     * Reduces a dd/MM/yyyy hh:mm:ss string to day and short month, so day 05 of month 03 gives "05
     * Mar".
     */
    public static String getDateMonth(String dateMonth) {
        Date date = null;
        try {
            date = sdfDateTime.parse(dateMonth);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateMonth;
        }
        return sdfDateMonth.format(date);
    }

    /**
     * Parses and formats with the same pattern, so a parsable month name comes back in the
     * formatter's short form.
     */
    public static String getMonth(String month) {
        Date date = null;
        try {
            date = sdfMonth.parse(month);
        } catch (ParseException e) {
            e.printStackTrace();
            return month;
        }
        return sdfMonth.format(date);
    }

    //Get Current Date
    public static Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        return calendar.getTime();
    }

    // Compare two dates
    public  static boolean compareTwoDates(String dateTime,String currentDateTime){
        // The result is true when diffHours, truncated toward zero, is at most 6. A gap of 6 h 59
        // min gives 6 and is allowed, while 7 h gives 7 and is not. A current time earlier than
        // dateTime gives a negative gap and is also allowed, and a parse failure returns false.
        boolean isTimeAllow= false;
        try {

            Date startDate = sdfCompareDateTime.parse(dateTime);
            Date endDate = sdfCompareDateTime.parse(currentDateTime);
            long startTime = startDate.getTime();
            System.out.println("Time in milli seconds: " + startTime);
            long diff = endDate.getTime() - startTime;
            System.out.println("Time difference in Milli seconds: " + diff);
            long diffSeconds = diff / 1000;
            System.out.println("Time difference in seconds: " + diffSeconds);
            long diffMinutes = diff / (60 * 1000) ;
            System.out.println("Time difference in minutes: " + diffMinutes);
            long diffHours = diff / (60 * 60 * 1000);
            System.out.println("Time difference in hours: " + diffHours);
            long diffDays = diff / (24 * 60 * 60 * 1000);
            System.out.println("Time difference in days: " + diffDays);
            if (diffHours<=6){
              isTimeAllow =true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isTimeAllow;
    }
}
