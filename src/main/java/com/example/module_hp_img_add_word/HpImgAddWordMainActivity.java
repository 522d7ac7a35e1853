/*
 * Lets the user place a movable text sticker over a background picture and save the combined
 * image. The background comes from an "imgPath" extra, or from a grid whose first cell opens the
 * gallery and whose other cells load URLs from EmojiRepository. Text edits, color clicks and font
 * choices from the view model all go through updateStickerView, which redraws the text bitmap with
 * updateText and puts it into the current sticker. Saving needs isLoad to be true. It then
 * captures mDrawImage's drawing cache, writes it to Download, stores a low-quality Base64 copy
 * through RoomUtil_shuimian and broadcasts a media scan.
 */
package com.example.module_hp_img_add_word;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.module_hp_img_add_word.adapter.HpImgAddWordImg1Adapter;
import com.example.module_hp_img_add_word.adapter.HpImgAddWordTextColorAdapter;
import com.example.module_hp_img_add_word.databinding.ActivityHpImgAddWordMainBinding;
import com.example.module_hp_img_add_word.utils.BaseCommonDialog;
import com.example.module_hp_img_add_word.utils.BaseUtils;
import com.example.module_hp_img_add_word.utils.ConstantUtil;
import com.example.module_hp_img_add_word.utils.EmojiRepository;
import com.example.module_hp_img_add_word.utils.HandlerUtils;
import com.example.module_hp_img_add_word.utils.RoomUtil_shuimian;
import com.example.module_hp_img_add_word.utils.TimeUtil;
import com.example.module_hp_img_add_word.view.StickerItem;
import com.example.module_hp_img_add_word.viewModel.AddWordViewModel;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

@Route(path = "/hpImgAddWord/HpImgAddWordMainActivity")
public class HpImgAddWordMainActivity extends BaseMvvmActivity<ActivityHpImgAddWordMainBinding, AddWordViewModel> {

    /**
     * Set to 2 only when the intent carries an imgPath extra. In that case the default drawable
     * and the automatic first grid image are both skipped.
     */
    private int imgType = 1;//1选择图片 2自定义
    private String imgPath;
    private HpImgAddWordTextColorAdapter hpImgAddWordTextColorAdapter;
    private List<Integer> mDataList;
    /**
     * The sticker that color, font and text changes apply to. It is filled lazily from the sticker
     * view's bank when null and is never cleared here.
     */
    private StickerItem currentItem;
    private boolean isSelectImg = true;
    /**
     * Stays false until createText has added the sticker, so the TextWatcher ignores the first
     * setText, which happens before any sticker exists.
     */
    private boolean isOnWord = false;
    /**
     * Becomes true when a Glide background load reports ready, or as soon as a gallery load is
     * started. Saving is refused while it is false.
     */
    private boolean isLoad = false;

    private int mTextColor = Color.BLACK;
    /**
     * 0 means the default typeface; values 1 to 4 make updateText load fonts/zt1.ttf to
     * fonts/zt4.ttf.
     */
    private int mTextType = 0;
    /**
     * Keeps the default text sticker (tab 2's, or the one an imgPath start adds) from being
     * created more than once.
     */
    private boolean iscreateText = false;
    private HpImgAddWordImg1Adapter hpImgAddWordImg1Adapter;
    /**
     * Index 0 holds an empty placeholder for the gallery cell and the URLs follow it, so a grid
     * position maps directly to a list index.
     */
    private List<String> mImgDataList;
    @Override
    public int initLayout() {
        return R.layout.activity_hp_img_add_word_main;
    }

