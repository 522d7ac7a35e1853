/*
 * Builds a home screen from three RecyclerViews: two vertical lists and a two-column grid. Each is
 * filled with a fixed set of Bianshengtypebean items, each pairing a mipmap icon with a name.
 * Tapping an item opens Activity_yinpins with that item's name and icon as extras. initView must
 * run initAdapter, then onclick, then getData, because the listeners and the data both go onto
 * adapters that initAdapter creates. The information-flow container is shown or hidden by app
 * channel, and its ad is destroyed with the fragment.
 */
package com.example.module_lzq_yuyinhome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.activity.Activity_bianshengs;
import com.example.module_lzq_yuyinhome.activity.Activity_yinpins;
import com.example.module_lzq_yuyinhome.adapter.Adapter_yuyinhomehuobao;
import com.example.module_lzq_yuyinhome.adapter.Adapter_yuyinhometuijian;
import com.example.module_lzq_yuyinhome.adapter.Adapter_yuyinhomexihuan;
import com.example.module_lzq_yuyinhome.bean.Bianshengtypebean;
import com.example.module_lzq_yuyinhome.databinding.FragmentYuyinhomeLayoutBinding;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.ArrayList;

/**
 * The binding and view-model types are fixed here; the view-model is the plain BaseViewModel, so
 * this screen keeps its state in the fields below.
 */
public class Fragment_yuyinhome extends BaseMvvmFragment<FragmentYuyinhomeLayoutBinding, BaseViewModel> {
    private Adapter_yuyinhomehuobao mAdapterYuyinhomehuobao;

    /**
     * Each list field is read by its adapter's click listener, so it must be the same list that
     * getData passes to that adapter.
     */
    private ArrayList<Bianshengtypebean> mHuobaobeans;


    private Adapter_yuyinhomexihuan mAdapterYuyinhomexihuan;
    private ArrayList<Bianshengtypebean> mXihuanbeans;


    private Adapter_yuyinhometuijian mAdapterYuyinhometuijian;
    private ArrayList<Bianshengtypebean> mTuijianbeans;


    @Override
    protected int initLayout() {
        // The generated binding for this layout is FragmentYuyinhomeLayoutBinding, which supplies
        // the three RecyclerViews and the container used below.
        return R.layout.fragment_yuyinhome_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The comparison is exact and case-sensitive, and it is called on the constant, so the
        // channel must be non-null; any other value, including an unknown one, shows the
        // container.
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ")||
                AppConfig.APP_UMENG_CHANNEL.equals("BD")){
            binding.informationFlowContainer.setVisibility(View.GONE);
        }else {
            binding.informationFlowContainer.setVisibility(View.VISIBLE);
        }

        // The adapters must exist before onclick registers listeners on them and before getData
        // fills them; swapping the order would dereference null fields.
        initAdapter();

        onclick();

        getData();


    }


    private void getData() {
        // Each call builds fresh lists and reassigns the fields, so the click listeners always
        // read the latest lists.
        mHuobaobeans = new ArrayList<>();
        mHuobaobeans.add(new Bianshengtypebean(R.mipmap.a_sy_4, "牛来"));
        mHuobaobeans.add(new Bianshengtypebean(R.mipmap.a_sy_5, "我的刀盾"));
        mAdapterYuyinhomehuobao.setNewInstance(mHuobaobeans);


        mXihuanbeans = new ArrayList<>();
        mXihuanbeans.add(new Bianshengtypebean(R.mipmap.a_sy_11, "嘎子语音盒"));
        mXihuanbeans.add(new Bianshengtypebean(R.mipmap.a_sy_5, "西北锤王"));
        mAdapterYuyinhomexihuan.setNewInstance(mXihuanbeans);


        // Four items in the two-column grid lay out as two rows of two.
        mTuijianbeans = new ArrayList<>();
        mTuijianbeans.add(new Bianshengtypebean(R.mipmap.a_sy_17, "老牧师语音包"));
        mTuijianbeans.add(new Bianshengtypebean(R.mipmap.a_sy_16, "马保国语音包"));

        mTuijianbeans.add(new Bianshengtypebean(R.mipmap.a_sy_26, "海柱语音包"));
        mTuijianbeans.add(new Bianshengtypebean(R.mipmap.a_sy_24, "俺不中了"));
        mAdapterYuyinhometuijian.setNewInstance(mTuijianbeans);

    }


    private void onclick() {
        // The voice-changer row passes Activity_bianshengs to navigateTo, which comes from
        // BaseMvvmFragment.
        binding.rlYuyinhomebianshengqi.setOnClickListener((v -> {
            navigateTo(Activity_bianshengs.class);


        }));


        // The clicked position indexes mHuobaobeans directly. It is valid only while the
        // adapter shows that same list in the same order.
        mAdapterYuyinhomehuobao.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The name goes out as the "type" String extra and the icon as an int resource id
                // under "icon"; for example, position 1 sends "我的刀盾" with R.mipmap.a_sy_5.
                startActivity(new Intent(requireActivity(), Activity_yinpins.class)
                        .putExtra("type", mHuobaobeans.get(position).getName())
                        .putExtra("icon", mHuobaobeans.get(position).getIcon()));
            }
        });


        // R.mipmap.a_sy_5 appears in both this list and the first, so for position 1 the two
        // screens send the same icon and only the "type" name differs.
        mAdapterYuyinhomexihuan.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                startActivity(new Intent(requireActivity(), Activity_yinpins.class)
                        .putExtra("type", mXihuanbeans.get(position).getName())
                        .putExtra("icon", mXihuanbeans.get(position).getIcon()));

            }
        });


        // The grid fills row by row, so position 2 is the left cell of the second row, "海柱语音包".
        mAdapterYuyinhometuijian.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                startActivity(new Intent(requireActivity(), Activity_yinpins.class)
                        .putExtra("type", mTuijianbeans.get(position).getName())
                        .putExtra("icon", mTuijianbeans.get(position).getIcon()));
            }
        });


    }

    private void initAdapter() {
        // A LinearLayoutManager built from a context alone is vertical.
        binding.rlcvYuyinhomeHuobao.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapterYuyinhomehuobao = new Adapter_yuyinhomehuobao();
        binding.rlcvYuyinhomeHuobao.setAdapter(mAdapterYuyinhomehuobao);


        binding.rlcvYuyinhomeXihuan.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapterYuyinhomexihuan = new Adapter_yuyinhomexihuan();
        binding.rlcvYuyinhomeXihuan.setAdapter(mAdapterYuyinhomexihuan);


        // Span count 2 gives the grid its two columns; item positions still index mTuijianbeans
        // linearly.
        binding.rlcvYuyinhomeTuijian.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        mAdapterYuyinhometuijian = new Adapter_yuyinhometuijian();
        binding.rlcvYuyinhomeTuijian.setAdapter(mAdapterYuyinhometuijian);


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, whether or not the container was shown for this channel.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }




}
