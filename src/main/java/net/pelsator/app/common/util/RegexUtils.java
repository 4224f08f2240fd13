/*
 * Tests strings against regular expressions: mobile numbers, e-mail addresses, URL-like text, app
 * QR code URLs told apart by a "t=" query value, digit-only text and the presence of a CJK
 * ideograph. Every method returns false for null or empty input through BimTextUtils.isNull before
 * compiling its pattern. Except isEmail, they use find, so an unanchored pattern may match
 * anywhere in the text. Patterns are compiled again on each call.
 */
package net.pelsator.app.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {


    /**
     * validate the phone number
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        boolean isMatched = false;
        // The length must be exactly 11, and the anchored pattern needs a leading 1, a two-digit
        // prefix from the listed sets, then eight digits, e.g. "13812345678" passes and
        // "12345678901" fails.
        if (!BimTextUtils.isNull(phoneNumber) && phoneNumber.length() == 11) {
            String regex = "^1(3[0-9]|4[57]|5[0-35-9]|7[01678]|8[0-9])\\d{8}$";
            Pattern mobilePattern = Pattern.compile(regex);
            Matcher matcher = mobilePattern.matcher(phoneNumber);
            isMatched = matcher.find();
        }
        return isMatched;
    }

    public static boolean isEmail(String email) {
        boolean isMatched = false;
        if (!BimTextUtils.isNull(email)) {
            // matches is used, so the whole text must be a single valid address.
            String regex = "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
            Pattern emailPattern = Pattern.compile(regex);
            Matcher matcher = emailPattern.matcher(email);
            isMatched = matcher.matches();
        }
        return isMatched;
    }


    public static boolean isUrl(String url) {
        boolean isMatched = false;
        if (!BimTextUtils.isNull(url)) {
            String regex = "[a-zA-z]+://[^\\s]*";
            Pattern urlPattern = Pattern.compile(regex);
            Matcher matcher = urlPattern.matcher(url);
            isMatched = matcher.find();
        }
        return isMatched;
    }

    public static boolean isEntityQrCode(String origionUrl) {
        boolean isMatched = false;
        if (!BimTextUtils.isNull(origionUrl)) {
            // Needs text without whitespace directly followed by "?t=entity". "?t=entityX" still
            // matches, but "?a=1&t=entity" does not, since the value must come right after "?".
            String regex = "[a-zA-z]+://[^\\s]+\\?t=entity";
            Pattern urlPattern = Pattern.compile(regex);
            Matcher matcher = urlPattern.matcher(origionUrl);
            isMatched = matcher.find();
        }
        return isMatched;
    }

    public static boolean isSelectionQrCode(String qrCode) {
        boolean isMatched = false;
        if (!BimTextUtils.isNull(qrCode)) {
            // Same shape as the entity check, with "?t=selection" required straight after the
            // path.
            String regex = "[a-zA-z]+://[^\\s]+\\?t=selection";
            Pattern urlPattern = Pattern.compile(regex);
            Matcher matcher = urlPattern.matcher(qrCode);
            isMatched = matcher.find();
        }
        return isMatched;
    }

    public static boolean isMixinQrCode(String qrCode) {
        boolean isMatched = false;
        if (!BimTextUtils.isNull(qrCode)) {
            // Same shape again, with "?t=mixin" required straight after the path.
            String regex = "[a-zA-z]+://[^\\s]+\\?t=mixin";
            Pattern urlPattern = Pattern.compile(regex);
            Matcher matcher = urlPattern.matcher(qrCode);
            isMatched = matcher.find();
        }
        return isMatched;
    }


    public static boolean isNumber(String num) {
        boolean isMatched = false;
        if (!BimTextUtils.isNull(num)) {
            // Anchored at both ends, and empty input is already rejected, so at least one ASCII
            // digit is needed; signs, decimal points and spaces all fail, e.g. "-1" is false.
            String regex = "^[0-9]*$";
            Pattern numPattern = Pattern.compile(regex);
            Matcher matcher = numPattern.matcher(num);
            isMatched = matcher.find();
        }
        return isMatched;
    }

    public static boolean isChinese(String value){
        boolean isMatched = false;
        if(!BimTextUtils.isNull(value)){
            // One ideograph in U+4E00 to U+9FA5 anywhere in the text is enough, so mixed Latin and
            // Chinese text is true.
            String regex = "[\\u4e00-\\u9fa5]";
            Pattern numPattern = Pattern.compile(regex);
            Matcher matcher = numPattern.matcher(value);
            isMatched = matcher.find();
        }
        return isMatched;
    }
}
