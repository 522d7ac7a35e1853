/*
 * Cycles an ImageView through a list of drawable resource ids at a fixed interval on the main
 * looper, picking a random entry on each tick, and can later stop on a chosen image.
 * switchRunnable reposts itself while isSwitching is true; startSwitching sets the flag and posts
 * the first tick, and every stop path clears the flag and removes the pending post. The list, the
 * flag and the view are read and written without locking, and the runnable reads them on the main
 * thread.
 */
package com.example.module_lzq_maomi5619three.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 图片快速切换控制
 * 核心功能：快速交替切换多张图片，支持停止后固定显示特定图片
 */
public class ImageSwitcher {

    // 图片资源列表
    private List<Integer> imageResources = new ArrayList<>();

    // Handler用于延迟切换图片
    private Handler handler = new Handler(Looper.getMainLooper());

    // 随机数生成器
    private Random random = new Random();

    // 当前控制的ImageView
    private ImageView imageView;

    // 是否正在切换
    private boolean isSwitching = false;

    // 切换间隔时间(毫秒)
    private int switchInterval = 50;

    // 切换任务
    private Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // If any of these checks fails, the loop ends by simply not reposting; if the list is
            // emptied mid-run, isSwitching stays true and startSwitching keeps returning false
            // until a stop method is called.
            if (isSwitching && !imageResources.isEmpty() && imageView != null) {
                // 随机选择一张图片显示
                int index = random.nextInt(imageResources.size());
                imageView.setImageResource(imageResources.get(index));

                // 继续下一次切换
                handler.postDelayed(this, switchInterval);
            }
        }
    };

    /**
     * 构造函数
     * @param imageView 要控制的ImageView
     */
    public ImageSwitcher(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * 带间隔时间的构造函数
     * @param imageView 要控制的ImageView
     * @param intervalMs 切换间隔时间(毫秒)
     */
    public ImageSwitcher(ImageView imageView, int intervalMs) {
        this.imageView = imageView;
        this.switchInterval = intervalMs;
    }

    /**
     * 添加图片到切换列表
     * @param imageResId 图片资源ID
     */
    public void addImage(int imageResId) {
        imageResources.add(imageResId);
    }

    /**
     * 批量添加多张图片
     * @param imageResIds 图片资源ID数组
     */
    public void addImages(int... imageResIds) {
        for (int imageResId : imageResIds) {
            imageResources.add(imageResId);
        }
    }

    /**
     * 批量添加多张图片
     * @param imageResList 图片资源ID列表
     */
    public void addImages(List<Integer> imageResList) {
        imageResources.addAll(imageResList);
    }

    /**
     * 设置所有图片资源（覆盖原有列表）
     * @param imageResList 图片资源ID列表
     */
    public void setImages(List<Integer> imageResList) {
        imageResources.clear();
        imageResources.addAll(imageResList);
    }

    /**
     * 清空图片列表
     */
    public void clearImages() {
        imageResources.clear();
    }

    /**
     * 开始快速切换图片
     * @return 是否成功开始切换
     */
    public boolean startSwitching() {
        if (imageResources.isEmpty()) {
            return false;
        }

        // A second start while running returns false without posting again, which keeps a single
        // runnable chain instead of doubling the rate.
        if (!isSwitching) {
            isSwitching = true;
            handler.post(switchRunnable);
            return true;
        }
        return false;
    }

    /**
     * 停止快速切换图片
     * 停止后图片会停留在当前显示的图片上
     */
    public void stopSwitching() {
        isSwitching = false;
        // Clearing the flag alone would end the chain at its next tick; removing the callback also
        // drops the tick already queued, so no further image is set after this call.
        handler.removeCallbacks(switchRunnable);
    }

    /**
     * 停止切换并固定显示指定图片
     * @param finalImageResId 最终要显示的图片资源ID
     */
    public void stopAndShow(int finalImageResId) {
        stopSwitching();
        if (imageView != null) {
            imageView.setImageResource(finalImageResId);
        }
    }

    /**
     * 停止切换并固定显示第一张图片
     */
    public void stopAndShowFirst() {
        if (!imageResources.isEmpty()) {
            stopAndShow(imageResources.get(0));
        } else {
            stopSwitching();
        }
    }

    /**
     * 停止切换并固定显示最后一张图片
     */
    public void stopAndShowLast() {
        if (!imageResources.isEmpty()) {
            stopAndShow(imageResources.get(imageResources.size() - 1));
        } else {
            stopSwitching();
        }
    }

    /**
     * 停止切换并固定显示随机一张图片
     */
    public void stopAndShowRandom() {
        if (!imageResources.isEmpty()) {
            int index = random.nextInt(imageResources.size());
            stopAndShow(imageResources.get(index));
        } else {
            stopSwitching();
        }
    }

    /**
     * 是否正在切换
     */
    public boolean isSwitching() {
        return isSwitching;
    }

    /**
     * 获取切换间隔时间
     */
    public int getSwitchInterval() {
        return switchInterval;
    }

    /**
     * 设置切换间隔时间
     * @param intervalMs 间隔时间(毫秒)
     */
    public void setSwitchInterval(int intervalMs) {
        this.switchInterval = intervalMs;
    }

    /**
     * 获取图片数量
     */
    public int getImageCount() {
        return imageResources.size();
    }

    /**
     * 释放资源
     * 在Activity/Fragment销毁时调用
     */
    public void release() {
        stopSwitching();
        imageResources.clear();
        // With the view set to null, the runnable and stopAndShow skip setting any image
        // afterwards.
        imageView = null;
    }
}
