/*
 * Collects one spending entry and stores it through RoomUtil_huaxiao: the user taps one of twenty
 * icons in a five-column grid, types a category and an amount, and a running clock supplies the
 * date. Text watchers and the grid listener write the form state into fields (leimu, jine, qian,
 * icon, date), and the save button reads them all at click time. A save goes through
 * AdUtils.INSTANCE.checkFunction, whose callback builds the Item and inserts it; success posts a
 * toast to the main looper and closes the screen. initView wires things in a fixed order because
 * later steps use the adapter that initAdapter creates.
 */
package com.example.module_lzq_maoyutwo.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_maoyutwo.R;
import com.example.module_lzq_maoyutwo.adapter.Adapter_addhuaxiaoicon;
import com.example.module_lzq_maoyutwo.databinding.ActivityAddhuaxiaoLayoutBinding;
import com.example.module_lzq_maoyutwo.utils.GridSpacingItemDecoration;
import com.example.module_lzq_maoyutwo.utils.RealtimeClock;
import com.example.module_lzq_maoyutwo.utils.RoomUtil_huaxiao;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The strings leimu and jine use null for an empty field and icon uses -1 for no tap, which is
 * exactly what the save check tests.
 */
public class Activity_addhuaxiao extends BaseMvvmActivity<ActivityAddhuaxiaoLayoutBinding, BaseViewModel> {
    //类别图标的适配器
    private Adapter_addhuaxiaoicon adapterAddhuaxiaoicon;
    //存放类别的图标
    private ArrayList<Integer> huaxiaoicon;
    //图标id
    private int icon=-1;
    //金币
    private int qian;
    //定义日期
    private String date;
    //定义类目
    private String leimu;
    //定义金额
    private String jine;
    //主线程的Handler
    private Handler handler;


    @Override
    public int initLayout() {
        return R.layout.activity_addhuaxiao_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }


    /**
     * initAdapter has to run before onClick and getData, since both call methods on
     * adapterAddhuaxiaoicon, which is still null until then.
     */
    @Override
    protected void initView() {
        //获得主线程的Looper
        handler=new Handler(Looper.getMainLooper());
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        //设置图标列表的样式
        initAdapter();
        //点击事件
        onClick();
        //获取数据
        getData();
        // 调用通用工具类启动时钟
        RealtimeClock.startClock(new RealtimeClock.TimeUpdateCallback() {
            @Override
            public void onTimeUpdate(String formattedTime) {
                // date is overwritten on every tick, so a save stores the time of the last tick
                // before the click.
                date=formattedTime;
                binding.tvAddhuaxiaoDate.setText(formattedTime);
            }
        });
    }

    //设置图标列表的样式
    private void initAdapter() {
        binding.rlcvAddhuaxiaoIcon.setLayoutManager(new GridLayoutManager(this,5));
        binding.rlcvAddhuaxiaoIcon.addItemDecoration(new GridSpacingItemDecoration(5,20,true));
        adapterAddhuaxiaoicon = new Adapter_addhuaxiaoicon();
        binding.rlcvAddhuaxiaoIcon.setAdapter(adapterAddhuaxiaoicon);
    }
    //点击事件
    private void onClick() {
        adapterAddhuaxiaoicon.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The adapter position runs from 0 up to 19 for the 20 entries. Any tap replaces
                // the -1 "none selected" marker.
                icon=position;
                // icon keeps the grid index rather than a drawable id, and that index is the value
                // passed into the saved Item.
                adapterAddhuaxiaoicon.setSelectedPosition(position);
            }
        });
        binding.tvAddhuaxiaoBaocun.setOnClickListener(view -> {
            // Because the watchers null out blank text, a field typed in and then cleared fails
            // this check just like one never touched. When jine is non-null, qian matches its
            // current text, since every non-empty change reparses it.
            if (leimu==null||jine==null||icon==-1){
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }else {
                // The Item is built and inserted only inside the function handed to checkFunction,
                // so nothing is written unless that call invokes it.
                AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // 创建保存对象
                        RoomUtil_huaxiao.Item item = new RoomUtil_huaxiao.Item(qian, date, leimu, icon, null);
                        // 调用保存方法
                        RoomUtil_huaxiao.insertItem(Activity_addhuaxiao.this, item, new RoomUtil_huaxiao.DatabaseCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // 在主线程提示保存成功
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posting through the main-looper handler lets the toast
                                        // show even if onSuccess runs on a worker thread.
                                        Toast.makeText(Activity_addhuaxiao.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                finish();
                            }
                            // On failure nothing is shown and the screen stays open with all
                            // entries kept, so save can be tapped again.
                            @Override
                            public void onError(String errorMessage) {

                            }
                        });
                        // Java code implementing Function0<Unit> must return something; null is
                        // returned and this class never uses the result.
                        return null;
                    }
                });
            }
        });
        binding.ivAddhuaxiaoBack.setOnClickListener(view -> {
            finish();
        });
    }

    //获取数据
    private void getData() {
        // Twenty drawable ids in a fixed order; the position of each is the icon index saved with
        // a record, so reordering or inserting entries changes which image an already stored index
        // refers to.
        huaxiaoicon = new ArrayList<>();
        huaxiaoicon.add(R.mipmap.icon_bx_nor);
        huaxiaoicon.add(R.mipmap.icon_fs_nor);
        huaxiaoicon.add(R.mipmap.icon_gmcw_nor);
        huaxiaoicon.add(R.mipmap.icon_jy_nor);
        huaxiaoicon.add(R.mipmap.icon_ls_nor);
        huaxiaoicon.add(R.mipmap.icon_mr_nor);
        huaxiaoicon.add(R.mipmap.icon_ms_nor);
        huaxiaoicon.add(R.mipmap.icon_nd_nor);
        huaxiaoicon.add(R.mipmap.icon_qc_nor);
        huaxiaoicon.add(R.mipmap.icon_qjyp_nor);
        huaxiaoicon.add(R.mipmap.icon_rcyp_nor);
        huaxiaoicon.add(R.mipmap.icon_sb_nor);
        huaxiaoicon.add(R.mipmap.icon_tyf_nor);
        huaxiaoicon.add(R.mipmap.icon_wj_nor);
        huaxiaoicon.add(R.mipmap.icon_xl_nor);
        huaxiaoicon.add(R.mipmap.icon_xz_nor);
        huaxiaoicon.add(R.mipmap.icon_bx_nor);
        huaxiaoicon.add(R.mipmap.icon_ym_nor);
        huaxiaoicon.add(R.mipmap.icon_yqxk_nor);
        huaxiaoicon.add(R.mipmap.icon_yyp_nor);
        // The adapter exists by now because initView called initAdapter first.
        adapterAddhuaxiaoicon.setNewData(huaxiaoicon);
        binding.etAddhuaxiaoLeimu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                leimu=binding.etAddhuaxiaoLeimu.getText().toString();
                if(leimu.length() == 0){
                    leimu=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddhuaxiaoJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change reparses the whole text: typing 1, 2, 5 sets qian to 1, then 12,
                // then 125, and 125 is the amount stored, while jine itself only serves as the
                // filled-in check.
                jine = binding.etAddhuaxiaoJine.getText().toString();
                //计算金币的大小
                if (jine.length() != 0) {
                    // The field takes digits only and at most 9 of them, so the text always fits
                    // Integer.parseInt. Clearing the field
                    // leaves qian at its last parsed value, but jine becomes null, which blocks
                    // saving.
                    qian = Integer.parseInt(jine);
                }
                if(jine.length() == 0){
                    jine=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
