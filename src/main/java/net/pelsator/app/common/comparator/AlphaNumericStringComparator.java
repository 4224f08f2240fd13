package net.pelsator.app.common.comparator;

import java.util.Comparator;

/**
 * Natural order: runs of digits compare by their numeric value, everything else character by
 * character, so "Model2" comes before "Model10".
 */
public class AlphaNumericStringComparator implements Comparator<String> {

    @Override
    public int compare(String s1, String s2) {
        int i1 = 0;
        int i2 = 0;
        int length1 = s1.length();
        int length2 = s2.length();
        while (i1 < length1 && i2 < length2) {
            char c1 = s1.charAt(i1);
            char c2 = s2.charAt(i2);
            if (Character.isDigit(c1) && Character.isDigit(c2)) {
                int end1 = digitRunEnd(s1, i1);
                int end2 = digitRunEnd(s2, i2);
                int result = compareNumbers(s1.substring(i1, end1), s2.substring(i2, end2));
                if (result != 0) {
                    return result;
                }
                i1 = end1;
                i2 = end2;
            } else {
                if (c1 != c2) {
                    return c1 - c2;
                }
                i1++;
                i2++;
            }
        }
        return (length1 - i1) - (length2 - i2);
    }

    private static int digitRunEnd(String s, int start) {
        int end = start;
        while (end < s.length() && Character.isDigit(s.charAt(end))) {
            end++;
        }
        return end;
    }

    /**
     * Compares two digit runs of any length by value; with equal value the shorter run (fewer
     * leading zeros) comes first.
     */
    private static int compareNumbers(String n1, String n2) {
        String t1 = stripLeadingZeros(n1);
        String t2 = stripLeadingZeros(n2);
        if (t1.length() != t2.length()) {
            return t1.length() - t2.length();
        }
        int result = t1.compareTo(t2);
        return result != 0 ? result : n1.length() - n2.length();
    }

    private static String stripLeadingZeros(String number) {
        int i = 0;
        while (i < number.length() - 1 && number.charAt(i) == '0') {
            i++;
        }
        return number.substring(i);
    }
}
