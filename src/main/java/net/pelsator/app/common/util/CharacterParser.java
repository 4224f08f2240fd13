package net.pelsator.app.common.util;

import java.io.UnsupportedEncodingException;

/**
 * Turns Chinese text into Latin letters for grouping and sorting by pinyin. Each common (GB2312
 * level 1) character becomes the initial of its pinyin; other characters are kept as they are.
 */
public class CharacterParser {

    /**
     * GB2312 codes where the level 1 characters of each pinyin initial begin (they are stored in
     * pinyin order), with the end of level 1 as last entry.
     */
    private static final int[] INITIAL_CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };
    private static final char[] INITIALS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j',
            'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
            't', 'w', 'x', 'y', 'z'
    };

    private static final CharacterParser INSTANCE = new CharacterParser();

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char initial = c < 0x80 ? 0 : initialOf(c);
            builder.append(initial != 0 ? initial : c);
        }
        return builder.toString();
    }

    private static char initialOf(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= INITIAL_CODES[i] && code < INITIAL_CODES[i + 1]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
