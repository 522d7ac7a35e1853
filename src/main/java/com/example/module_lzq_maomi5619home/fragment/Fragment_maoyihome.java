/*
 * Builds a home screen with a child fragment, a four-page ViewPager2 with icon tabs, buttons that
 * open other screens after an AdUtils check, and an image banner stored through RoomUtil_banners.
 * Adding banner images runs a permission request, then the PictureSelector gallery, then
 * compressImageToBase64 for each picked file, then batchInsertImages, which saves the whole batch
 * as one JSON row tagged "1". On a successful save it calls getBanners, which queries rows
 * matching "1", fills bannerImages and rebuilds the banner, or shows the empty placeholder when
 * nothing comes back. Database callbacks and the picker's cancel callback post their toasts and
 * view changes through HandlerUtils.
 */
package com.example.module_lzq_maomi5619home.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.actiivty.Activity_bannerxq;
import com.example.module_lzq_maomi5619home.actiivty.Activity_maoyumore;
import com.example.module_lzq_maomi5619home.adapter.PagerAdapter;
import com.example.module_lzq_maomi5619home.adapter.Studyhome_banner_Adapter;
import com.example.module_lzq_maomi5619home.databinding.FragmentMaoyihomeLayoutBinding;
import com.example.module_lzq_maomi5619home.utils.HandlerUtils;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_banners;
import com.example.module_lzq_maomi5619three.activity.MaoTranslateActivity;
import com.example.module_lzq_maomi5619three.fragment.Fragment_maomithree;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhpan.bannerview.BannerViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_maoyihome extends BaseMvvmFragment<FragmentMaoyihomeLayoutBinding, BaseViewModel> {
    /**
     * Its length sets the page count (4) and the number of tabs; position indexes this array and
     * both icon arrays, so all three must stay the same length.
     */
    String[] tabNames = {" ", " ", " ", " "};
    /**
     * Icons shown when a tab is selected; updateTabView switches between this array and
     * tabIconsUnselected.
     */
    int[] tabIcons = {R.mipmap.a_zc_10, R.mipmap.a_zc_24, R.mipmap.a_zc_26, R.mipmap.a_zc_27};
    //未选中
    int[] tabIconsUnselected = {R.mipmap.a_zc_25, R.mipmap.a_zc_9, R.mipmap.a_zc_11, R.mipmap.a_zc_30};
    /**
     * Base64 strings of the most recent pick; this same list object is handed to
     * batchInsertImages.
     */
    private ArrayList<String> pickedImages;
    /**
     * The list handed to the banner's create call; getBanners replaces it with the list decoded
     * from the stored JSON.
     */
    private List<String> bannerImages;
    /**
     * Created once here and reused each time getBanners rebuilds the banner.
     */
    private Studyhome_banner_Adapter mStudyhomeBannerAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_maoyihome_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        pickedImages = new ArrayList<>();
        bannerImages = new ArrayList<>();
        mStudyhomeBannerAdapter = new Studyhome_banner_Adapter(getContext());
        initPetRecords();

        initTab();
        onclick();
        // Loads the saved banners when the view is built; batchInsertImages calls this again after
        // each successful save.
        getBanners();
    }

    private void initPetRecords() {
        // replace keeps a single child fragment in the container, even when initView runs again
        // for a new view.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_chongwus, new Fragment_maomithree()).commit();
    }

    private void onclick() {
        binding.ivMaomithreeHuli.setOnClickListener(v -> {
            // Navigation happens only inside the callback, so the screen opens only when AdUtils
            // invokes it.
            AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(MaoTranslateActivity.class);
                    return null;
                }
            });
        });
        // Opens the same screen as the button above, behind the same AdUtils check.
        binding.ivMaomithreePinzhong.setOnClickListener(v -> {
            AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(MaoTranslateActivity.class);
                    return null;
                }
            });
        });
        //更多咪语
        binding.ivMaomihomeMaoyumore.setOnClickListener(v -> {
            // 跳转到咪语接口
            navigateTo(Activity_maoyumore.class);
        });
        binding.ivJishuqiaddbanner.setOnClickListener(v -> {
            ArrayList<String> permissions = new ArrayList<>();
            // Only this permission is requested; the gallery is opened from the callback that
            // JtXXPermissions invokes.
            permissions.add("android.permission.READ_MEDIA_IMAGES");
            JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", permissions, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    //拉起相册给用户选取照片，最多选取9张
                    PictureSelector.create(Fragment_maoyihome.this.requireActivity())
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(9)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Cleared so each pick becomes one fresh batch, at most 9
                                    // entries. An image that failed to compress is left out.
                                    pickedImages.clear();
                                    for (LocalMedia localMedia : result) {
                                        // The real path is read as a plain file so it can be
                                        // decoded by BitmapFactory.
                                        File originalImageFile = new File(localMedia.getRealPath());
                                        String base64 = compressImageToBase64(originalImageFile, 20); // 压缩质量设为20
                                        if (base64 != null) {
                                            pickedImages.add(base64);
                                        }
                                    }

                                    // This runs even when every image failed and the list is
                                    // empty. The success toast reads images.size() when it runs,
                                    // so it counts whatever this shared list holds at that moment.
                                    batchInsertImages(pickedImages);
                                }

                                @Override
                                public void onCancel() {
                                    // The cancel message goes through HandlerUtils, the same way
                                    // the database callbacks do.
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(requireActivity(), "取消选择", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                            });
                    return null;
                }
            });


        });
    }

    private void initTab() {
        // The page count comes from tabNames.length, here 4.
        PagerAdapter adapter = new PagerAdapter(this, tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(adapter);

        // attach() throws IllegalStateException if the ViewPager2 has no adapter, so setAdapter
        // must run first. The mediator makes one tab per page and builds its view through
        // createTabView.
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq,
                (tab, position) -> {
                    tab.setCustomView(createTabView(position));
                }).attach();
        // Swaps icon and text color on each selection change; reselecting a tab changes nothing.
        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 is usually already selected by the time this runs. select() on it then fires
        // onTabReselected, which is empty, so without the direct updateTabView call it would keep
        // the unselected icon set in createTabView.
        binding.tbBiaoqingbaomore.post(() -> {
            TabLayout.Tab firstTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (firstTab != null) {
                firstTab.select(); // 确保第一个标签被选中
                updateTabView(firstTab, true); // 更新第一个标签的 UI 状态
            }
        });
    }

    private View createTabView(int position) {
        // Inflated with no parent; the tab supplies the container when setCustomView attaches it.
        View tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.tab_item, null);
        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);

        // 设置初始图标为未选中状态
        tabIcon.setImageResource(tabIconsUnselected[position]);
        tabText.setText(tabNames[position]);
        tabText.setTextColor(getResources().getColor(R.color.black)); // 未选中颜色

        return tabView;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View tabView = tab.getCustomView();
        // Tabs built without createTabView have no custom view, so they are left alone.
        if (tabView == null) return;

        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);

        // The tab position is the index into tabIcons, tabIconsUnselected and tabNames.
        int position = tab.getPosition();
        if (isSelected) {
            tabIcon.setImageResource(tabIcons[position]); // 选中图标
            tabText.setTextColor(getResources().getColor(R.color.white)); // 选中颜色
        } else {
            tabIcon.setImageResource(tabIconsUnselected[position]); // 未选中图标
            tabText.setTextColor(getResources().getColor(R.color.black)); // 未选中颜色
        }
    }

    /**
     * Decodes the file, halved until its longer side is at most 1024 pixels, so that a pick of
     * camera photos fits one row, and re-encodes it as JPEG at the given quality (0 to 100, with 20
     * used here). The result is Base64 with DEFAULT flags, which wraps lines. Any exception,
     * including the one raised when decodeFile cannot read the image, yields null.
     */
    private String compressImageToBase64(File imageFile, int quality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // For example, a 4000×3000 photo gives 4000/1, then 4000/2 = 2000 (both above 1024),
            // then 4000/4 = 1000, so it stops at 4 and decodes to 1000×750. If the first decode
            // failed, outWidth is -1 and the loop is skipped.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            // This returns null when the file cannot be decoded, and bitmap.compress then throws;
            // that exception is caught below.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream); // 压缩为JPEG
            byte[] byteArray = outputStream.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT); // 转成Base64
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void batchInsertImages(List<String> images) {
        // The whole batch becomes one JSON string in the item's first field, so one pick is stored
        // as one row.
        String listToJson = RoomUtil_banners.listToJson(images);
        // The final "1" is the string getBanners passes to getUsersContainingString, which is how
        // saved batches are found again.
        RoomUtil_banners.Item item = new RoomUtil_banners.Item(
                0,
                listToJson,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "1"
        );
        RoomUtil_banners.insertItem(requireActivity(), item, new RoomUtil_banners.DatabaseCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(requireActivity(), "保存成功！共" + images.size() + "张图片", Toast.LENGTH_SHORT).show();
                        // Reloads so the newly saved batch replaces what the banner shows.
                        getBanners();
                    }
                });

            }

            @Override
            public void onError(String errorMessage) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(requireActivity(), "保存失败：" + errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    private void getBanners() {
        // The list is cleared at once, but the banner is only rebuilt after the asynchronous query
        // returns.
        bannerImages.clear();
        RoomUtil_banners.getUsersContainingString(requireActivity(), "1", new RoomUtil_banners.DatabaseCallback<List<RoomUtil_banners.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_banners.Item> data) {
                Log.d("dbg", "onSuccess:aaaaaaa " + data.size());
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows, the banner is hidden and the placeholder image is shown.
                        if (data.size() > 0) {
                            binding.bannerTaijufragmenthome.setVisibility(View.VISIBLE);
                            for (RoomUtil_banners.Item item : data) {
                                // Each row's list replaces the previous one, so after the loop the
                                // banner holds the batch from the last row returned. With three
                                // saved batches, only the third is shown.
                                bannerImages = RoomUtil_banners.jsonToList(item.getType0());
                            }
                            binding.ivnobanner.setVisibility(View.GONE);
                            // The banner is configured and created again on each call, using the
                            // single adapter made in initView.
                            binding.bannerTaijufragmenthome
                                    .setAdapter(mStudyhomeBannerAdapter)
                                    .setPageStyle(2)
                                    .setIndicatorVisibility(View.GONE)
                                    .setScrollDuration(1500)
                                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                                        @Override
                                        public void onPageClick(View clickedView, int position) {
                                            // The extra is the page index within bannerImages,
                                            // meaning within the batch currently shown.
                                            startActivity(new Intent(requireActivity(), Activity_bannerxq.class).putExtra("position", position));
                                        }
                                    })
                                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            super.onPageSelected(position);
                                        }
                                    })
                                    .create(bannerImages);
                        } else {
                            binding.bannerTaijufragmenthome.setVisibility(View.GONE);
                            binding.ivnobanner.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }


    @Override
    protected int initBR() {
        return 0;
    }
}
