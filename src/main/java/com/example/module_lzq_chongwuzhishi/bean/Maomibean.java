/*
 * Holds one guide entry's title and url, readable only through getters.
 */
package com.example.module_lzq_chongwuzhishi.bean;

/**
 * 训练指南中的一项（assets/json_xunlian.json）：标题和视频的 bVid
 */
public class Maomibean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
