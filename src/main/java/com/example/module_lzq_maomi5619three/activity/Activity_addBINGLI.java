/*
 * Collects one record from six text fields, a "types" value taken from the launching Intent and a
 * date chosen on a picker, then inserts it through RoomUtil_maomibingli. Each TextWatcher copies
 * its field into a String member and stores null when the field is empty, so the save handler can
 * test completeness with null checks alone. The picker callback fills pickedDate and posts the
 * label update through HandlerUtils. The database callbacks also post their Toasts there, and the
 * screen closes only after a successful insert.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Activity_addBINGLI extends BaseMvvmActivity<ActiivtyAddbingliLayoutBinding, BaseViewModel> {

    /**
     * Read once from the "types" extra in initView and stored with every saved Item; it is not
     * part of the save check, so a missing extra is saved as null.
     */
    private String types;
    /**
     * Each of these six holds the current text of one input, or null while that input is empty;
     * they all start null, so every one of the six inputs must be typed into before save passes.
     */
    private String bingzheng;
    private String yiyuan;
    private String miaoshu;
    private String fangan;
    private String shouduan;
    private String beizhu;
    /**
     * Text from TimeUtil.getDateEN for the picker's millis; it stays null until the picker reports
     * a change.
     */
    private String pickedDate = null;

    @Override
    public int initLayout() {
        return R.layout.actiivty_addbingli_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // The extra is read before the listeners are wired, so types is already set by the time
        // save can be tapped.
        types = getIntent().getStringExtra("types");
        onclick();
        getData();

    }

    private void onclick() {
        binding.ivAddchongwurijiback.setOnClickListener(view -> finish());
        binding.ivAddmaomirijibaocun.setOnClickListener(view -> {
            // Only the six text fields are checked, and pickedDate and types may still be null
            // here. For example, all six typed but no date picked passes the check and saves a
            // null date.
            if (bingzheng != null && yiyuan != null && miaoshu != null && fangan != null && shouduan != null && beizhu != null) {
                // The arguments are positional and must follow the Item constructor's order; the
                // leading 0 and the null before types are passed as given.
                RoomUtil_maomibingli.insertItem(this, new RoomUtil_maomibingli.Item(0, bingzheng, yiyuan, miaoshu, fangan, shouduan, beizhu, pickedDate, null, types)
                        , new RoomUtil_maomibingli.DatabaseCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // finish is reached only through this success path, so a failed
                                // insert leaves the typed text on screen.
                                HandlerUtils.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Activity_addBINGLI.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                                    }
                                });

                            }

                            // On failure the screen says why and stays open, so save can be
                            // tapped again.
                            @Override
                            public void onError(String errorMessage) {
                                HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_addBINGLI.this, "保存失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                            }
                        });
            } else {
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }

        });
        // The panel is only shown or hidden. Cancel and confirm both just hide it; neither reverts
        // pickedDate.
        binding.llAddtixingbg.setOnClickListener(view -> binding.llDatexuanze.setVisibility(View.VISIBLE));
        binding.tvDatequxiao.setOnClickListener(view -> binding.llDatexuanze.setVisibility(View.GONE));
        binding.tvDatexuanze.setOnClickListener(view -> binding.llDatexuanze.setVisibility(View.GONE));

        // Fires on every change of the picker, not on confirm, so pickedDate and the label follow
        // the picker live while the panel is open.
        binding.picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                Log.d("lzq", "invoke: " + millis);
                // The millis are turned into text right away, and only that text is kept; the raw
                // value is logged just above and then dropped.
                pickedDate = TimeUtil.getDateEN(millis);

                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAddchongwurijidates.setText(pickedDate);
                    }
                });
                // Returning null satisfies the Kotlin Function1<Long, Unit> signature from Java.
                return null;
            }
        });
    }

    private void getData() {
        binding.etAddchongwurijibingzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is reread on every change, so bingzheng always mirrors the
                // current text, and deleting back to empty makes it null again and blocks save.
                bingzheng = binding.etAddchongwurijibingzheng.getText().toString();
                // Only length zero counts as empty, so a field holding just spaces is kept and
                // passes the save check.
                if (bingzheng.length() == 0) {
                    bingzheng = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etAddchongwurijiyiyuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as bingzheng: the full text on each change, null when cleared.
                yiyuan = binding.etAddchongwurijiyiyuan.getText().toString();
                if (yiyuan.length() == 0) {
                    yiyuan = null;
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
                if (miaoshu.length() == 0) {
                    miaoshu = null;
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
                if (fangan.length() == 0) {
                    fangan = null;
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
                if (shouduan.length() == 0) {
                    shouduan = null;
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
                // beizhu follows the same rule and is required by the save check like the other
                // five.
                beizhu = binding.etAddchongwurijibeizhu.getText().toString();
                if (beizhu.length() == 0) {
                    beizhu = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
