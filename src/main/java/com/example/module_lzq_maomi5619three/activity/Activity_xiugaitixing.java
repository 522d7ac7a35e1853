/*
 * Edits or deletes one stored entry chosen by the intent extras "types" and "position". initView
 * reads those extras, then onclick() wires the buttons and the date picker, and getData() attaches
 * text watchers before it loads the list for types and fills the form from the item at position.
 * The fields title, contents and recordDate are shared by the watchers, the picker, the loader and
 * the save handler, which writes them back as a new Item for the same types and index. Database
 * callbacks post their toasts and view updates through HandlerUtils, and a successful delete or
 * update closes the screen.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Activity_xiugaitixing extends BaseMvvmActivity<ActiivtyAddtixingLayoutBinding, BaseViewModel> {
    /**
     * The date saved with the entry: first taken from the loaded item's type3, then replaced by
     * each date the picker reports.
     */
    private String recordDate;
    private String title;
    private String contents;
    /**
     * The key passed to every RoomUtil_maomitixing call; it selects the list that position indexes
     * and is also stored as the last argument of the saved Item.
     */
    private String types;
    /**
     * Defaults to 0 when the extra is absent, and is passed straight to data.get, so it must be
     * less than the size of the list loaded for types.
     */
    private int position;
    private String imageBase64 = null;
    private String pickedDate = null;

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
        // Both extras must be read before getData(), which uses types and position at once in its
        // load call.
        position = this.getIntent().getIntExtra("position",0);
        types = this.getIntent().getStringExtra("types");
        onclick();
        getData();
    }

    private void onclick() {
        binding.ivShanchu.setVisibility(View.VISIBLE);
        binding.ivShanchu.setOnClickListener(view->{
            // The entry at position in types is removed. The screen closes only after onSuccess;
            // on error it stays open and says why.
            RoomUtil_maomitixing.deleteUserBySpecificData(this, types, position, new RoomUtil_maomitixing.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_xiugaitixing.this,"删除成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_xiugaitixing.this, "删除失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                }
            });
        });
        binding.ivAddchongwurijiback.setOnClickListener(view->{
            finish();
        });
        binding.ivAddmaomirijibaocun.setOnClickListener(view->{
            // title and contents stay null until their fields change. Loading the entry in
            // getData() sets that text and fires the watchers, so an entry loaded and left
            // unedited still passes this check; a cleared field ("") does not.
            if (title!=null&& !title.isEmpty() &&contents!=null&& !contents.isEmpty()){
                // The target is given as types and position; the new Item carries id 0, the
                // current field values and four null arguments.
                RoomUtil_maomitixing.updateItemBySpecificDataAndIndex(this, types,
                        position,
                        new RoomUtil_maomitixing.Item(0, imageBase64, title, contents, recordDate, null, null, null, null,types), new RoomUtil_maomitixing.DatabaseCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                HandlerUtils.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Activity_xiugaitixing.this,"修改成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onError(String errorMessage) {
                                HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_xiugaitixing.this, "修改失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                            }
                        });
            }else {
                Toast.makeText(this,"请输入完整",Toast.LENGTH_SHORT).show();
            }
        });
        // Tapping the date row opens the picker panel, and both of that panel's buttons only hide
        // it again.
        binding.llAddtixingbg.setOnClickListener(view->{
            binding.llDatexuanze.setVisibility(View.VISIBLE);
        });
        binding.tvDatequxiao.setOnClickListener(view->{
            binding.llDatexuanze.setVisibility(View.GONE);
        });
        // No date is read on confirm: the picker listener has already applied every change, so
        // closing with either button keeps the last picked date.
        binding.tvDatexuanze.setOnClickListener(view->{
            binding.llDatexuanze.setVisibility(View.GONE);
        });
        // Called on each picker change with a millisecond value, which TimeUtil.getDateEN turns
        // into the stored and shown date string.
        binding.picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                Log.d("lzq", "invoke: "+millis);
                pickedDate = TimeUtil.getDateEN(millis);
                // the picked date is the one saved
                recordDate = pickedDate;
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAddchongwurijidates.setText(pickedDate);
                    }
                });
                // The result is not used, so null is returned where Kotlin's Unit is declared.
                return null;
            }
        });
    }

    private void getData() {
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
        binding.etAddchongwurijicontents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contents = binding.etAddchongwurijicontents.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Loads every item stored for types. For example, with three items and position 1, the
        // second item fills the form.
        RoomUtil_maomitixing.getUsersContainingString(this, types, new RoomUtil_maomitixing.DatabaseCallback<List<RoomUtil_maomitixing.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_maomitixing.Item> data) {
                HandlerUtils.getInstance().post(()->{
                    // Here type1 holds the title, type2 the contents and type3 the date; the other
                    // edit screen stores its date in type2 instead.
                    binding.etAddchongwurijititle.setText(data.get(position).getType1());
                    binding.etAddchongwurijicontents.setText(data.get(position).getType2());
                    binding.tvAddchongwurijidates.setText(data.get(position).getType3());
                    // Setting recordDate here means an entry saved without touching the picker
                    // keeps its original date.
                    recordDate = data.get(position).getType3();
                });
            }

            // A failed load is ignored: the form stays empty, title and contents stay null, and
            // save then shows its warning toast instead of writing.
            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
