/*
 * Shows the saved pets in a horizontal list and, for the selected pet, one of four kinds of
 * records (diary, reminder, weight, medical record) in a shared vertical list below it. Each time
 * the fragment resumes, loadPetData reads all pets, selects the first one and calls
 * updatePetDetail, which sets currentPetId. loadCurrentPetData then uses the current type to pick
 * one loader, which queries its Room helper with currentPetId and hands the result to
 * updateRecyclerView; that method swaps the content list's adapter when needed. Database results
 * are posted through HandlerUtils before they touch any view. Add, edit and delete actions open
 * other activities and pass them currentPetId as the "types" extra.
 */
package com.example.module_lzq_maomi5619three.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.activity.Activity_addBINGLI;
import com.example.module_lzq_maomi5619three.activity.Activity_addmaomidata;
import com.example.module_lzq_maomi5619three.activity.Activity_addriji;
import com.example.module_lzq_maomi5619three.activity.Activity_addtixing;
import com.example.module_lzq_maomi5619three.activity.Activity_addtizhong;
import com.example.module_lzq_maomi5619three.activity.Activity_bianjiriji;
import com.example.module_lzq_maomi5619three.activity.Activity_xiugaiBINGLI;
import com.example.module_lzq_maomi5619three.activity.Activity_xiugaitixing;
import com.example.module_lzq_maomi5619three.activity.Activity_xiugaitizhong;
import com.example.module_lzq_maomi5619three.adapter.Adapter_bingli;
import com.example.module_lzq_maomi5619three.adapter.Adapter_maomiriji;
import com.example.module_lzq_maomi5619three.adapter.Adapter_maomixx;
import com.example.module_lzq_maomi5619three.adapter.Adapter_tixing;
import com.example.module_lzq_maomi5619three.adapter.Adapter_tizhong;
import com.example.module_lzq_maomi5619three.databinding.FragmentMaomithreeLayoutBinding;
import com.example.module_lzq_maomi5619three.utils.AgeCalculator;
import com.example.module_lzq_maomi5619three.utils.HandlerUtils;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomibingli;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomiriji;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitixing;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitizhong;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_maomithree extends BaseMvvmFragment<FragmentMaomithreeLayoutBinding, BaseViewModel>  {


    /**
     * The pet list that every position-based action reads, including pet clicks, detail display
     * and delete; it is filled only in loadPetData.
     */
    private List<RoomUtil_maomidata.Item> pets = new ArrayList<>();
    private List<RoomUtil_maomidata.Item>  loadedPets;

    // 状态变量
    private String type = "日记";
    /**
     * An empty string means no pet is selected, and record loading and add/edit navigation stop on
     * that. Otherwise it holds the getType8 value of the shown pet and is sent both as the query
     * string and as the "types" extra.
     */
    private String currentPetId = "";
    /**
     * Toggle flag for the second delete icon: 0 means it is hidden, 1 means it is shown.
     */
    private int isvi=0;
    private int selectedPetIndex=-1;

    // 适配器
    private Adapter_maomixx adapterMaomixx;
    private Adapter_maomiriji adapterMaomiriji;
    private Adapter_tixing adapterTixing;
    private Adapter_tizhong adapterTizhong;

    private Adapter_bingli adapterBingli;

    /**
     * Points at whichever record adapter was filled last; it starts on the diary adapter to match
     * the default type.
     */
    private BaseQuickAdapter<?, ?> currentAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_maomithree_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Adapters must exist before listeners are attached to them and before they are set on the
        // RecyclerViews, so this call has to stay first.
        initAdapters();
        initListeners();
        setupRecyclerViews();
        onclick();
    }

    private void onclick() {

        // The row and the first delete icon share one toggle. Starting from isvi 0, one tap sets
        // it to 1 and shows ivMaomithreeShanchu2, and a second tap hides it again.
        binding.rlMomo.setOnClickListener(v->{
            if(isvi==0){
                isvi=1;
                binding.ivMaomithreeShanchu2.setVisibility(View.VISIBLE);
            }else {
                isvi=0;
                binding.ivMaomithreeShanchu2.setVisibility(View.GONE);
            }
        });
        binding.ivMaomithreeShanchu1.setOnClickListener(v->{
            if(isvi==0){
                isvi=1;
                binding.ivMaomithreeShanchu2.setVisibility(View.VISIBLE);
            }else {
                isvi=0;
                binding.ivMaomithreeShanchu2.setVisibility(View.GONE);
            }
        });

        binding.ivMaomithreeShanchu2.setOnClickListener(v->{
            // selectedPetIndex is the index of the selected pet in pets, and -1 means no pet is
            // selected. The range check also catches a stale index left over after the list has
            // shrunk, so no delete is sent for a row that is no longer shown.
            if(selectedPetIndex<0|| selectedPetIndex>=pets.size()){
                Toast.makeText(requireActivity(),"当前没有删除的内容",Toast.LENGTH_SHORT).show();
                return;
            }
            // The position passed is the index in pets, and pets is filled from getAllItems. The
            // reply arrives in a callback, so all UI work is posted through HandlerUtils.
            RoomUtil_maomidata.deleteUserAtIndex(requireActivity(), selectedPetIndex, new RoomUtil_maomidata.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {

                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(requireActivity(),"删除成功",Toast.LENGTH_SHORT).show();
                            // Clearing the selection before reloading means that if no pets
                            // remain, the delete guard refuses; if some remain, loadPetData
                            // selects index 0 again.
                            selectedPetIndex=-1;
                            loadPetData();
                        }
                    });
                }
                @Override
                public void onError(String errorMessage) {
                    HandlerUtils.getInstance().post(() -> showToast("删除失败: " + errorMessage));
                }
            });
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up pets and records that were added or edited in the
        // activities this fragment starts.
        loadPetData();
    }

    /**
     * 初始化所有适配器
     */
    private void initAdapters() {
        adapterMaomixx = new Adapter_maomixx();
        adapterMaomiriji = new Adapter_maomiriji();
        setupDiaryAdapter();
        adapterTixing = new Adapter_tixing();
        adapterTizhong = new Adapter_tizhong();
        adapterBingli = new Adapter_bingli();
        currentAdapter = adapterMaomiriji;


        // Registering the child view id is what makes BaseQuickAdapter send taps on that icon to
        // the child-click listener. Reminder and weight rows both use iv_itemtixingbainji.
        adapterTixing.addChildClickViewIds(R.id.iv_itemtixingbainji);
        adapterTixing.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The edit screen gets the row position within the reminders currently listed,
                // together with the pet id those reminders were queried with.
                startActivity(new Intent(requireActivity(), Activity_xiugaitixing.class).putExtra("position",position).putExtra("types",currentPetId));
            }
        });

        adapterTizhong.addChildClickViewIds(R.id.iv_itemtixingbainji);
        adapterTizhong.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                startActivity(new Intent(requireActivity(),Activity_xiugaitizhong.class).putExtra("position",position).putExtra("types",currentPetId));
            }
        });

        adapterBingli.addChildClickViewIds(R.id.iv_itembinglixiugai);
        adapterBingli.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Same pattern for medical records: the row position and currentPetId go to the
                // edit screen.
                startActivity(new Intent(requireActivity(),Activity_xiugaiBINGLI.class).putExtra("position",position).putExtra("types",currentPetId));
            }
        });
    }

    /**
     * 设置日记适配器的点击事件
     */
    private void setupDiaryAdapter() {
        adapterMaomiriji.addChildClickViewIds(R.id.iv_itemmaomirijibianji);
        adapterMaomiriji.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the registered edit icon opens the editor, and navigateToEditDiary does nothing
            // if no pet is selected.
            if (view.getId() == R.id.iv_itemmaomirijibianji) {
                navigateToEditDiary(position);
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerViews() {
        // 猫咪列表设置为水平滚动
        binding.rlcvChongwuthreeData.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        );
        // The horizontal pet strip always uses adapterMaomixx; only the content list below swaps
        // adapters.
        binding.rlcvChongwuthreeData.setAdapter(adapterMaomixx);
        binding.rlcvChongwuthreeData.setHasFixedSize(true);

        // 内容显示区域设置为垂直滚动
        binding.rlcvMaomithreeData.setLayoutManager(
                new LinearLayoutManager(requireContext())
        );
        // The content list starts with the diary adapter because type starts as "日记".
        // updateRecyclerView replaces it when another category loads.
        binding.rlcvMaomithreeData.setAdapter(adapterMaomiriji);
        binding.rlcvMaomithreeData.setHasFixedSize(true);
    }

    /**
     * 初始化事件监听器
     */
    private void initListeners() {
        // 猫咪列表点击事件
        initPetListListeners();

        // 分类按钮点击事件
        initCategoryListeners();

        // 添加按钮点击事件
        initActionButtons();
    }

    /**
     * 初始化猫咪列表监听器
     */
    private void initPetListListeners() {
        adapterMaomixx.setOnItemClickListener((adapter, view, position) -> {
            // Clicks whose position lies outside pets are ignored, which keeps pets.get below in
            // range.
            if (position >= 0 && position < pets.size()) {
                // 更新选中状态和UI
                selectedPetIndex=position;
                adapterMaomixx.setSelectedPosition(position);
                // updatePetDetail must run before loadCurrentPetData because it sets the
                // currentPetId that the loaders query with.
                updatePetDetail(pets.get(position));

                // 加载当前分类的数据
                loadCurrentPetData();
            }
        });
    }

    /**
     * 初始化分类按钮监听器
     */
    private void initCategoryListeners() {
        binding.rlMaomithreeRijibg.setOnClickListener(v -> switchCategory("日记"));
        binding.rlMaomithreeTixingbg.setOnClickListener(v -> switchCategory("提醒"));
        binding.rlMaomithreeTizhonggbg.setOnClickListener(v -> switchCategory("体重"));
        binding.rlMaomithreeBinglibg.setOnClickListener(v -> switchCategory("病例"));
    }

    /**
     * 切换分类
     */
    private void switchCategory(String newType) {
        // Tapping the category that is already active, for example "日记" while type is "日记",
        // returns without changing the UI or reloading.
        if (newType.equals(type)) {
            return; // 避免重复切换
        }

        type = newType;
        // The buttons are restyled before the load starts, so the highlight changes even while the
        // query is still running.
        updateCategoryUI(newType);
        loadCurrentPetData();
    }

    /**
     * 更新分类按钮UI
     */
    private void updateCategoryUI(String selectedType) {
        // 重置所有按钮状态
        binding.rlMaomithreeRijibg.setBackgroundResource(0);
        binding.rlMaomithreeTixingbg.setBackgroundResource(0);
        binding.rlMaomithreeTizhonggbg.setBackgroundResource(0);
        binding.rlMaomithreeBinglibg.setBackgroundResource(0);

        // 重置所有文字颜色
        binding.tvMaomithreeRijibg.setTextColor(Color.parseColor("#999999"));
        binding.tvMaomithreeTixingbg.setTextColor(Color.parseColor("#999999"));
        binding.tvMaomithreeTizhonggbg.setTextColor(Color.parseColor("#999999"));
        binding.tvMaomithreeBinglibg.setTextColor(Color.parseColor("#999999"));

        // 设置选中状态
        final int selectedBg = R.mipmap.a_mmda_13;
        final int selectedColor = Color.parseColor("#333333");

        // An unmatched label leaves all four buttons in their reset, unhighlighted state.
        switch (selectedType) {
            case "日记":
                binding.rlMaomithreeRijibg.setBackgroundResource(selectedBg);
                binding.tvMaomithreeRijibg.setTextColor(selectedColor);
                break;
            case "提醒":
                binding.rlMaomithreeTixingbg.setBackgroundResource(selectedBg);
                binding.tvMaomithreeTixingbg.setTextColor(selectedColor);
                break;
            case "体重":
                binding.rlMaomithreeTizhonggbg.setBackgroundResource(selectedBg);
                binding.tvMaomithreeTizhonggbg.setTextColor(selectedColor);
                break;
            case "病例":
                binding.rlMaomithreeBinglibg.setBackgroundResource(selectedBg);
                binding.tvMaomithreeBinglibg.setTextColor(selectedColor);
                break;
        }
    }

    /**
     * 初始化操作按钮监听器
     */
    private void initActionButtons() {
        // 添加新内容按钮
        binding.ivMaomithreeadd.setOnClickListener(v -> {

            // Adding a record needs at least one saved pet. loadedPets is null before the first load,
            // and that counts as no pets.
            if(loadedPets != null && loadedPets.size()>0){
                AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        navigateToAddPage();
                        return null;
                    }
                });
            }else {
                Toast.makeText(requireActivity(),"请先添加毛孩子",Toast.LENGTH_SHORT).show();
            }

        });

        // 添加宠物数据按钮
        binding.ivAddchongwudate.setOnClickListener(v -> {
            AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Adding a pet needs no existing pet and no selection, so this button skips
                    // the loadedPets check.
                    navigateTo(Activity_addmaomidata.class);
                    return null;
                }
            });

        });
    }

    /**
     * 跳转到添加页面
     */
    private void navigateToAddPage() {
        // Even when pets exist, a record needs a chosen pet, because its id goes into the "types"
        // extra.
        if (currentPetId.isEmpty()) {
            showToast("请先选择宠物");
            return;
        }

        // targetActivity stays null if type matches none of the cases, and the null check below
        // then skips startActivity.
        Class<?> targetActivity = null;
        switch (type) {
            case "日记":
                targetActivity = Activity_addriji.class;
                break;
            case "提醒":
                targetActivity = Activity_addtixing.class;
                break;
            case "体重":
                targetActivity = Activity_addtizhong.class;
                break;
            case "病例":
                targetActivity = Activity_addBINGLI.class;
                break;

        }

        if (targetActivity != null) {
            startActivity(new Intent(requireActivity(), targetActivity).putExtra("types", currentPetId));
        }
    }

    /**
     * 跳转到编辑日记页面
     */
    private void navigateToEditDiary(int position) {
        // Returns without a message, unlike navigateToAddPage, because there is no pet id to send
        // to the editor.
        if (currentPetId.isEmpty()) {
            return;
        }
        startActivity(new Intent(requireActivity(), Activity_bianjiriji.class)
                .putExtra("position", position)
                .putExtra("types", currentPetId));
    }

    /**
     * 加载宠物数据
     */
    private void loadPetData() {
        // Reads every pet, then rebuilds the strip and the detail area from the result.
        RoomUtil_maomidata.getAllItems(requireActivity(), new RoomUtil_maomidata.DatabaseCallback<List<RoomUtil_maomidata.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_maomidata.Item> data) {

                 // loadedPets keeps the list exactly as it was returned and stays null until the first
                 // load succeeds. The add button checks it to decide whether any pet exists. The pet
                 // adapter is given a copy of pets.
                 loadedPets=data;
                 // The list is cleared and refilled in place, so pets keeps the same object that
                 // the click handlers read positions from.
                 pets.clear();
                 pets.addAll(data);
                // View updates and adapter changes are posted through HandlerUtils rather than
                // made directly in the callback.
                HandlerUtils.getInstance().post(() -> {
                    adapterMaomixx.setNewData(new ArrayList<>(pets));

                    // Every successful load with data moves the selection back to the first pet,
                    // so after returning from another screen index 0 is shown and its records are
                    // loaded for the current type.
                    if (!data.isEmpty()) {
                        showPetView();
                        adapterMaomixx.setSelectedPosition(0);
                        updatePetDetail(pets.get(0));
                        selectedPetIndex = 0;
                        loadCurrentPetData();
                    } else {
                        // An empty result hides the strip, the detail blocks and the content list,
                        // and shows the no-pet text and the no-data image.
                        showNoPetView();
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                HandlerUtils.getInstance().post(() -> {
                    showToast("加载宠物数据失败: " + errorMessage);
                    // On a failed read the no-pet layout is shown as well, so the screen is not
                    // left with old data.
                    showNoPetView();
                });
            }
        });
    }

    /**
     * 加载当前宠物的数据
     */
    private void loadCurrentPetData() {
        // With no pet selected, the content list is hidden and the no-data image is shown without
        // querying any table.
        if (currentPetId.isEmpty()) {
            binding.rlcvMaomithreeData.setVisibility(View.GONE);
            binding.ivMaomithreenodata.setVisibility(View.VISIBLE);
            return;
        }

        // One loader runs per category; each one installs its own adapter and records it in
        // currentAdapter when its result arrives.
        switch (type) {
            case "日记":
                loadDiaryData();
                break;
            case "提醒":
                loadReminderData();
                break;
            case "体重":
                loadWeightData();
                break;
            case "病例":
                loadMedicalRecordData();
                break;
        }
    }

    /**
     * 加载日记数据
     */
    private void loadDiaryData() {
        // Diary records are queried with the current pet id. The result is applied on the handler,
        // and a failure only shows a toast.
        RoomUtil_maomiriji.getUsersContainingString(requireActivity(), currentPetId,
                new RoomUtil_maomiriji.DatabaseCallback<List<RoomUtil_maomiriji.Item>>() {
                    @Override
                    public void onSuccess(List<RoomUtil_maomiriji.Item> data) {
                        HandlerUtils.getInstance().post(() -> {
                            updateRecyclerView(adapterMaomiriji, data);
                            // currentAdapter is set after the data is applied, so it names the
                            // adapter whose rows are now on screen.
                            currentAdapter = adapterMaomiriji;
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        HandlerUtils.getInstance().post(() ->
                                showToast("加载日记失败: " + errorMessage));
                    }
                });
    }

    /**
     * 加载提醒数据
     */
    private void loadReminderData() {
        // Reminders go through the same query-then-post path as diary records, using the reminder
        // table helper.
        RoomUtil_maomitixing.getUsersContainingString(requireActivity(), currentPetId,
                new RoomUtil_maomitixing.DatabaseCallback<List<RoomUtil_maomitixing.Item>>() {
                    @Override
                    public void onSuccess(List<RoomUtil_maomitixing.Item> data) {
                        HandlerUtils.getInstance().post(() -> {
                            updateRecyclerView(adapterTixing, data);
                            currentAdapter = adapterTixing;
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        HandlerUtils.getInstance().post(() ->
                                showToast("加载提醒失败: " + errorMessage));

                    }
                });
    }

    /**
     * 加载体重数据
     */
    private void loadWeightData() {
        RoomUtil_maomitizhong.getUsersContainingString(requireActivity(), currentPetId,
                new RoomUtil_maomitizhong.DatabaseCallback<List<RoomUtil_maomitizhong.Item>>() {
                    @Override
                    public void onSuccess(List<RoomUtil_maomitizhong.Item> data) {
                        // Logs how many weight records came back before they are posted to the
                        // list.
                        Log.d("lzq", "onSuccess: aaa"+data.size());
                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                updateRecyclerView(adapterTizhong, data);
                                currentAdapter = adapterTizhong;
                            }
                        });

                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
    }

    /**
     * 加载病例数据
     */
    private void loadMedicalRecordData() {
        RoomUtil_maomibingli.getUsersContainingString(requireActivity(), currentPetId,
                new RoomUtil_maomibingli.DatabaseCallback<List<RoomUtil_maomibingli.Item>>() {
                    @Override
                    public void onSuccess(List<RoomUtil_maomibingli.Item> data) {
                        // Logs how many medical records came back before they are posted to the
                        // list.
                        Log.d("lzq", "onSuccess: aaa"+data.size());
                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                updateRecyclerView(adapterBingli, data);
                                currentAdapter = adapterBingli;
                            }
                        });                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
    }

    /**
     * 更新RecyclerView数据
     */
    private void updateRecyclerView(BaseQuickAdapter adapter, List<?> data) {
        // Because the adapter is replaced only when it differs, reloading the same category keeps
        // the adapter and only swaps its data.
        if (binding.rlcvMaomithreeData.getAdapter() != adapter) {
            binding.rlcvMaomithreeData.setAdapter(adapter);
        }

        // setNewData replaces the rows completely instead of appending them.
        adapter.setNewData(data);

        // An empty result shows the no-data image in place of the list; any rows show the list and
        // hide the image.
        if (data.isEmpty()) {
            showNoDataView();
        } else {
            showDataView();
        }
    }

    /**
     * 更新宠物详细信息
     */
    private void updatePetDetail(RoomUtil_maomidata.Item pet) {
        // A null pet leaves the previous details and currentPetId unchanged.
        if (pet == null) return;

        // getType8 becomes the pet id that every record query and every started activity uses.
        currentPetId = pet.getType8();
        binding.tvMaomothreeName.setText(pet.getType1());
        binding.tvMaomothreePinzhong.setText(pet.getType2());

        // The age in years comes from AgeCalculator applied to getType3 and is shown with the "岁"
        // suffix.
        int age = AgeCalculator.calculateAge(pet.getType3());
        binding.tvMaomithreeNianning.setText(age + "岁");

        // 设置性别图标
        int genderIcon = pet.getType5().equals("男") ? R.mipmap.a_mmda_4 : R.mipmap.a_mmda_1;
        binding.ivMaomithreeXingbieicon.setImageResource(genderIcon);

        binding.tvMaomithreeJueyu.setText(pet.getType6());
        binding.tvMaomithreeZhuangtai.setText(pet.getType7());
    }

    // ================ 视图状态管理方法 ================

    private void showNoPetView() {
        // Hides both lists and both detail blocks, leaving only the no-pet text and the no-data
        // image visible.
        binding.rlcvChongwuthreeData.setVisibility(View.GONE);
        binding.tvMaomonodata.setVisibility(View.VISIBLE);
        binding.rlMaomidatas1.setVisibility(View.GONE);
        binding.rlMaomidatas2.setVisibility(View.GONE);
        binding.ivMaomithreenodata.setVisibility(View.VISIBLE);
        binding.rlcvMaomithreeData.setVisibility(View.GONE);
    }

    /**
     * Leaves the content list and the no-data image alone; updateRecyclerView or
     * loadCurrentPetData sets those once records are loaded.
     */
    private void showPetView() {
        binding.rlcvChongwuthreeData.setVisibility(View.VISIBLE);
        binding.tvMaomonodata.setVisibility(View.GONE);
        binding.rlMaomidatas1.setVisibility(View.VISIBLE);
        binding.rlMaomidatas2.setVisibility(View.VISIBLE);
    }

    /**
     * The no-data image and the content list are always toggled as a pair, so exactly one of them
     * is visible.
     */
    private void showNoDataView() {
        binding.ivMaomithreenodata.setVisibility(View.VISIBLE);
        binding.rlcvMaomithreeData.setVisibility(View.GONE);
    }

    private void showDataView() {
        binding.ivMaomithreenodata.setVisibility(View.GONE);
        binding.rlcvMaomithreeData.setVisibility(View.VISIBLE);
    }

    @Override
    protected int initBR() {
        return 0;
    }


}
