/*
 * Shows a pet's records of four kinds (labelled "到家日", "生日", "驱虫" and "洗澡") for one chosen day,
 * above a horizontal week strip used to pick that day. The field ymd holds the chosen date: it
 * starts as today's value from TimeUtil and is replaced when a strip day is tapped. getRoomData
 * runs one query per kind with ymd and posts each result through HandlerUtils, where it is cached,
 * the section's empty-state image is toggled and its adapter is refilled. Item taps open
 * Activity_richangxq with the tapped record, and add icons open Activity_addrichang with the
 * section's type string. Adapters must exist before the week data or any listener touches them,
 * which fixes the call order in initView.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.adapter.Adapter_dakas;
import com.example.module_lzq_maomi5619home.adapter.Adapter_richangdaojia;
import com.example.module_lzq_maomi5619home.adapter.Adapter_richangquchong;
import com.example.module_lzq_maomi5619home.adapter.Adapter_richangshengri;
import com.example.module_lzq_maomi5619home.adapter.Adapter_richangxizao;
import com.example.module_lzq_maomi5619home.databinding.ActiivtyMaomirichangLayoutBinding;
import com.example.module_lzq_maomi5619home.utils.HandlerUtils;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_daojia;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_quchong;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_shengri;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_xizao;
import com.example.module_lzq_maomi5619home.utils.TimeUtil;
import com.example.module_lzq_maomi5619home.utils.WeekDayNumberUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Actiivty_maomirichang extends BaseMvvmActivity<ActiivtyMaomirichangLayoutBinding, BaseViewModel> {
    private Adapter_dakas adapterDakas;
    private Adapter_richangshengri adapterRichangshengri;
    private Adapter_richangquchong adapterRichangquchong;
    private Adapter_richangxizao adapterRichangxizao;
    private Adapter_richangdaojia adapterRichangdaojia;
    /**
     * Date string passed to all four queries and shown in tvChuangyedate; the previous/next week
     * buttons leave it unchanged.
     */
    private String ymd;
    /**
     * These four hold the last list each query delivered. Item clicks index into them by adapter
     * position, so each must be the same list handed to its adapter.
     */
    private List<RoomUtil_shengri.Item> shengriItems;
    private List<RoomUtil_daojia.Item> daojiaItems;
    private List<RoomUtil_quchong.Item> quchongItems;
    private List<RoomUtil_xizao.Item> xizaoItems;
    @Override
    public int initLayout() {
        return R.layout.actiivty_maomirichang_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        ymd = TimeUtil.getYMDtwo();
        initAdapter();
        getData();
        onclick();
    }

    private void onclick() {
        // Each section's item listener sends the same type string that its add icon sends, plus
        // the date and content of the record at the tapped position in that section's cached list.
        adapterRichangdaojia.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivity(new Intent(Actiivty_maomirichang.this, Activity_richangxq.class).putExtra("type", "到家日")
                        .putExtra("date", daojiaItems.get(position).getDate())
                        .putExtra("contents", daojiaItems.get(position).getContent()));
            }
        });

        adapterRichangshengri.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivity(new Intent(Actiivty_maomirichang.this, Activity_richangxq.class).putExtra("type", "生日")
                        .putExtra("date", shengriItems.get(position).getDate())
                        .putExtra("contents", shengriItems.get(position).getContent()));
            }
        });
        adapterRichangquchong.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivity(new Intent(Actiivty_maomirichang.this, Activity_richangxq.class).putExtra("type", "驱虫")
                        .putExtra("date", quchongItems.get(position).getDate())
                        .putExtra("contents", quchongItems.get(position).getContent()));
            }
        });
        adapterRichangxizao.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivity(new Intent(Actiivty_maomirichang.this, Activity_richangxq.class).putExtra("type", "洗澡")
                        .putExtra("date", xizaoItems.get(position).getDate())
                        .putExtra("contents", xizaoItems.get(position).getContent()));
            }
        });
        // Each add icon wraps its navigation in a Function0 handed to AdUtils.checkFunction, so
        // Activity_addrichang opens only when that callback is invoked; the callback returns null
        // because Java must return something for Kotlin's Unit.
        binding.ivMaomirichangDaojiaadd.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(Actiivty_maomirichang.this, Activity_addrichang.class)
                            .putExtra("type", "到家日"));
                    return null;
                }
            });
        });
        binding.ivMaomirichangQuchongadd.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(Actiivty_maomirichang.this, Activity_addrichang.class)
                            .putExtra("type", "驱虫"));
                    return null;
                }
            });

        });
        binding.ivMaomirichangXizaonoadd.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(Actiivty_maomirichang.this, Activity_addrichang.class)
                            .putExtra("type", "洗澡"));
                    return null;
                }
            });

        });
        binding.ivMaomirichangShengriadd.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(Actiivty_maomirichang.this, Activity_addrichang.class)
                            .putExtra("type", "生日"));
                    return null;
                }
            });

        });
        binding.ivMaomirichangback.setOnClickListener(view -> {
            Actiivty_maomirichang.this.finish();
        });
        // Marks the tapped day as selected, takes its date from the adapter as the new ymd, shows
        // it in the header and requeries all four sections for that date.
        adapterDakas.setOnItemClickListener((adapter, view, position) -> {
            adapterDakas.setSelectedPosition(position);
            ymd = adapterDakas.getSelectedDate();
            binding.tvChuangyedate.setText(ymd);
            getRoomData();
        });
        // Moving to the previous or next week only redraws the strip and the header; ymd and the
        // four lists keep showing the previously chosen date until a day in the new week is
        // tapped.
        binding.ivYichuthreeShangzhou.setOnClickListener(view -> {
            updateWeekData(WeekDayNumberUtils.getLastWeekInfo());
            updateMonthDisplay();
        });
        binding.ivYichuthreeXiazhou.setOnClickListener(view -> {
            updateWeekData(WeekDayNumberUtils.getNextWeekInfo());
            updateMonthDisplay();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRoomData();
    }


    /**
     * The four queries are independent and each callback touches only its own section, so the
     * sections may refresh in any order; onError is empty, so a failed query leaves that section's
     * list, cached items and empty-state image as they were.
     */
    private void getRoomData() {
                RoomUtil_shengri.getUsersContainingString(this, ymd, new RoomUtil_shengri.DatabaseCallback<List<RoomUtil_shengri.Item>>() {
                    @Override
                    public void onSuccess(List<RoomUtil_shengri.Item> data) {
                        // View changes, and shengriItems that item clicks read beside them, are posted
                        // through HandlerUtils rather than made directly in the database callback.
                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                shengriItems = data;
                                // A non-empty result hides the "no data" image and an empty one
                                // (size 0) shows it, so the image and the list are never both
                                // visible after a successful query.
                                if(data.size()>0){
                                    binding.ivMaomirichangShengrinodata.setVisibility(View.GONE);
                                }else{
                                    binding.ivMaomirichangShengrinodata.setVisibility(View.VISIBLE);
                                }
                                // The adapter gets the same list object just stored in
                                // shengriItems, which keeps click positions and cached items
                                // aligned.
                                adapterRichangshengri.setNewData(data);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
        RoomUtil_daojia.getUsersContainingString(this, ymd, new RoomUtil_daojia.DatabaseCallback<List<RoomUtil_daojia.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_daojia.Item> data) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        daojiaItems=data;
                        if(data.size()>0){
                            binding.ivMaomirichangDaojiano.setVisibility(View.GONE);
                        }else{
                            binding.ivMaomirichangDaojiano.setVisibility(View.VISIBLE);
                        }
                        adapterRichangdaojia.setNewData(data);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
        RoomUtil_quchong.getUsersContainingString(this, ymd, new RoomUtil_quchong.DatabaseCallback<List<RoomUtil_quchong.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_quchong.Item> data) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        quchongItems=data;
                        if(data.size()>0){
                            binding.ivMaomirichangQuchongno.setVisibility(View.GONE);
                        }else{
                            binding.ivMaomirichangQuchongno.setVisibility(View.VISIBLE);
                        }
                        adapterRichangquchong.setNewData(data);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
        RoomUtil_xizao.getUsersContainingString(this, ymd, new RoomUtil_xizao.DatabaseCallback<List<RoomUtil_xizao.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_xizao.Item> data) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        xizaoItems=data;
                        if(data.size()>0){
                            binding.ivMaomirichangXizaono.setVisibility(View.GONE);
                        }else{
                            binding.ivMaomirichangXizaono.setVisibility(View.VISIBLE);
                        }
                        adapterRichangxizao.setNewData(data);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }
        });

    }

    /**
     * The date strip scrolls horizontally; each of the four record lists uses a default vertical
     * LinearLayoutManager in its own RecyclerView.
     */
    private void initAdapter() {
        binding.rlcvYichuthreeDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterDakas = new Adapter_dakas();
        binding.rlcvYichuthreeDate.setAdapter(adapterDakas);


        binding.rlcvMaomirichangShengri.setLayoutManager(new LinearLayoutManager(this));
        adapterRichangshengri = new Adapter_richangshengri();
        binding.rlcvMaomirichangShengri.setAdapter(adapterRichangshengri);


        binding.rlcvMaomirichangQuchong.setLayoutManager(new LinearLayoutManager(this));
        adapterRichangquchong = new Adapter_richangquchong();
        binding.rlcvMaomirichangQuchong.setAdapter(adapterRichangquchong);
        binding.rlcvMaomirichangXizao.setLayoutManager(new LinearLayoutManager(this));
        adapterRichangxizao = new Adapter_richangxizao();
        binding.rlcvMaomirichangXizao.setAdapter(adapterRichangxizao);


        binding.rlcvMaomirichangDaojia.setLayoutManager(new LinearLayoutManager(this));
        adapterRichangdaojia = new Adapter_richangdaojia();
        binding.rlcvMaomirichangDaojia.setAdapter(adapterRichangdaojia);
    }

    /**
     * Fills the strip with the week containing today when the screen is built.
     */
    private void getData() {
        WeekDayNumberUtils.WeekInfo weekInfo = WeekDayNumberUtils.getTodayWeekInfo();
        updateWeekData(weekInfo);
    }

    private void updateWeekData(WeekDayNumberUtils.WeekInfo weekInfo) {
        // A null week is ignored, leaving the strip showing its previous week.
        if (weekInfo == null) return;
        List<Integer> daysNumber = weekInfo.getDayNumbers();
        // The week info is set before the day numbers so it is already in place when the adapter
        // receives the new data.
        adapterDakas.setWeekInfo(weekInfo);  // 将信息传给适配器
        adapterDakas.setNewData(daysNumber);
        // Reapplies the adapter's current selection index to the newly loaded week, so the same
        // slot in the week stays selected.
        adapterDakas.setSelectedPosition(adapterDakas.getSelectedPosition());
    }

    /**
     * The header text stays ymd; only its colour changes, dark (#0A1A3A) when WeekDayNumberUtils
     * reports the current month and grey (#999999) otherwise.
     */
    private void updateMonthDisplay() {
        WeekDayNumberUtils.getCurrentDisplayYearMonth();
        binding.tvChuangyedate.setText(ymd);
        if (WeekDayNumberUtils.isCurrentMonth()) {
            if (binding.tvChuangyedate != null) {
                binding.tvChuangyedate.setTextColor(Color.parseColor("#0A1A3A"));
            }
        } else {
            if (binding.tvChuangyedate != null) {
                binding.tvChuangyedate.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

}
