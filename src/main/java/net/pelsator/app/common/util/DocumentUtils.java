/*
 * Sorts file suffixes into coarse category names and detects the character encoding of a text
 * file. getTypeBySuffix checks a suffix against fixed lowercase tables, and isImage and isVideo
 * only test its result. getFileEncode feeds the file to juniversalchardet's UniversalDetector in
 * chunks of at most 4096 bytes. When detection gives nothing usable, it falls back to "GBK".
 */
package net.pelsator.app.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.mozilla.universalchardet.UniversalDetector;

public class DocumentUtils {

    /**
     * Suffixes are lowercase and have no dot, and matching is exact, so "PNG" or ".png" classify
     * as "unknown".
     */
    private static final String[] image = new String[]{"png", "bmp", "jpg", "gif", "webp"};
    private static final String[] excel = new String[]{"xls", "xlsx"};
    private static final String[] ppt = new String[]{"ppt", "pptx"};
    private static final String[] word = new String[]{"doc", "docx", "dot"};
    private static final String[] dwg = new String[]{"dwt", "dwg", "dws", "dwf"};
    private static final String[] music = new String[]{"mp3", "wav", "mid"};
    private static final String[] movie = new String[]{"avi", "rmvb", "mp4", "wmv"};
    private static final String[] text = new String[]{"txt"};
    private static final String[] pdf = new String[]{"pdf"};


    /**
     * Tables are tried in declaration order and the first hit wins. A null or unlisted suffix
     * falls through to "unknown".
     */
    public static String getTypeBySuffix(String suffix) {
        List<String> imageSuffixes = Arrays.asList(image);
        List<String> excelSuffixes = Arrays.asList(excel);
        List<String> pptSuffixes = Arrays.asList(ppt);
        List<String> wordSuffixes = Arrays.asList(word);
        List<String> dwgSuffixes = Arrays.asList(dwg);
        List<String> musicSuffixes = Arrays.asList(music);
        List<String> movieSuffixes = Arrays.asList(movie);
        List<String> textSuffixes = Arrays.asList(text);
        List<String> pdfSuffixes = Arrays.asList(pdf);
        return imageSuffixes.contains(suffix) ? "image"
                : excelSuffixes.contains(suffix) ? "excel"
                : pptSuffixes.contains(suffix) ? "ppt"
                : wordSuffixes.contains(suffix) ? "word"
                : dwgSuffixes.contains(suffix) ? "dwg"
                : musicSuffixes.contains(suffix) ? "music"
                : movieSuffixes.contains(suffix) ? "movie"
                : textSuffixes.contains(suffix) ? "text" : pdfSuffixes.contains(suffix)?"pdf":"unknown";
    }


    public static boolean isImage(String suffix) {
        return "image".equals(getTypeBySuffix(suffix));
    }

    /**
     * Videos are the "movie" category, so only avi, rmvb, mp4 and wmv count.
     */
    public static boolean isVideo(String suffix) {
        return "movie".equals(getTypeBySuffix(suffix));
    }

    /**
     * Returns the detected charset name. The result is "GBK" when the file can't be read, nothing
     * is detected, or the detector reports KOI8-R.
     */
    public static String getFileEncode(String pathName) {
        String encoding = null;
        try {
            File file = new File(pathName);
            // pathName is file path
            byte[] buf = new byte[file.length() > 4096 ? 4096 : (int) file.length()];
            // The stream is closed when this block ends.
            try (FileInputStream fin = new FileInputStream(file)) {// file is  Java File Object
                // A null listener means the result is read only through getDetectedCharset.
                UniversalDetector detector = new UniversalDetector(null);
                int nread;
                // Reading stops early once the detector is sure. An empty or missing file gives a
                // zero-length buffer, so nothing is fed and the result falls back to GBK.
                while ((nread = fin.read(buf)) > 0 && !detector.isDone()) {
                    detector.handleData(buf, 0, nread);
                }
                // dataEnd lets the detector settle on a guess when input ran out before isDone
                // became true.
                detector.dataEnd();
                encoding = detector.getDetectedCharset();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (BimTextUtils.isNull(encoding) || "KOI8-R".equals(encoding)) {
            encoding = "GBK";
        }
        return encoding;
    }


}
