/*
 * Holds one voice entry: a display name, the raw resource name to play, and a playing flag; only
 * the flag has a setter.
 */
package com.example.module_lzq_chongwufanyihome.bean;

/**
 * 文件描述：语音列表（res/xml/cat_voice*）中的一条：显示的名称、要播放的 raw 资源名和播放状态
 */
public class VoiceModel {
    private String name;      // 显示名称
    private String resName;   // raw 资源名
    private boolean isPlaying; // 播放状态

    public String getName() {
        return name;
    }

    public String getResName() {
        return resName;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
