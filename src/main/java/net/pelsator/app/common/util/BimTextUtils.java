/*
 * Static string helpers: substituting defaults for empty text, null-or-empty checks, readable byte
 * sizes, case changes, pulling host and port out of URL text, splitting semicolon lists, file
 * suffixes and mm:ss durations. The methods share no state and can be called in any order. Where
 * nothing matches, getUrlHost and getUrlPort return null, and getSuffix returns null for empty
 * input.
 */
package net.pelsator.app.common.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BimTextUtils {

    public static String judgeString(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public static String judgeString(String text, String deafultString) {
        return TextUtils.isEmpty(text) ? deafultString : text;
    }

    /**
     * Stops at the first argument that is null or empty and returns true; if there are no
     * arguments, the result is false.
     */
    public static boolean isNull(String... str) {
        boolean isNull = false;
        for (String s : str) {
            if (s == null || s.equals("")) {
                isNull = true;
                break;
            }
        }
        return isNull;
    }

    /**
     * Two nulls count as not equal here, so a null on either side always gives false.
     */
    public static boolean equals(String str1, String str2) {
        return str1 != null && str2 != null && str1.equals(str2);
    }

    /**
     * Divides by the unit boundary as a float and keeps at most one decimal, e.g. 1536 gives "1.5
     * KB" and 1048576 gives "1 MB". Zero gives "0.0 B", but 5 gives "5 B".
     */
    public static String byteToString(long fileS) {
        String result = "";
        if (fileS == 0) {
            result = "0.0 B";
        } else {
            StringBuilder fileSizeString = new StringBuilder();
            DecimalFormat df = new DecimalFormat("#.#");
            if (fileS < 1024) {
                fileSizeString.append(df.format((double) fileS)).append(" B");
                result = fileSizeString.toString();
            } else if (fileS < 1048576) {
                fileSizeString.append(df.format(fileS / 1024f)).append(" KB");
                result = fileSizeString.toString();
            } else if (fileS < 1073741824) {
                fileSizeString.append(df.format(fileS / 1048576f)).append(" MB");
                result = fileSizeString.toString();
            } else {
                fileSizeString.append(df.format(fileS / 1073741824f)).append(" GB");
                result = fileSizeString.toString();
            }
        }
        return result;
    }

    /**
     * Null or empty input is returned unchanged; casing follows the default locale.
     */
    public static String toggleCase(String inputString, boolean toUppercase) {
        if (!TextUtils.isEmpty(inputString)) {
            if (toUppercase) {
                inputString = inputString.toUpperCase();
            } else {
                inputString = inputString.toLowerCase();
            }
        }
        return inputString;
    }


    public static String getUrlHost(String origionUrl) {
        String returnVal = null;
        String regex = "(?<=://)([\\w-]+\\.)+[\\w-]+(?<=/?)";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(origionUrl);
        if (m.find()) {
            returnVal = m.group();
        }
        return returnVal;
    }

    public static String getUrlPort(String origionUrl) {
        String returnVal = null;
        String regex = "//(.*?):(.*)(?<=/?)";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(origionUrl);
        if (m.find()) {
            returnVal = m.group(2).replaceAll("/.*", "");
        }
        return returnVal;
    }

    /**
     * StringTokenizer drops empty tokens, so "a;;b;" gives [a, b]. Null or empty input gives an
     * empty list, not null.
     */
    public static List<String> getStringList(String imageUrls) {
        List<String> imageUrlList = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrls)) {
            StringTokenizer tokenizer = new StringTokenizer(imageUrls, ";");
            while (tokenizer.hasMoreTokens()) {
                imageUrlList.add(tokenizer.nextToken());
            }
        }
        return imageUrlList;
    }

    /**
     * Takes the text after the last dot, e.g. "a.tar.gz" gives "gz". A name without a dot comes
     * back whole, since lastIndexOf returns -1.
     */
    public static String getSuffix(String name) {
        return TextUtils.isEmpty(name) ? null : name.substring(name.lastIndexOf(".") + 1);
    }

    /**
     * Integer division drops leftover milliseconds, and minutes are not folded into hours, e.g.
     * 125999 gives "02:05" and 3600000 gives "60:00".
     */
    public static String getSeconds(int durationLong) {
        int seconds = durationLong / 1000;
        int minute = seconds / 60;
        int second = seconds % 60;
        StringBuilder strBuilder = new StringBuilder();
        if(minute <10){
            strBuilder.append("0");
        }
        strBuilder.append(minute).append(":");

        if(second <10){
            strBuilder.append("0");
        }
        strBuilder.append(second);
        return strBuilder.toString();
    }
}
