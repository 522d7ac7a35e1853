/*
 * Saves an entry through RoomUtil_maomitizhong that needs only a title, together with the "types"
 * extra and a date. recordDate starts as today's getYMDtwo value in initView and is replaced on
 * every picker change, which also updates the date label. The date panel appears when its row is
 * tapped and is hidden by either of its buttons, neither of which undoes a change. A non-empty
 * title triggers an insert that toasts and closes on success, or toasts the error and stays open.
 */
package com.example.module_lzq_maomi5619three.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddtizhongLayoutBinding;
import com.example.module_lzq_maomi5619three.utils.HandlerUtils;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitizhong;
import com.example.module_lzq_maomi5619three.utils.TimeUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Screen for adding a weight record with only a title field. It also has a date picker whose value
 * is the record's date.
 */
public class Activity_addtizhong extends BaseMvvmActivity<ActiivtyAddtizhongLayoutBinding, BaseViewModel> {
    /**
     * Mirrors the title field through the watcher in getData; null until the first edit.
     */
    private String title;
    /**
     * From the "types" extra, passed as the last Item argument; null if the extra is absent.
     */
    private  String types;
    /**
     * Today's getYMDtwo value until the picker reports a change.
     */
    private  String recordDate;
    /**
     * Written by the picker listener and read later by the posted label update.
     */
    private  String pickedDate = null;
    @Override
    public int initLayout() {
        return R.layout.actiivty_addtizhong_layout;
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
                // Only the title is required. It is null until first typed, and a cleared field
                // holds "", which is refused as well.
                if ( title != null && !title.isEmpty() ){
                    // recordDate is the fourth argument here, directly after title, while the other
                    // add screens pass contents there. The image slot is null.
                    RoomUtil_maomitizhong.Item item = new RoomUtil_maomitizhong.Item(0, null, title, recordDate,null,null,null,null,null,types);
                    // The screen closes only from onSuccess; on a refused or failed save it stays
                    // open with its current input.
                    RoomUtil_maomitizhong.insertItem(Activity_addtizhong.this, item, new RoomUtil_maomitizhong.DatabaseCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            HandlerUtils.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Activity_addtizhong.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }

                        // On error the screen stays open and says why.
                        @Override
                        public void onError(String errorMessage) {
                            HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_addtizhong.this, "保存失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                        }
                    });
                }else {
                    // Shown whenever the title is null or empty; no insert is attempted.
                    Toast.makeText(Activity_addtizhong.this, "请输入完整", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The date row only reveals the picker panel.
        binding.llAddtixingbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDatexuanze.setVisibility(View.VISIBLE);
            }
        });
        // Cancel hides the panel but keeps whatever date the picker already set.
        binding.tvDatequxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDatexuanze.setVisibility(View.GONE);
            }
        });
        // Confirm just hides the panel, because recordDate was already updated when the picker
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
                // Each change overwrites pickedDate, the label and the date that is saved.
                pickedDate = TimeUtil.getDateEN(millis);
                recordDate = pickedDate;
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads pickedDate when the Runnable runs, so rapid changes leave the
                        // latest value on the label.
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
        // Only the title field is watched, because the save check and the Item need no other text.
        binding.etAddchongwurijititle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the full current text, so a cleared field leaves "" and save refuses it.
                title = binding.etAddchongwurijititle.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }
}
