/*
 * Holds one audio clip's display name and asset path, both fixed at construction. It also holds a
 * playing flag that starts false and is the only field that can change afterwards.
 */
package com.example.module_lzq_chongwufanyihome.bean;

/**
 * 文件描述：猫音频资源实体类
 */
public class CatAudioBean {
    private String name;      // 音频名称
    private String assetPath; // 资产目录中的路径
    private boolean isPlaying; // 播放状态

    public CatAudioBean(String name, String assetPath) {
        this.name = name;
        this.assetPath = assetPath;
        this.isPlaying = false;
    }

    public String getName() {
        return name;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
