/*
 * Flips an ImageView through randomly picked drawable ids on the main thread until stopped, and
 * can then settle on a chosen image. One Runnable reposts itself every switchInterval milliseconds
 * while isSwitching is true. stopSwitching clears the flag and removes the pending post, and each
 * stopAndShow variant calls it before setting the final image. Each tick reads the current list,
 * so the list can be changed while switching.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 图片随机切换工具类
 */
public class ImageSwitcher {
    private List<Integer> imageResources = new ArrayList<>();
    private ImageView imageView;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Random random = new Random();
    private boolean isSwitching = false;
    /**
     * Read on every tick, so setSwitchInterval takes effect from the next repost.
     */
    private int switchInterval = 50; // 默认切换间隔50ms

    // 切换任务
    private Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // When the list is empty or the view has been released, the tick does not repost and
            // isSwitching stays true. A later startSwitching then returns false until
            // stopSwitching is called.
            if (isSwitching && !imageResources.isEmpty() && imageView != null) {
                // The index runs from 0 to size-1. For example, with 3 images it is 0, 1 or 2, and
                // the same image may show twice in a row.
                int randomIndex = random.nextInt(imageResources.size());
                imageView.setImageResource(imageResources.get(randomIndex));
                handler.postDelayed(this, switchInterval);
            }
        }
    };

    public ImageSwitcher(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageSwitcher(ImageView imageView, int intervalMillis) {
        this.imageView = imageView;
        this.switchInterval = intervalMillis;
    }

    /**
     * 添加图片资源
     */
    public void addImage(int imageResId) {
        imageResources.add(imageResId);
    }

    /**
     * 批量添加图片资源
     */
    public void addImages(int... imageResIds) {
        for (int resId : imageResIds) {
            imageResources.add(resId);
        }
    }

    /**
     * 批量添加图片资源列表
     */
    public void addImages(List<Integer> imageResList) {
        imageResources.addAll(imageResList);
    }

    /**
     * 设置图片资源列表
     */
    public void setImages(List<Integer> imageResList) {
        imageResources.clear();
        imageResources.addAll(imageResList);
    }

    /**
     * 清空图片资源
     */
    public void clearImages() {
        imageResources.clear();
    }

    /**
     * 开始随机切换
     */
    public boolean startSwitching() {
        // With no images nothing is posted. A second call while running returns false, so only one
        // chain of posts exists at a time.
        if (imageResources.isEmpty()) {
            return false;
        }

        if (!isSwitching) {
            isSwitching = true;
            // The first image is shown on the next pass of the main loop, not during this call.
            handler.post(switchRunnable);
            return true;
        }
        return false;
    }

    /**
     * 停止切换
     */
    public void stopSwitching() {
        isSwitching = false;
        // Removing the pending post is what stops the chain, because each tick only reposts
        // itself.
        handler.removeCallbacks(switchRunnable);
    }

    /**
     * 停止并显示指定图片
     * @param finalImageResId 最终显示的图片资源ID
     */
    public void stopAndShow(int finalImageResId) {
        // Stopping first keeps a pending tick from overwriting the final image.
        stopSwitching();
        if (imageView != null) {
            imageView.setImageResource(finalImageResId);
        }
    }

    /**
     * 停止并显示第一张图片
     */
    public void stopAndShowFirst() {
        if (!imageResources.isEmpty()) {
            // First in the order the ids were added.
            stopAndShow(imageResources.get(0));
        } else {
            stopSwitching();
        }
    }

    /**
     * 停止并显示最后一张图片
     */
    public void stopAndShowLast() {
        if (!imageResources.isEmpty()) {
            stopAndShow(imageResources.get(imageResources.size() - 1));
        } else {
            stopSwitching();
        }
    }

    /**
     * 停止并显示随机一张图片
     */
    public void stopAndShowRandom() {
        if (!imageResources.isEmpty()) {
            int randomIndex = random.nextInt(imageResources.size());
            stopAndShow(imageResources.get(randomIndex));
        } else {
            stopSwitching();
        }
    }

    /**
     * 检查是否正在切换
     */
    public boolean isSwitching() {
        return isSwitching;
    }

    /**
     * 设置切换间隔
     */
    public void setSwitchInterval(int intervalMillis) {
        // There is no range check. A value of 0 reposts the next tick as soon as the main loop is
        // free.
        this.switchInterval = intervalMillis;
    }

    /**
     * 获取切换间隔
     */
    public int getSwitchInterval() {
        return switchInterval;
    }

    /**
     * 获取图片数量
     */
    public int getImageCount() {
        return imageResources.size();
    }

    /**
     * 释放资源
     */
    public void release() {
        stopSwitching();
        imageResources.clear();
        // With the view null and the list empty, later stopAndShow calls leave the view alone and
        // startSwitching returns false.
        imageView = null;
    }
}
