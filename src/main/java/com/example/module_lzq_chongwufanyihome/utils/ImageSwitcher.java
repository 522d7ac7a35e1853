package com.example.module_lzq_chongwufanyihome.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows a randomly picked drawable on the ImageView at a fixed interval on the main thread until
 * stopped. Each pick is independent, so the same image can appear twice in a row.
 */
public class ImageSwitcher {

    private ImageView imageView;  // 要切换的ImageView
    private List<Integer> imageResources = new ArrayList<>();  // 图片资源列表
    private Handler handler = new Handler(Looper.getMainLooper());  // 主线程Handler
    private Random random = new Random();  // 随机数生成器
    private boolean isSwitching = false;  // 切换状态标志
    /**
     * Default 50 ms, about 20 image changes per second.
     */
    private int switchInterval = 50;  // 切换间隔(毫秒)

    // 切换任务
    private Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while all three hold. Stopping, emptying the list or
            // release ends the chain on its next run and clears the flag, so startSwitching can
            // post it again.
            if (isSwitching && !imageResources.isEmpty() && imageView != null) {
                // 生成随机索引
                int randomIndex = random.nextInt(imageResources.size());
                // 设置随机图片
                imageView.setImageResource(imageResources.get(randomIndex));
                // 继续发送下一次切换
                handler.postDelayed(this, switchInterval);
            } else {
                isSwitching = false;
            }
        }
    };

    /*
     * 构造函数
     * @param imageView 要显示图片的ImageView
     */
    public ImageSwitcher(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * 构造函数(带切换间隔)
     * @param imageView 要显示图片的ImageView
     * @param interval 切换间隔(毫秒)
     */
    public ImageSwitcher(ImageView imageView, int interval) {
        this.imageView = imageView;
        // No lower bound is enforced here.
        this.switchInterval = interval;
    }

    /**
     * 添加一张图片资源
     * @param resourceId 图片资源ID
     */
    public void addImage(int resourceId) {
        imageResources.add(resourceId);
    }

    /**
     * 添加多张图片资源
     * @param resourceIds 图片资源ID数组
     */
    public void addImages(int... resourceIds) {
        for (int id : resourceIds) {
            imageResources.add(id);
        }
    }

    /**
     * 添加多张图片资源
     * @param resourceIds 图片资源ID列表
     */
    public void addImages(List<Integer> resourceIds) {
        imageResources.addAll(resourceIds);
    }

    /*
     * 设置图片资源列表
     * @param resourceIds 图片资源ID列表
     */
    public void setImages(List<Integer> resourceIds) {
        imageResources.clear();
        imageResources.addAll(resourceIds);
    }

    /*
     * 清空图片资源列表
     */
    public void clearImages() {
        imageResources.clear();
    }

    /**
     * 开始图片切换
     * @return 是否成功开始
     */
    public boolean startSwitching() {
        // False with no images, and also when already running.
        if (imageResources.isEmpty()) {
            return false;
        }

        // Keeps a second chain of the same runnable from being posted, which would double the
        // switch rate.
        if (!isSwitching) {
            isSwitching = true;
            handler.post(switchRunnable);
            return true;
        }
        return false;
    }

   //停止图片切换
    public void stopSwitching() {
        isSwitching = false;
        // Also removes the pending run, so nothing stays queued on the handler.
        handler.removeCallbacks(switchRunnable);
    }

    /**
     * 停止切换并显示指定图片
     * @param resourceId 要显示的图片资源ID
     */
    public void stopAndShow(int resourceId) {
        stopSwitching();
        if (imageView != null) {
            imageView.setImageResource(resourceId);
        }
    }

    /*
     * 停止切换并显示第一张图片
     */
    public void stopAndShowFirst() {
        // With an empty list nothing is shown; it only stops.
        if (!imageResources.isEmpty()) {
            stopAndShow(imageResources.get(0));
        } else {
            stopSwitching();
        }
    }

    /*
     * 停止切换并显示最后一张图片
     */
    public void stopAndShowLast() {
        if (!imageResources.isEmpty()) {
            stopAndShow(imageResources.get(imageResources.size() - 1));
        } else {
            stopSwitching();
        }
    }

    /**
     * 停止切换并显示随机图片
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
     * 获取当前切换状态
     * @return 是否正在切换
     */
    public boolean isSwitching() {
        return isSwitching;
    }

    /*
     * 获取切换间隔
     * @return 切换间隔(毫秒)
     */
    public int getSwitchInterval() {
        return switchInterval;
    }

    /**
     * 设置切换间隔
     * @param interval 切换间隔(毫秒)
     */
    public void setSwitchInterval(int interval) {
        // Takes effect at the next switch, since each run reads the field when it reposts.
        this.switchInterval = interval;
    }

    /**
     * 获取图片资源数量
     * @return 图片资源数量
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
        // No setter restores the view, so after this the switcher cannot show images again.
        imageView = null;
    }
}
