/*
 * Finds audio in the app's assets, where each top-level folder with content counts as a category.
 * Files in a category whose lowercased names end in .mp3, .wav, .ogg or .flac are accepted. Each
 * match becomes either an AudioInfo, holding a display name without its extension and a
 * "category/file" path, or just the raw file name. The paths have the shape that
 * AssetsAudioPlayUtil.play opens. Every lookup catches IOException and returns whatever it has
 * collected so far.
 */
package com.example.module_lzq_yuyinhome.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetsAudioUtils {

    // 音频信息封装类
    public static class AudioInfo {
        /**
         * Both fields are private and have no setters, so the values are fixed at construction.
         */
        private String showName;
        private String fullPath;

        public AudioInfo(String showName, String fullPath) {
            this.showName = showName;
            this.fullPath = fullPath;
        }

        public String getShowName() {
            return showName;
        }

        public String getFullPath() {
            return fullPath;
        }

        @Override
        public String toString() {
            return "AudioInfo{" +
                    "showName='" + showName + '\'' +
                    ", fullPath='" + fullPath + '\'' +
                    '}';
        }
    }

    /**
     * 获取assets根目录下所有的分类文件夹名称（如cat、dog）
     *
     * @param context 上下文
     * @return 分类名称列表
     */
    public static List<String> getAudioCategoryList(Context context) {
        List<String> categoryList = new ArrayList<>();
        AssetManager assetManager = context.getAssets();

        try {
            // 获取assets根目录下的所有文件/文件夹
            String[] rootFiles = assetManager.list("");
            if (rootFiles == null) {
                return categoryList;
            }

            // 遍历根目录，找出所有文件夹（即分类）
            for (String fileName : rootFiles) {

                // 检查是否是文件夹（如果能list到内容，就是文件夹）
                String[] subFiles = assetManager.list(fileName);
                if (subFiles != null && subFiles.length > 0) {
                    categoryList.add(fileName);
                }
            }
        } catch (IOException e) {
            // An exception partway through the loop keeps the categories already found.
            e.printStackTrace();
        }

        return categoryList;
    }

    /**
     * 获取指定分类下的音频列表
     *
     * @param context 上下文
     * @param categoryName 分类名称（如cat、dog）
     * @return 音频信息列表
     */
    public static List<AudioInfo> getAudioListByCategory(Context context, String categoryName) {
        List<AudioInfo> audioList = new ArrayList<>();
        AssetManager assetManager = context.getAssets();

        try {
            // 获取该分类下的所有文件
            // categoryName is used as the assets-relative path; an unknown name yields an empty
            // list.
            String[] audioFiles = assetManager.list(categoryName);
            if (audioFiles == null) {
                return audioList;
            }

            // 筛选音频文件并解析
            for (String fileName : audioFiles) {
                // Lowercasing makes the extension check case-insensitive; for example, "Meow.WAV"
                // passes as .wav.
                String lowerFileName = fileName.toLowerCase();
                // 支持的音频格式
                if (lowerFileName.endsWith(".mp3") ||
                        lowerFileName.endsWith(".wav") ||
                        lowerFileName.endsWith(".ogg") ||
                        lowerFileName.endsWith(".flac")) {

                    // 去除后缀得到显示名称
                    String showName = getAudioShowName(fileName);
                    // 完整路径
                    String fullPath = getAudioFullPath(categoryName, fileName);

                    audioList.add(new AudioInfo(showName, fullPath));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return audioList;
    }

    /**
     * Uses the same extension filter as getAudioListByCategory but returns the unchanged file
     * names; an unknown category gives an empty list.
     */
    public static List<String> getAudioNameByCategory(Context context, String categoryName) {
        List<String> audioList = new ArrayList<>();
        AssetManager assetManager = context.getAssets();

        try {
            // 获取该分类下的所有文件
            String[] audioFiles = assetManager.list(categoryName);
            if (audioFiles == null) {
                return audioList;
            }

            // 筛选音频文件，保留带后缀的文件名
            for (String fileName : audioFiles) {
                String lowerFileName = fileName.toLowerCase();
                // 支持的音频格式
                if (lowerFileName.endsWith(".mp3") ||
                        lowerFileName.endsWith(".wav") ||
                        lowerFileName.endsWith(".ogg") ||
                        lowerFileName.endsWith(".flac")) {

                    audioList.add(fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return audioList;
    }

    /**
     * 获取音频文件的完整路径（如cat/小猫叫.wav）
     *
     * @param categoryName 分类名称
     * @param audioFileName 音频文件名（带后缀）
     * @return 完整路径
     */
    public static String getAudioFullPath(String categoryName, String audioFileName) {
        // No separator is normalized, so a category ending in "/" produces a doubled slash.
        return categoryName + "/" + audioFileName;
    }

    /**
     * 获取音频的显示名称（去除后缀）
     *
     * @param audioFileName 音频文件名（带后缀）
     * @return 去除后缀的名称
     */
    public static String getAudioShowName(String audioFileName) {
        int lastDotIndex = audioFileName.lastIndexOf(".");
        // Requiring an index above 0 keeps a name that starts with its only dot, such as ".mp3",
        // whole; a name with no dot is also returned unchanged.
        if (lastDotIndex > 0) {
            return audioFileName.substring(0, lastDotIndex);
        }
        return audioFileName;
    }
}
