/*
 * Converts dates between a display form chosen by the app language, a GMT server form with
 * milliseconds and a literal Z, and relative labels such as today or yesterday. The named parse
 * and format helpers each take an IDateCountry from DateCountryFactory and pass its pattern,
 * locale and zone to the shared parse and fomat methods. Unreadable text and null dates come back
 * as null, which the chained helpers pass along. Expiry checks such as isDelay turn server text
 * into display day text and then into an end-of-day Date. Relative labels compare calendar fields
 * in the device time zone.
 */
package net.pelsator.app.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.pelsator.app.common.R;

public class BimDateUtils {
    /**
     * Reads text in the day pattern of the current app language, such as "yyyy-MM-dd" when
     * LanguageHelper reports Chinese; text written in another language's pattern does not parse
     * and yields null.
     */
    public static Date parseWithDay(@NonNull String source) {
        IDateCountry iDateCountry = DateCountryFactory.create();
        return parse(source, iDateCountry.getTimeFormat(), iDateCountry.getLocale(),
                iDateCountry.getTimeZone());
    }

    /**
     * Turns display day text of the current language into the "yyyy-MM-dd" day the server reads;
     * null for empty or unreadable text.
     */
    public static String parseWithDayToServerDay(String source) {
        // The device zone is the one the display text was read in, so the calendar day does not
        // shift when it is rewritten for the server.
        return fomat(parseWithDay(source), "yyyy-MM-dd", Locale.US, TimeZone.getDefault());
    }

    /**
     * Server GMT text becomes display text with minutes in the device zone, so the clock time
     * shown is moved by the zone offset; unreadable text gives null.
     */
    public static String parseServerStringWithMinute(@NonNull String source) {
        return fomatWithMimute(parseFromServerString(source));
    }

    /**
     * Keeps only the local day: 23:30 GMT, shown in a zone eight hours ahead, becomes 07:30 local
     * and so lands on the next calendar day.
     */
    public static String parseServerStringWithDay(@NonNull String source) {
        return fomatWithDay(parseFromServerString(source));
    }

    /**
     * Needs the full server pattern with milliseconds and a quoted Z, read as GMT; text missing a
     * part, such as the millisecond field, yields null.
     */
    public static Date parseFromServerString(@NonNull String source) {
        IDateCountry iDateCountry = DateCountryFactory.createServerCountry();
        return parse(source, iDateCountry.getTimeFormat(), iDateCountry.getLocale(),
                iDateCountry.getTimeZone());
    }

    public static Date parse(@NonNull String source, String timeFormat, Locale locale,
            TimeZone timeZone) {
        // Empty text skips parsing and returns null, and a ParseException is printed and also
        // gives null, so every caller must check for null.
        Date date = null;
        try {
            if (!TextUtils.isEmpty(source)) {
                // A new formatter for each call means no formatter instance is shared between
                // threads; the zone is set before parse so the text is read in that zone.
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, locale);
                sdf.setTimeZone(timeZone);
                date = sdf.parse(source);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String fomatWithDay(@NonNull Date source) {
        IDateCountry iDateCountry = DateCountryFactory.create();
        return fomat(source, iDateCountry.getTimeFormat(), iDateCountry.getLocale(),
                iDateCountry.getTimeZone());
    }

    public static String fomatWithMimute(@NonNull Date source) {
        IDateCountry iDateCountry = DateCountryFactory.create();
        return fomat(source, iDateCountry.getTimeMinuteFormat(), iDateCountry.getLocale(),
                iDateCountry.getTimeZone());
    }

    /**
     * Uses the seconds pattern of the display languages only; the server country has none.
     */
    public static String fomatWithMimuteSecond(@NonNull Date source) {
        IDateCountry iDateCountry = DateCountryFactory.create();
        return fomat(source, iDateCountry.getTimeSecondFormat(), iDateCountry.getLocale(),
                iDateCountry.getTimeZone());
    }

    /**
     * Zero is treated as no time and gives null; any other value is taken as milliseconds since
     * the epoch and formatted in GMT.
     */
    public static String fomatForServerString(long source) {
        return source == 0L ? null : fomatForServerString(new Date(source));
    }

    /**
     * The server minute pattern is the full millisecond pattern with a literal Z, so the output
     * keeps milliseconds.
     */
    public static String fomatForServerString(@NonNull Date source) {
        IDateCountry iDateCountry = DateCountryFactory.createServerCountry();
        return fomat(source, iDateCountry.getTimeMinuteFormat(), iDateCountry.getLocale(),
                iDateCountry.getTimeZone());
    }

    public static String fomat(@NonNull Date source, String timeFormat, Locale locale,
            TimeZone timeZone) {
        // A null date yields null instead of text, which lets a failed parse pass through the
        // parse-then-format helpers.
        String result = null;
        if (source != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, locale);
            sdf.setTimeZone(timeZone);

            result = sdf.format(source);
        }
        return result;
    }

    /**
     * monthOfYear is zero-based as in Calendar, so 0 is January; the time of day stays that of the
     * current moment, which the day pattern then drops.
     */
    public static String getDateStringWithDay(int year, int monthOfYear, int dayOfMonth) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        return fomatWithDay(calendar.getTime());
    }

