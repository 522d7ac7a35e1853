/*
 * Edits or deletes one stored medical record, identified by the "types" and "position" extras as
 * an index into the list RoomUtil_maomibingli returns for that types value. initView reads the
 * extras, wires the buttons and the date panel, and then getData attaches watchers to the six text
 * boxes before it loads, so the loaded values written into the boxes flow into the matching String
 * fields. Every watcher turns an empty box into null, which lets save check completeness with null
 * tests alone. The date comes from a picker in a panel that clicks show and hide. Save writes the
 * six texts plus the date back to the same index, delete removes that index, and both close the
 * screen on success.
 */
package com.example.module_lzq_maomi5619three.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddbingliLayoutBinding;
import com.example.module_lzq_maomi5619three.utils.HandlerUtils;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomibingli;
import com.example.module_lzq_maomi5619three.utils.TimeUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Activity_xiugaiBINGLI extends BaseMvvmActivity<ActiivtyAddbingliLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.actiivty_addbingli_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }
    /**
     * One of six fields mirrored from the edit boxes; each is null while its box is empty, and all
     * six must be non-null to save.
     */
    private String bingzheng;
    private String yiyuan;
    private String miaoshu;
    private String types;
    private String beizhu;
    /**
     * Formatted date text; it is null until a load or a picker change sets it, and save does not
     * require it, so it can be written back as null.
     */
    private String pickedDate=null;
    private String   fangan;
    private String shouduan;
    /**
     * Index of the record in the list for types, defaulting to 0; it must lie inside that list for
     * the load to read it.
     */
    private int position;

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        types = getIntent().getStringExtra("types");
        position= getIntent().getIntExtra("position",0);
        onclick();
        getData();
    }
    private void onclick() {

        // The delete icon is made visible explicitly here; otherwise its visibility comes from the
        // layout.
        binding.ivShanchu.setVisibility(View.VISIBLE);
        binding.ivShanchu.setOnClickListener(v -> {

            // Deletes by the same types and position pair the load read, so it removes the record
            // shown on screen.
            RoomUtil_maomibingli.deleteUserBySpecificData(Activity_xiugaiBINGLI.this, types,position, new RoomUtil_maomibingli.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    // The toast and finish are posted through HandlerUtils instead of running
                    // inside the database callback.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_xiugaiBINGLI.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_xiugaiBINGLI.this, "删除失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                }
            });


        });
        binding.ivAddchongwurijiback.setOnClickListener(v -> {
            finish();
        });

        binding.ivAddmaomirijibaocun.setOnClickListener(v -> {
            // Null tests are enough because every watcher converts an empty box to null;
            // pickedDate is not checked, so a record without a date still saves.
            if (bingzheng!=null && yiyuan!=null&&miaoshu!=null&&fangan!=null&& shouduan!=null&&  beizhu!=null){


                // Id 0 comes first, then the six texts and the date in the order the load reads
                // them as getType0 to getType6, then a null and types.
                RoomUtil_maomibingli.Item item = new RoomUtil_maomibingli. Item(0,
                        bingzheng, yiyuan, miaoshu, fangan, shouduan, beizhu, pickedDate, null,types);
                // Overwrites the record at the same types and position index that was loaded.
                RoomUtil_maomibingli.updateItemBySpecificDataAndIndex(Activity_xiugaiBINGLI.this, types, position, item, new RoomUtil_maomibingli.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Activity_xiugaiBINGLI.this, "修改成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }

                    // A failed update keeps the screen open and says why.
                    @Override
                    public void onError(String errorMessage) {
                        HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_xiugaiBINGLI.this, "修改失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                    }
                });

            }else {
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping this row opens the date panel, and the picker inside it is live while the panel
        // is shown.
        binding.llAddtixingbg.setOnClickListener(v -> {
            binding.llDatexuanze.setVisibility(View.VISIBLE);
        });
        // Cancel only hides the panel; the picker listener has already written pickedDate, so a
        // changed date is not reverted.
        binding.tvDatequxiao.setOnClickListener(v -> {
            binding.llDatexuanze.setVisibility(View.GONE);
        });
        // Confirm does the same as cancel and just hides the panel.
        binding.tvDatexuanze.setOnClickListener(v -> {
            binding.llDatexuanze.setVisibility(View.GONE);
        });
        // Each picker change immediately replaces pickedDate and the label; there is no separate
        // confirm step.
        binding.picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                // Logs the raw millisecond value from the picker under the petlog tag.
                Log.d("petlog", "invoke: "+millis);
                // TimeUtil.getDateEN formats the picker's milliseconds, and this one string is
                // both shown on the label and saved.
                pickedDate = TimeUtil.getDateEN(millis);

                HandlerUtils.getInstance().post(new Runnable() {

                    public void run() {
                        // The label update is posted through HandlerUtils, using the pickedDate
                        // value at the time the post runs.
                        binding.tvAddchongwurijidates.setText(pickedDate);
                    }
                });
                // The Kotlin Function1 expects a Unit result, so Java returns null.
                return null;
            }
        });
    }
    /**
     * The watchers must be attached before the query starts, because the load callback's setText
     * calls fire them and that is how the six fields receive the stored values.
     */
    private void getData() {
        binding.etAddchongwurijibingzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bingzheng = binding.etAddchongwurijibingzheng.getText().toString();
                // An empty box becomes null, so a record loaded with an empty stored value in this
                // box cannot be saved until something is typed into it.
                if (bingzheng.length()==0){
                    bingzheng=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same rule applies to each remaining box: the full text is read on every change, and
        // an empty box becomes null.
        binding.etAddchongwurijiyiyuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                yiyuan = binding.etAddchongwurijiyiyuan.getText().toString();
                if (yiyuan.length()==0){
                    yiyuan=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddchongwurijimiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                miaoshu = binding.etAddchongwurijimiaoshu.getText().toString();
                if (miaoshu.length()==0){
                    miaoshu=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddchongwurijifangan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fangan = binding.etAddchongwurijifangan.getText().toString();
                if (fangan.length()==0){
                    fangan=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddchongwurijishouduan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shouduan = binding.etAddchongwurijishouduan.getText().toString();
                if (shouduan.length()==0){
                    shouduan=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddchongwurijibeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beizhu = binding.etAddchongwurijibeizhu.getText().toString();
                if (beizhu.length()==0){
                    beizhu=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fetches every record stored for types and shows the one at position; the view updates
        // are posted through HandlerUtils.
        RoomUtil_maomibingli.getUsersContainingString(Activity_xiugaiBINGLI.this, types, new RoomUtil_maomibingli.DatabaseCallback<List<RoomUtil_maomibingli.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_maomibingli.Item> data) {
                // Logs how many records the query returned for types.
                Log.d("petlog", "onSuccess: aaa"+data.size());
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // position must index into the returned list; each setText also fires that
                        // box's watcher, which fills the matching field.
                        binding.etAddchongwurijibingzheng.setText(data.get(position).getType0());
                        binding.etAddchongwurijiyiyuan.setText(data.get(position).getType1());
                        binding.etAddchongwurijimiaoshu.setText(data.get(position).getType2());
                        binding.etAddchongwurijifangan.setText(data.get(position).getType3());
                        binding.etAddchongwurijishouduan.setText(data.get(position).getType4());
                        binding.etAddchongwurijibeizhu.setText(data.get(position).getType5());
                        // The date is a plain label without a watcher, so nothing copies it into a
                        // field automatically.
                        binding.tvAddchongwurijidates.setText(data.get(position).getType6());
                        // keep the stored date so saving without picking a new one does not clear it
                        pickedDate = data.get(position).getType6();
                    }
                });

            }

            // A failed load leaves every box empty and all six fields null, so save is refused
            // until each box is filled.
            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
