/*
 * Uploads one file as a single multipart/form-data part named file over POST, and returns the
 * server's reply body as UTF-8 text. The body is written by hand: an opening boundary with part
 * headers, the raw file bytes, then the closing boundary. Error replies are read and returned as
 * well. Any IOException yields null, and the connection is disconnected in every case.
 */
package com.obtarel.beautytherapist.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * 以multipart/form-data方式上传一个文件，返回服务器的应答文本（失败时为null）
 */
public class UploadUtils {

    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";

    public static String uploadFile(File file, String requestURL) {
        // A random UUID gives a boundary that is very unlikely to appear inside the file bytes.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestURL).openConnection();
            // Waits up to 10 seconds to connect and up to 30 seconds between reads of the reply.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.write((PREFIX + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END
                    + LINE_END).getBytes("UTF-8"));
            InputStream is = new FileInputStream(file);
            byte[] bytes = new byte[4096];
            int len;
            try {
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
            } finally {
                is.close();
            }
            // The leading CRLF ends the file content, and the trailing -- after the boundary tells
            // the server that no more parts follow.
            dos.write((LINE_END + PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            dos.flush();
            // The request body must be complete before getResponseCode below waits for the reply.
            dos.close();

            // Replies with status 400 and above carry their body in the error stream, where
            // getInputStream would throw, so error texts are returned too; a null error stream
            // yields null.
            InputStream input = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (input == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reuses the same 4 KB buffer to collect the whole reply in memory.
            while ((len = input.read(bytes)) != -1) {
                out.write(bytes, 0, len);
            }
            input.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