    /**
     * Adds one to the day and relies on the lenient Calendar to roll over, so day 31 of a 31-day
     * month becomes day 1 of the next month.
     */
    public static String getDateStringWithAfterDay(int year, int monthOfYear, int dayOfMonth) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth + 1);
        return fomatWithDay(calendar.getTime());
    }

    /**
     * Parses display day text, moves it to 23:59:59 local and formats it with the minute pattern,
     * so the text ends in 23:59; null when the text does not parse.
     */
    public static String getEndOfDayDateStringWithSecond(String time) {
        Date day = parseWithDay(time);
        String result = null;
        if (day != null) {
            day.setHours(23);
            day.setMinutes(59);
            day.setSeconds(59);
            result = fomatWithMimute(day);
        }
        return result;
    }

    /**
     * Does the same end-of-day move but returns the Date, keeping 23:59:59 for comparisons; null
     * for unreadable text.
     */
    public static Date getEndOfDayDateWithSecond(String time) {
        Date day = parseWithDay(time);
        if (day != null) {
            day.setHours(23);
            day.setMinutes(59);
            day.setSeconds(59);
        }
        return day;
    }

    // 判断当前时间是否是过期时间
    public static boolean isDelay(String endTime) {
        return isDelay(endTime, new Date());
    }

    // 判断当前时间是否是过期时间
    public static boolean isDelay(String endTime, Date currentTime) {
        // Server end text becomes display day text and then a local Date at 23:59:59 of that day,
        // and the time counts as overdue only strictly after that moment. A null currentTime gives
        // false, and an end that fails to parse comes back as null text, which is checked with
        // BimTextUtils.isNull before any comparison.
        boolean isDelay = false;
        if (currentTime != null) {
            String end = parseServerStringWithDay(endTime);
            if (!BimTextUtils.isNull(end)) {
                isDelay = currentTime.after(getEndOfDayDateWithSecond(end));
            }
        }
        return isDelay;
    }

    /**
     * 判断一个时间是否在另一个时间之后
     * @param startTime
     * @param endTime
     * @return
     */
    public static boolean isAfter(String endTime, String startTime) {
        // The end time is the first argument and the result starts as true. Inside the outer
        // check, an end that BimTextUtils.isNull rejects gives false and a missing start leaves
        // true. With both present, the end is taken at 23:59:59, so the same day for both returns
        // true because that moment is after the start at midnight; an unreadable end gives false.
        boolean flag = true;
        if (!BimTextUtils.isNull(startTime, endTime)) {
            if (BimTextUtils.isNull(endTime)) {
                flag = false;
            } else if (!BimTextUtils.isNull(startTime)) {
                Date end = getEndOfDayDateWithSecond(endTime);
                flag = end == null ? false : end.after(parseWithDay(startTime));
            }

        }
        return flag;
    }

    /**
     * 判断给定时间是否是今天
     */
    public static boolean isToday(Date time){
        // Compares year, month and day of month of now and of the given time in the device zone;
        // hour and minute are ignored.
        boolean result = true;
        Calendar cal = Calendar.getInstance();// 当前日期
        int int_y = cal.get(Calendar.YEAR);
        int int_m = cal.get(Calendar.MONTH);
        int int_d = cal.get(Calendar.DATE);

        Calendar pCal = Calendar.getInstance();//看日期
        pCal.setTime(time);
        int int_py = pCal.get(Calendar.YEAR);
        int int_pm = pCal.get(Calendar.MONTH);
        int int_pd = pCal.get(Calendar.DATE);
        if(!(int_y == int_py && int_m == int_pm && int_d == int_pd )){
            result=false;
        }
        return result;
    }
    /**
     * 判断给定时间是否是昨天
     */
    public static boolean isYestoday(Date time){
        boolean result = true;
        Calendar cal = Calendar.getInstance();// 当前日期
        int int_y = cal.get(Calendar.YEAR);
        int int_m = cal.get(Calendar.MONTH);
        int int_d = cal.get(Calendar.DATE);


        // Subtracting a day relies on lenient Calendar rollover: on the 1st, day 0 becomes the
        // last day of the previous month, and on the first day of a year the year drops as well.
        cal.set(int_y, int_m, int_d - 1, 0, 0, 0);
        Calendar pCal = Calendar.getInstance();//看日期
        pCal.setTime(time);
        int int_py = pCal.get(Calendar.YEAR);
        int int_pm = pCal.get(Calendar.MONTH);
        int int_pd = pCal.get(Calendar.DATE);

        if(!(cal.get(Calendar.YEAR) == int_py && cal.get(Calendar.MONTH) == int_pm && cal.get(Calendar.DATE) == int_pd )){
            result=false;
        }
        return  result;
    }
    /**
     * 判断给定日期是否是今年
     */
    public static boolean isNowYear(Date date){
        // Null gives false; otherwise only the year fields are compared, in the device zone.
        if(date == null){
            return false;
        }
        Calendar cal = Calendar.getInstance();// 当前日期
        Calendar pCal = Calendar.getInstance();// 当前日期
        pCal.setTime(date);
        return cal.get(Calendar.YEAR) == pCal.get(Calendar.YEAR);
    }

    /**
     * Picks the shortest label in order: today or yesterday with HH:mm, same year as MM-dd HH:mm,
     * otherwise the full date and time; a null time gives empty text.
     */
    public static String getCustomSmartDateTimeDisplay(Context context, Date time) {
        if (time == null) return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        String result = "";
        // %tR formats the Date as 24-hour HH:mm, added after the localized today prefix.
        if(isToday(time)){
            result = String.format(context.getResources().getString(R.string.moment_today_date) + "%tR",time);//"今天%tR"
        } else if(isYestoday(time)){
            if(context == null) return result;
            result = String.format(context.getResources().getString(R.string.moment_yesterday_date) + " %tR", time);//"昨天 %tR"
        } else if(isNowYear(time)) {
            // Calendar months are zero-based, hence the +1, so a month index of 2 is shown as
            // "03".
            result = String.format("%s-%s %s:%s",pad(cal.get(Calendar.MONTH)+1),
                    pad(cal.get(Calendar.DATE)), pad(cal.get(Calendar.HOUR_OF_DAY)), pad(cal.get(Calendar.MINUTE)));
        } else {
            result = getDateTimeDisplay(time);
        }
        return result;
    }
    @SuppressLint("DefaultLocale")
    public static String getDateTimeDisplay(Date time) {
        if (time == null) return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        // Gives the full year plus padded month, day, hour, minute and second; month index 0, day
        // 5 at 9:07:03 gives "-01-05 09:07:03" after the year.
        return String.format("%d-%s-%s %s:%s:%s",
                cal.get(Calendar.YEAR),
                pad(cal.get(Calendar.MONTH)+1),
                pad(cal.get(Calendar.DATE)),
                pad(cal.get(Calendar.HOUR_OF_DAY)),
                pad(cal.get(Calendar.MINUTE)),
                pad(cal.get(Calendar.SECOND)));
    }
    /**
     * Left-pads to two digits: 7 gives "07" and 12 stays "12".
     */
    public static String pad(int c) {
        return c >= 10 ? String.valueOf(c) : "0" + String.valueOf(c);
    }

    /**
     * Bundles the patterns for day, minute and second precision with the locale and zone that
     * parse and fomat use alongside them.
     */
    public static interface IDateCountry {
        String getTimeFormat();

        String getTimeMinuteFormat();

        String getTimeSecondFormat();

        Locale getLocale();

        TimeZone getTimeZone();
    }

    /**
     * Fallback display country: US locale with the full month name first, in the device zone.
     */
    public static class DefaultCountry implements IDateCountry {

        @Override
        public Locale getLocale() {
            return Locale.US;
        }

        @Override
        public TimeZone getTimeZone() {
            return TimeZone.getDefault();
        }

        @Override
        public String getTimeFormat() {

            return "MMMM dd,yyyy";
        }

        @Override
        public String getTimeMinuteFormat() {

            return "MMMM dd,yyyy HH:mm";
        }

        @Override
        public String getTimeSecondFormat() {

            return "MMMM dd,yyyy HH:mm:ss";
        }

    }

    /**
     * Server format in GMT with a quoted Z, so the Z is matched as text rather than read as a
     * zone; the day and minute patterns are the same full millisecond pattern.
     */
    public static class ServerCountry implements IDateCountry {

        @Override
        public Locale getLocale() {
            return Locale.US;
        }

        @Override
        public TimeZone getTimeZone() {
            return TimeZone.getTimeZone("GMT");
        }

        @Override
        public String getTimeFormat() {

            return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }

        @Override
        public String getTimeMinuteFormat() {

            return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }

        /**
         * Returns null because there is no server pattern at second precision.
         */
        @Override
        public String getTimeSecondFormat() {
            return null;
        }

    }

    /**
     * UK display: day first, then the full month name and year with dashes, in the device zone.
     */
    public static class UKCountry implements IDateCountry {

        @Override
        public Locale getLocale() {
            return Locale.UK;
        }

        @Override
        public TimeZone getTimeZone() {
            return TimeZone.getDefault();
        }

        @Override
        public String getTimeFormat() {

            return "dd-MMMM-yyyy";
        }

        @Override
        public String getTimeMinuteFormat() {

            return "dd-MMMM-yyyy HH:mm";
        }

        @Override
        public String getTimeSecondFormat() {

            return "dd-MMMM-yyyy HH:mm:ss";
        }

    }

    /**
     * Chinese display: numeric year-month-day with the CHINA locale, in the device zone.
     */
    public static class ChinaCountry implements IDateCountry {

        @Override
        public Locale getLocale() {
            return Locale.CHINA;
        }

        @Override
        public TimeZone getTimeZone() {
            return TimeZone.getDefault();
        }

        @Override
        public String getTimeFormat() {

            return "yyyy-MM-dd";
        }

        @Override
        public String getTimeMinuteFormat() {
            return "yyyy-MM-dd HH:mm";
        }

        @Override
        public String getTimeSecondFormat() {
            return "yyyy-MM-dd HH:mm:ss";
        }

    }

    public static class DateCountryFactory {

        /**
         * Checks Chinese first, then UK, else the US default; each call builds a new instance, so
         * no state is kept between calls.
         */
        public static IDateCountry create() {
            return LanguageHelper.getInstance().isZH() ? new ChinaCountry()
                    : (LanguageHelper.getInstance().isUK() ? new UKCountry() : new DefaultCountry());
        }

        /**
         * Always returns the GMT server country, whatever the app language.
         */
        public static IDateCountry createServerCountry() {
            return new ServerCountry();
        }
    }
}
