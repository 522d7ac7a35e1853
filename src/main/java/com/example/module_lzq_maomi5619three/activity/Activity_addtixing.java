/*
 * Builds an entry from a title and body text with an optional date-time pick, and stores it
 * through RoomUtil_maomitixing. initView sets recordDate to today and reads the "types" extra,
 * then wires the buttons and the text watchers. Tapping the date row shows the picker panel, and
 * either panel button only hides it. Each picker change rewrites recordDate and the on-screen
 * label at once. Save inserts an Item when title and contents are non-empty, then toasts and
 * closes on success, or toasts the error and stays open.
 */
package com.example.module_lzq_maomi5619three.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddtixingLayoutBinding;
import com.example.module_lzq_maomi5619three.utils.HandlerUtils;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitixing;
import com.example.module_lzq_maomi5619three.utils.TimeUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Activity_addtixing extends BaseMvvmActivity<ActiivtyAddtixingLayoutBinding, BaseViewModel> {
    /**
     * Mirrors the body field through its watcher; null until the first edit.
     */
    private String contents;
    private String title;
    /**
     * Taken from the "types" extra and saved as the last Item argument; null if the extra is
     * missing.
     */
    private  String types;
    /**
     * Starts as TimeUtil.getYMDtwo() and is replaced by each picker change.
     */
    private  String recordDate;
    private  String imageBase64 = null;
    /**
     * Last picker value as formatted by TimeUtil.getDateEN. The posted Runnable reads the field
     * when it runs, so the label shows whatever the field holds at that moment.
     */
    private  String pickedDate = null;
    @Override
    public int initLayout() {
        return R.layout.actiivty_addtixing_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        recordDate = TimeUtil.getYMDtwo();
        types = getIntent().getStringExtra("types");
        onclick();
        getData();
    }

    private void onclick() {
        binding.ivAddchongwurijiback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivAddmaomirijibaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the title and contents are required. Both stay null until first typed, and
                // a cleared field holds "", which is refused as well.
                if ( title != null && !title.isEmpty() && contents != null && !contents.isEmpty()){
                    // imageBase64 is never assigned in this class, so the image slot is always null.
                    // The item carries the picked date (the day the screen opened until one is
                    // picked).
                    RoomUtil_maomitixing.Item item = new RoomUtil_maomitixing.Item(0, imageBase64, title, contents,recordDate,null,null,null,null,types);
                    // The outcome arrives only through the callback. The screen is closed from
                    // onSuccess and never after a refused or failed insert.
                    RoomUtil_maomitixing.insertItem(Activity_addtixing.this, item, new RoomUtil_maomitixing.DatabaseCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            HandlerUtils.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Activity_addtixing.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }

                        // On error the screen stays open and says why.
                        @Override
                        public void onError(String errorMessage) {
                            HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_addtixing.this, "保存失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                        }
                    });
                }else {
                    Toast.makeText(Activity_addtixing.this, "请输入完整", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tapping the date row only makes the picker panel visible.
        binding.llAddtixingbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDatexuanze.setVisibility(View.VISIBLE);
            }
        });
        // Cancel hides the panel without reading or resetting the picker.
        binding.tvDatequxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDatexuanze.setVisibility(View.GONE);
            }
        });
        // Confirm also just hides the panel, because the date was already taken when the picker
        // changed.
        binding.tvDatexuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDatexuanze.setVisibility(View.GONE);
            }
        });
        binding.picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                Log.d("lzq", "invoke: "+millis);
                // Each picker change overwrites pickedDate and the label at once, so pressing
                // cancel does not restore an earlier date.
                pickedDate = TimeUtil.getDateEN(millis);
                // From here on the saved date is the getDateEN text rather than the getYMDtwo
                // value set in initView.
                recordDate = pickedDate;
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the label update is posted through HandlerUtils; the fields above
                        // are set directly inside the listener.
                        binding.tvAddchongwurijidates.setText(pickedDate);
                    }
                });
                return null;
            }
        });
    }

    /**
     * 监听文字
     */
    private void getData() {
        binding.etAddchongwurijititle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the whole title on every change, so an emptied field leaves "" rather
                // than null.
                title = binding.etAddchongwurijititle.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        binding.etAddchongwurijicontents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The body text is mirrored the same way, ending as "" when cleared.
                contents = binding.etAddchongwurijicontents.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }
}
