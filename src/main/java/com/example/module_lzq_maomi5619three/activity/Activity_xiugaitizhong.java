/*
 * Shows one stored entry chosen by the intent extras "types" and "position", lets the user delete
 * it, and relabels its date through a picker. initView reads the extras, onclick() wires the
 * delete, back, save and date-panel controls, and getData() attaches a title watcher before
 * loading the list for types and filling the title and date from the item at position. The save
 * icon is hidden, so its handler, which would overwrite the entry with title and recordDate,
 * cannot be reached by touch. Delete and update results post their toasts and finish() through
 * HandlerUtils.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Activity_xiugaitizhong extends BaseMvvmActivity<ActiivtyAddtizhongLayoutBinding, BaseViewModel> {
    /**
     * The date the save handler writes; it is set only from the loaded item's type2, never from
     * the picker.
     */
    private String recordDate;
    private String title;
    private String types;
    /**
     * Defaults to 0 when the extra is missing and is used directly with data.get, so it must be
     * within the loaded list.
     */
    private int position;
    private String pickedDate = null;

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
        position = this.getIntent().getIntExtra("position",0);
        types = this.getIntent().getStringExtra("types");
        Log.d("lzq", "initView: "+types);
        onclick();
        getData();
    }

    private void onclick() {
        binding.ivShanchu.setVisibility(View.VISIBLE);
        // Delete needs only types and position, so it works even when the load in getData()
        // failed.
        binding.ivShanchu.setOnClickListener(view->{
            // Removes the entry at position in types. The screen closes only after onSuccess; an
            // error leaves it open and says why.
            RoomUtil_maomitizhong.deleteUserBySpecificData(this, types, position, new RoomUtil_maomitizhong.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_xiugaitizhong.this,"删除成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_xiugaitizhong.this, "删除失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                }
            });
        });
        binding.ivAddchongwurijiback.setOnClickListener(view->{
            finish();
        });
        // Hiding the icon leaves delete and back as the visible actions; the listener set below is
        // still attached.
        binding.ivAddmaomirijibaocun.setVisibility(View.GONE);
        binding.ivAddmaomirijibaocun.setOnClickListener(view->{
            // Only null is rejected: an empty title passes, and title becomes non-null once the
            // loaded text or any edit has fired the watcher.
            if (title!=null){
                RoomUtil_maomitizhong.updateItemBySpecificDataAndIndex(this, types,
                        position,
                        new RoomUtil_maomitizhong.Item(0, null, title, recordDate, null, null, null, null, null,types), new RoomUtil_maomitizhong.DatabaseCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                HandlerUtils.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Activity_xiugaitizhong.this,"修改成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onError(String errorMessage) {
                                HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_xiugaitizhong.this, "修改失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                            }
                        });
            }else {
                Toast.makeText(this,"请输入完整",Toast.LENGTH_SHORT).show();
            }
        });
        binding.llAddtixingbg.setOnClickListener(view->{
            binding.llDatexuanze.setVisibility(View.VISIBLE);
        });
        binding.tvDatequxiao.setOnClickListener(view->{
            binding.llDatexuanze.setVisibility(View.GONE);
        });
        // Both panel buttons only hide it; the label already shows the last picked date.
        binding.tvDatexuanze.setOnClickListener(view->{
            binding.llDatexuanze.setVisibility(View.GONE);
        });
        binding.picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                Log.d("lzq", "invoke: "+millis);
                // Only the label changes here; recordDate keeps the value loaded in getData().
                pickedDate = TimeUtil.getDateEN(millis);
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAddchongwurijidates.setText(pickedDate);
                    }
                });
                return null;
            }
        });
    }

    private void getData() {
        // The watcher is attached before the load, so the setText in onSuccess also fills title.
        binding.etAddchongwurijititle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                title = binding.etAddchongwurijititle.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Loads all items stored for types; only the one at position is shown.
        RoomUtil_maomitizhong.getUsersContainingString(this, types, new RoomUtil_maomitizhong.DatabaseCallback<List<RoomUtil_maomitizhong.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_maomitizhong.Item> data) {
                Log.d("lzq", "onSuccess: aaa"+data.size());
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.etAddchongwurijititle.setText(data.get(position).getType1());
                        // On this screen type2 holds the date, whereas the other edit screen keeps
                        // its contents there.
                        binding.tvAddchongwurijidates.setText(data.get(position).getType2());
                        // recordDate holds the stored date of the loaded entry.
                        recordDate = data.get(position).getType2();
                    }
                });

            }

            // A failed load leaves the form empty and title null, so the save handler would show
            // its warning toast.
            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