    @Override
    public int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
        try {
            // Any exception while reading the extras is caught and printed, and the screen then
            // stays in mode 1.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                imgPath = bundle.getString("imgPath");
                if (imgPath != null) {
                    imgType = 2;
                    isSelectImg = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imgType == 1) {
            binding.imBack.setImageResource(R.mipmap.module_hp_img_add_word_img1);
        }
        binding.returnTb.setNavigationOnClickListener(v -> finish());

        hpImgAddWordTextColorAdapter = new HpImgAddWordTextColorAdapter();
        // The span count equals the number of colors, so the whole palette fits in one row.
        binding.textColorRv.setLayoutManager(new GridLayoutManager(this, ConstantUtil.colorArr.length));
        binding.textColorRv.setAdapter(hpImgAddWordTextColorAdapter);

        hpImgAddWordTextColorAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The clicked position indexes colorArr directly, because mDataList holds exactly the
            // indexes 0 to colorArr.length - 1.
            mTextColor = ConstantUtil.colorArr[i];
            updateStickerView();
        });

        // initData needs the color adapter created just above. initDataJson runs last because it
        // needs hpImgAddWordImg1Adapter, which is created further down.
        initData();
        initTextType();

        if (imgType == 2 && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this)
                    .asBitmap()
                    .load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.imBack.setImageBitmap(resource);
                            // The drawing cache is built only after the bitmap has been set on
                            // imBack.
                            binding.imBack.buildDrawingCache();
                            isLoad = true;

                            // Text creation waits 500 ms after the background bitmap is set. It
                            // counts as tab 2's sticker, so switching to tab 2 adds no second one.
                            new Handler().postDelayed(() -> {
                                if (!iscreateText) {
                                    createText();
                                    iscreateText = true;
                                }
                            }, 500);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }


        //添加表情包
        binding.toGifGenerate.setOnClickListener(v -> {
            if (BaseUtils.isFastDoubleClick()) {
                return;
            }
            // Blocks the save when no background has loaded, so an empty or default canvas is not
            // exported.
            if (!isLoad) {
                ToastUtils.showShort("图片资源加载失败，请检查网络");
                return;
            }
            saveImg();
        });

        //字体选择
        viewModel.getCurrentType().observe(this, integer -> {
            // 0 means no selection. Otherwise the value minus one becomes mTextType, so 1 selects
            // the default font and 3 selects zt2.ttf, the same font the textType3 preview shows.
            if (integer == 0) {
                return;
            }
            mTextType = integer - 1;
            updateStickerView();
        });

        // 1 shows tab 1, the image grid. Any other non-zero value shows tab 2 and creates the
        // default sticker once.
        viewModel.getBtType().observe(this, integer -> {
            if (integer == 0) {
                return;
            }
            if (integer == 1) {
                binding.tab2.setVisibility(View.GONE);
                binding.tab1.setVisibility(View.VISIBLE);
            } else {
                binding.tab1.setVisibility(View.GONE);
                binding.tab2.setVisibility(View.VISIBLE);
                if (!iscreateText) {
                    createText();
                    iscreateText = true;
                }
            }
        });

        //默认选中tab1
        viewModel.setBtType(1);


        binding.etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before createText finishes, text changes are ignored because no sticker exists
                // to update yet.
                if (isOnWord) {
                    updateStickerView();
                }
            }
        });


        hpImgAddWordImg1Adapter = new HpImgAddWordImg1Adapter();
        binding.tab1Rv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.tab1Rv.setAdapter(hpImgAddWordImg1Adapter);

        hpImgAddWordImg1Adapter.setOnItemClickListener((adapter, view, i) -> {
            // Position 0 is the empty placeholder cell, which opens the gallery. Every other
            // position loads that URL as the background.
            if (i == 0) {
                //图片选择
                selectImg();
            }else {
                //设置图片
                setImgPath(i);
            }
        });
        initDataJson();
    }

    private void selectImg() {
        // 检查权限并选择图片
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        // The picker opens only after READ_MEDIA_IMAGES is granted. It is limited to one image and
        // has no camera entry.
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissionList, () -> {
            // 打开图片选择器
            PictureSelector.create(HpImgAddWordMainActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.Companion.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 加载选中的图片
                            loadPickedImage(result);
                        }

                        @Override
                        public void onCancel() {
                            // 取消选择的处理
                        }
                    });
            // The callback is a Kotlin Function0, so the Java lambda must return a value; null is
            // returned.
            return null;
        });
    }

    private void initDataJson() {
        // 初始化数据列表
        mImgDataList = new ArrayList<>();

        // If the repository throws or returns null or an empty list, the grid still gets the
        // gallery cell below.
        try {
            List<String> urls = EmojiRepository.INSTANCE.getEmojiUrls(this);
            if (urls != null && !urls.isEmpty()) {
                mImgDataList.addAll(urls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 重要：添加一个空字符串作为第一个选项（相册选择）
        // 这样 mImgDataList[0] 就是空的，用于相册选择
        mImgDataList.add(0, "");

        // 设置数据到适配器
        hpImgAddWordImg1Adapter.setNewData(mImgDataList);

        // 设置第一张图片显示（可选）
        if (mImgDataList.size() > 1 && imgType != 2) { // 确保有图片可显示
            // Shows the first real image only when at least one URL was loaded and no imgPath
            // extra gave the background.
            setImgPath(1); // 显示第一张实际图片
        }
    }
    /**
     * Out-of-range positions are ignored. The empty-string check also turns position 0 into a
     * no-op.
     */
    private void setImgPath(int position) {
        // 检查位置是否有效
        if (position >= 0 && position < mImgDataList.size()) {
            String url = mImgDataList.get(position);
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // 使用Glide加载图片
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.imBack.setImageBitmap(resource);
                            binding.imBack.buildDrawingCache();
                            isLoad = true;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }
    private void initData() {
        mDataList = new ArrayList<>();
        // The color adapter receives indexes rather than colors; for example, five colors give the
        // list 0, 1, 2, 3, 4.
        for (int i = 0; i < ConstantUtil.colorArr.length; i++) {
            mDataList.add(i);
        }
        hpImgAddWordTextColorAdapter.setNewData(mDataList);
    }

    private void initTextType() {
        try {
            // All four files load inside one try, so if one is missing the font previews after it
            // are not set either.
            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/zt1.ttf");
            Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/zt2.ttf");
            Typeface typeface3 = Typeface.createFromAsset(getAssets(), "fonts/zt3.ttf");
            Typeface typeface4 = Typeface.createFromAsset(getAssets(), "fonts/zt4.ttf");

            binding.textType2.setTypeface(typeface1);
            binding.textType3.setTypeface(typeface2);
            binding.textType4.setTypeface(typeface3);
            binding.textType5.setTypeface(typeface4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void loadPickedImage(List<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        // Only the first selected item is used. isLoad is set right after the load starts, without
        // waiting for it to finish.
        Glide.with(this).load(result.get(0).getPath()).into(binding.imBack);
        isLoad = true;
    }

    /**
     * Resets color and font to defaults and adds the sticker from the padded text. Only then is
     * isOnWord set, so the second setText goes through the watcher and redraws the sticker with
     * the shorter text.
     */
    private void createText() {
        //添加自定义文字
        binding.etWord.setText("输入自定义文字     ");
        mTextColor = Color.BLACK;
        mTextType = 0;
        //更新
        binding.mStickerView.addBitImage(updateText());
        isOnWord = true;
        binding.etWord.setText("输入自定义文字");

        if (currentItem == null) {
            // Each key in the bank is assigned in turn, so currentItem ends up as the last entry
            // the key iteration returns.
            for (Integer key : binding.mStickerView.getBank().keySet()) {
                currentItem = binding.mStickerView.getBank().get(key);
            }
        }
        //重置贴纸的位置与缩放
        if (currentItem != null) {
            currentItem.updateRotateAndScale(0, 0, 150, 2);
        }
    }

    private Bitmap updateText() {
        String token = binding.etWord.getText().toString();
        float scale = getResources().getDisplayMetrics().density;
        // The bitmap is 35 dp wide per character and 70 dp high. For example, 7 characters at
        // density 3 give 735 by 210 pixels. Empty text gets a 1 by 1 bitmap because createBitmap
        // needs positive sizes.
        Bitmap bitmap = token.length() > 0 ? Bitmap.createBitmap((int) (token.length() * scale * 35), (int) (70 * scale), Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint mPaint = new Paint();
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(35 * scale);
        if (mTextType != 0) {
            try {
                // The font is chosen by its number in the file name. Any load failure is printed,
                // and the default typeface is kept.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/zt" + mTextType + ".ttf");
                mPaint.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The baseline sits at one text size, 35 dp, from the top, which leaves the lower half of
        // the 70 dp bitmap for descenders.
        canvas.drawText(token, 0, 35 * scale, mPaint);
        return bitmap;
    }

    private void updateStickerView() {
        // Returns early when no sticker exists yet, for example after a color click before tab 2
        // has been opened.
        if (binding.mStickerView.getBank().isEmpty()) return;
        if (currentItem == null) {
            for (Integer key : binding.mStickerView.getBank().keySet()) {
                currentItem = binding.mStickerView.getBank().get(key);
            }
        }
        if (currentItem != null) {
            // The sticker's bitmap is replaced in place, then the view is invalidated so the
            // sticker is redrawn with the new text.
            currentItem.bitmap = updateText();
            binding.mStickerView.invalidate();
        }
    }

    //保存
    private void saveImg() {
        // 检查图片权限
        List<String> listpermission = new ArrayList<>();
        listpermission.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(this,"", listpermission, new Function0() {
            @Override
            public Object invoke() {
                // prepareSave runs before the view is captured, so the capture reflects whatever
                // state it sets.
                binding.mStickerView.prepareSave();
                //view --> bitmap
                binding.mDrawImage.setDrawingCacheEnabled(true);
                binding.mDrawImage.buildDrawingCache();
                Bitmap bitmap = binding.mDrawImage.getDrawingCache();
                if (bitmap != null) {
                    // The cache bitmap is copied before destroyDrawingCache, which recycles it, so
                    // the copy stays valid while it is saved.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    binding.mDrawImage.destroyDrawingCache();
                    try {
                        saveBitmap2File(bitmap, ".jpg");
                        // The success dialog appears only if the file write raised no IOException.
                        succeedDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
    }

    private String imageBase64=null;
    public Uri saveBitmap2File(Bitmap bmp, String extension) throws IOException {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // An extension containing "png" switches to PNG; anything else becomes ".jpg" with JPEG
        // output.
        if (extension.contains("png")) {
            format = Bitmap.CompressFormat.PNG;
            extension = ".png";
        } else {
            extension = ".jpg";
        }
        // The file is named with the current time in milliseconds, for example 1700000000000.jpg.
        String filename = System.currentTimeMillis() + extension;

        // 创建Download文件夹
        File downloadDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }

        String mfilePath = Environment.getExternalStorageDirectory().getPath() + "/Download/" + filename;
        // The full image is written at quality 100 to the Download folder under external storage.
        OutputStream out = new FileOutputStream(mfilePath);
        bmp.compress(format, 100, out);
        out.flush();
        out.close();

        // 转换为base64字符串用于数据库存储
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The database copy is re-encoded as JPEG at quality 10, so the stored Base64 text is much
        // smaller than the saved file.
        bmp.compress(Bitmap.CompressFormat.JPEG, 10, baos);//100最大
        imageBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        // 保存到数据库
        String today = new TimeUtil().getYMDtwo();
        // The record is stored with today's date from TimeUtil and the label "表情包:". Only the
        // success callback does anything: it posts a toast through HandlerUtils.
        RoomUtil_shuimian.insertItem(this, new RoomUtil_shuimian.Item(0, imageBase64, today, "表情包:", null, null, null, null, null, null), new RoomUtil_shuimian.DatabaseCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                HandlerUtils.getInstance().post(() -> Toast.makeText(mContext, "记录保存成功", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onError(String error) {

            }
        });

        // The media scan broadcast lets the gallery list the new file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(mfilePath));
        intent.setData(uri);
        sendBroadcast(intent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦

        return uri;
    }

    private void succeedDialog() {
        BaseCommonDialog succDialog = new BaseCommonDialog(this);
        succDialog.setTitle("制作成功");
        succDialog.setMessage("图片已保存到相册，可从相册或文件管理进行查看")
                .setNegtive("取消")
                .setPositive("再做一个")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        succDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        succDialog.dismiss();
                    }
                }).show();
        if (succDialog.getWindow() != null) {
            // The dialog is sized to the screen width minus 200 pixels, with content height.
            succDialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad that initView loaded.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
