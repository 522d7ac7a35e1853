/*
 * Converts a cat age chosen from a bottom-sheet wheel into a number and shows it in an
 * AgeResultDialog. Tapping cover3 builds a new PopupWindow with a NumberPicker over the ages
 * array; onValueChange records the index and the idle-scroll callback copies that entry into
 * selectedAge. The confirm button writes selectedAge into cover4, cancel just dismisses, and both
 * reach the activity's onClick(View). Tapping cover5 reveals cover8 and converts cover4's text
 * with ageCover; tapping cover8 hides it and resets cover4 to the prompt.
 */
package com.example.module_lzq_maoyutwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_lzq_chongwuzhishi.utils.AgeResultDialog;
import com.example.module_lzq_maoyutwo.R;
import com.example.module_lzq_maoyutwo.databinding.ActivityAgeConversionBinding;
import com.dorvevo.common.utils.MyStatusBarUtils;

public class AgeConversionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * binding is assigned in onCreate before jump registers any listener, so every handler can use
     * it.
     */
    private ActivityAgeConversionBinding binding;
    private PopupWindow mPopWindow;

    private NumberPicker picker;
    /**
     * Each index is both the picker value and the source of selectedAge, and every entry has a
     * matching case in ageCover, so any confirmed age converts to its own value rather than the
     * default.
     */
    private static final String[] ages = {"1个月", "2个月", "3个月", "6个月","9个月","1年", "2年","3年","4年","5年",
            "6年", "7年","8年","9年","10年", "11年","12年","13年","14年","15年", "16年","17年","18年","19年"};
    Intent intent = getIntent();

    /**
     * This starts, and is set again on each popup, as the first entry to match picker.setValue(0).
     * Confirming without scrolling therefore takes "1个月".
     */
    String selectedAge = "1个月";
    /**
     * Written by onValueChange, reset to 0 when a popup opens, and read when scrolling goes idle.
     */
    private int mSeletedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#00111111");
        binding = ActivityAgeConversionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
       jump  ();
    }

    private void jump() {
        binding.cover1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //展示底部弹框
        binding.cover3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹框的逻辑代码
                showPopupWindow();
            }
        });
        //猫猫年龄的Inputvie的点击事件
        binding.cover8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将该inputview隐藏
                binding.cover8.setVisibility(View.GONE);
                //并且先重新赋值
                binding.cover4.setText("请选择猫猫年龄");
            }
        });

        // cover5 converts whatever cover4 shows at the moment of the tap; after a cover8 reset
        // that is the prompt text, which ageCover turns into its default "1".
        binding.cover5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将该inputview显示出来
                binding.cover8.setVisibility(View.VISIBLE);
                // The age shown is the one last confirmed; a cancelled turn of the wheel does not
                // count.
                new AgeResultDialog(AgeConversionActivity.this,ageCover(binding.cover4.getText().toString())).show();

            }
        });
    }
    /**
     * 展示 PopupWindow
     */
    private void showPopupWindow() {
        /**
         * 初始化 数据选择器
         */
        View pickerContainer = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        // A new window and picker are built on every cover3 tap, so mPopWindow and picker always
        // refer to the most recent popup, which is the one onClick dismisses.
        mPopWindow = new PopupWindow(pickerContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(pickerContainer);

        TextView cancelView = pickerContainer.findViewById(R.id.cancel);
        TextView confirmView = pickerContainer.findViewById(R.id.confirm);
        // Both buttons use the activity as listener; onClick(View) tells them apart by view id.
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        picker = pickerContainer.findViewById(R.id.picker);
        // 设置 picker 数据
        picker.setDisplayedValues(ages);
        picker.setMinValue(0);
        // The range 0 to ages.length - 1 makes every picker value a valid index into ages.
        picker.setMaxValue(ages.length - 1);
        picker.setValue(0);
        // Each popup opens on the first entry, so the last popup's choice no longer counts.
        mSeletedIndex = 0;
        selectedAge = ages[0];
        //不循环滚动
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener (new NumberPicker.OnValueChangeListener () {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // 记录当前选中的下标
                mSeletedIndex = newVal;
            }
        });

        // 监听滚动停止事件
        picker.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                switch (scrollState) {
                    case NumberPicker.OnScrollListener.SCROLL_STATE_IDLE:
                        // 在这里获取滚动停止后的真正值
                        Log.e("TAG", "SCROLL_STATE_IDLE");
                        // mSeletedIndex is set by onValueChange. Reading it only once scrolling is
                        // idle means selectedAge gets the final resting entry, not the ones passed during
                        // a fling.
                        selectedAge = ages[mSeletedIndex];
                        Log.d("lqm","获得的值: "+selectedAge);

                        break;
                    // The touch and fling states are only logged; selectedAge changes only at
                    // idle.
                    case NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // 用户正在触摸滚动
                        Log.e("TAG", "SCROLL_STATE_TOUCH_SCROLL");
                        break;
                    case NumberPicker.OnScrollListener.SCROLL_STATE_FLING:
                        // Fling 状态
                        Log.e("TAG", "SCROLL_STATE_FLING");
                        break;
                }
            }
        });

        // 在底部弹出
        mPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel leaves cover4 as it was, so the previously confirmed age, or the prompt, still
        // drives the next conversion.
        if (id == R.id.cancel) {
            mPopWindow.dismiss();
        } else if (id == R.id.confirm) {
            mPopWindow.dismiss();
            // Confirm writes selectedAge, set at the last idle scroll state, not a fresh read of
            // picker.getValue().
            binding.cover4.setText(selectedAge);
        }

    }
    /**
     * Maps one ages entry, as shown in cover4, to the string the result dialog displays.
     */
    private String ageCover( String age) {
        //将选择的猫猫年龄换算成对应的值
        // 用于存储转换后的值的变量
        String convertedValue = "1";
        // The month entries map to 1, 3, 5, 9 and 12, and "1年" to 15.
        switch (age) {
            case "1个月":
                convertedValue = "1";
                break;
            case "2个月":
                convertedValue = "3";
                break;
            case "3个月":
                convertedValue = "5";
                break;
            case "6个月":
                convertedValue = "9";
                break;
            case "9个月":
                convertedValue = "12";
                break;
            case "1年":
                convertedValue = "15";
                break;
            // From "2年" on each extra year adds 4, so the value is 24 + 4 × (years − 2): "3年"
            // gives 28 and "19年" gives 24 + 4 × 17 = 92.
            case "2年":
                convertedValue = "24";
                break;
            case "3年":
                convertedValue = "28";
                break;
            case "4年":
                convertedValue = "32";
                break;
            case "5年":
                convertedValue = "36";
                break;
            case "6年":
                convertedValue = "40";
                break;
            case "7年":
                convertedValue = "44";
                break;
            case "8年":
                convertedValue = "48";
                break;
            case "9年":
                convertedValue = "52";
                break;
            case "10年":
                convertedValue = "56";
                break;
            case "11年":
                convertedValue = "60";
                break;
            case "12年":
                convertedValue = "64";
                break;
            case "13年":
                convertedValue = "68";
                break;
            case "14年":
                convertedValue = "72";
                break;
            case "15年":
                convertedValue = "76";
                break;
            case "16年":
                convertedValue = "80";
                break;
            case "17年":
                convertedValue = "84";
                break;
            case "18年":
                convertedValue = "88";
                break;
            case "19年":
                convertedValue = "92";
                break;
        }

        // 返回转换后的值
        return convertedValue;
    }
}
