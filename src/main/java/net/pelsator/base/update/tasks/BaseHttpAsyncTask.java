/*
 * Gives the HTTP tasks one helper that reads a connected response body into a String. output wraps
 * the connection's input stream in a buffer and passes it to getStringBuffer, which returns null
 * when a read fails part way; output turns that null into an IOException, so a caller gets either
 * the whole text or an exception.
 */
package net.pelsator.base.update.tasks;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public abstract class BaseHttpAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {


    /**
     * Transform InputStream to String
     * @param connection The <code>HttpUrlConnection<code/>
     * @return
     * @throws IOException
     */
    protected static String output(HttpURLConnection connection) throws IOException {
        /**
         * 这里的链接是用BufferedInputStream 封装了原链接的结果输入流,
         * 感觉对输入流套了一层,对其取出的内容做了缓存
         * 而直接用connection.getInputStream()也可以，不过中间经历了一个转换过程
         */
        BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());

        // Reading also closes the stream, so the connection's body cannot be read a second time
        // after this call.
        String outputString = getStringBuffer(inputStream);
        // A null here means only that a read failed; an empty body still comes back as an empty
        // string.
        if (outputString == null) {
            throw new IOException("Incomplete response");
        }
        return outputString;
    }



    /**
     * Get the StringBuffer the from the <code>java.net.HttpURLConnection<code/>
     * @param inputStream The <code>BufferedInputStream<code/>
     * @return
     */
    private static String getStringBuffer(InputStream inputStream) {
        //封装一个读取对象bufferr,这个对象提供了读取行的方法
        //第一个参数是待转换的InputStream
        //第二个参数是缓冲区大小
        BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream), 1024);
        // The reader decodes with the platform default charset and buffers 1024 characters at a
        // time.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String output;
            while ((output = buffer.readLine()) != null) {
                // Every line gets a trailing newline, so a body of "a\r\nb" comes back as
                // "a\nb\n".
                stringBuilder.append(output + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Null is the failure signal for output; the finally block still closes the stream
            // first.
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
