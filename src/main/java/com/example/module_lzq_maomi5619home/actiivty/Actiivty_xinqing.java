/*
 * Runs a playful mood test: the user holds a button, and on release a message appears that is
 * either "too short" or one of 15 fixed phrases. A random index is picked in initView and picked
 * again on every press, and getData fills the phrase list. The touch listener measures the hold
 * from the event's down time to its release time and compares it with a 2000 ms threshold.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import android.view.MotionEvent;
import android.view.View;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.databinding.ActiivtyXinqingLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.ArrayList;
import java.util.Random;

public class Actiivty_xinqing extends BaseMvvmActivity<ActiivtyXinqingLayoutBinding, BaseViewModel>{
    private ArrayList<String> contents;
    private int randomIndex;
    /**
     * Minimum hold in milliseconds; a release at 1500 ms shows the "too short" text, one at 2300
     * ms shows a phrase.
     */
    private static final int MIN_RECORD_TIME = 2000;
    @Override
    public int initLayout() {
        return R.layout.actiivty_xinqing_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        Random random = new Random();
        // The bound 15 matches the 15 phrases added in getData, so the index always falls in
        // 0..14; getData runs after this line but before any touch can read the list.
        randomIndex = random.nextInt(15);
        onClick();
        getData();
    }

    private void getData() {
        contents = new ArrayList<>();
        contents.add("天气还可以嘛，一起去玩噻");
        contents.add("干嘛啦又逗我");
        contents.add("就知道调戏我");
        contents.add("主人，你以为我是吃素的吗");
        contents.add("今天我都胖了，你也不带我出去溜溜");
        contents.add("今天感觉伙食不错，谁叫我胃口好");
        contents.add("希望主人发大财，带我买好吃好玩的");
        contents.add("昨天睡的不好，今天需要补一补觉");
        contents.add("给谈对象不？我也想有个对喵");
        contents.add("主人，要带我出去玩吗？");
        contents.add("无聊死啦");
        contents.add("不要打扰我思考喵生");
        contents.add("我爱你，但是我饿了");
        contents.add("干嘛又逗我啦");
        contents.add("主人我好想你哦");
    }

    private void onClick() {
        binding.ivXinqingBack.setOnClickListener(v->{
            finish();
        });
        setViewTouchListener(binding.ivXinqingCeshi, mOnTouchListener);
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            int action = event.getAction();

            switch (action) {
                // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture,
                // including the ACTION_UP that is checked below.
                case MotionEvent.ACTION_DOWN:
                    // 按下时选出新的结果并显示测试中提示
                    if (id == R.id.iv_xinqing_ceshi){
                        Random random = new Random();
                        randomIndex = random.nextInt(15);
                        binding.tvXinqingcontent.setText("正在测试，请稍后");
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // 计算长按时间
                    long pressTime = event.getEventTime() - event.getDownTime();
                    if (pressTime < MIN_RECORD_TIME) {
                        if (id == R.id.iv_xinqing_ceshi){
                            binding.tvXinqingcontent.setText("时间过短，无法测试");
                        }
                    } else {
                        if (id == R.id.iv_xinqing_ceshi){
                            binding.tvXinqingcontent.setText(contents.get(randomIndex));
                        }
                    }
                    break;
            }
            // Reached for ACTION_UP and any other action such as MOVE or CANCEL; a CANCEL leaves
            // the "testing" text shown.
            return false;
        }
    };

    private void setViewTouchListener(View view, View.OnTouchListener listener) {
        // A null view is skipped, so no listener is attached and nothing fails.
        if (view != null) {
            view.setOnTouchListener(listener);
        }
    }
}
