package com.example.module_lzq_chongwuzhishi.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs the request on its own thread after start(); results go to the handler as what=1 with the
 * body under "msg", what=2 for any non-200 status, and 404 for an I/O failure or a URL that
 * cannot be parsed. The connection is closed on every path.
 */
public class HttpService extends Thread {
    private final String str_url;
    private final Handler handler;

    public HttpService(String str_url, Handler handler) {
        this.str_url = str_url;
        this.handler = handler;
    }
    private void sendMessage(Message msg){
        // Prepares a Looper on this worker thread before the handler call.
        Looper.prepare();
        handler.sendMessage(msg);
    }
    @Override
    public void run() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(str_url);
            conn = (HttpURLConnection) url.openConnection();
            // The 5 s bound applies only to establishing the connection.
            conn.setConnectTimeout(5000);
            conn.connect();
            // 有返回时
            if (conn.getResponseCode() == 200) {
                // 得到返回的流
                InputStream is = conn.getInputStream();
                // 从流中解析出服务器响应的数据
                String msgText = StreamTool(is);
                bundle.putString("msg", msgText);
                msg.what = 1;
            }else {
                msg.what=2;
            }
            msg.setData(bundle);
            sendMessage(msg);

        } catch (IOException e) {
            // Also a MalformedURLException, which is an IOException.
            msg.what=404;
            msg.setData(bundle);
            sendMessage(msg);
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    /**
     * 根据流返回一个字符串
     */
    public static String StreamTool(InputStream inStream) throws IOException {

        // Reads 1024-byte chunks until end of stream, so the whole body is held in memory.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int count = -1;
        while ((count = inStream.read(data)) != -1) {
            outStream.write(data, 0, count);
        }
        // Decodes with the platform default charset; the input stream is closed here, not by the
        // caller.
        String str = outStream.toString();
        outStream.close();
        inStream.close();
        return str;

    }
}
