/*
 * Builds a new entry from a picked image, two text fields, two dates and three two-way choices,
 * then inserts it through RoomUtil_maomidata. Each input writes its own String member, and null
 * means not yet set, so save refuses to insert until all eight are non-null. One shared date
 * picker serves both dates: the row tapped sets dates to "出生" or "到家", and the picker callback
 * uses that to decide which member and label it updates. The chosen picture is shown round through
 * Glide and also re-encoded on its own path to a Base64 JPEG string, and that string is what gets
 * stored.
 */
package com.example.module_lzq_maomi5619three.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.databinding.ActivityAddmaomodataLayoutBinding;
import com.example.module_lzq_maomi5619three.utils.HandlerUtils;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata;
import com.example.module_lzq_maomi5619three.utils.TimeUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Activity_addmaomidata extends BaseMvvmActivity<ActivityAddmaomodataLayoutBinding, BaseViewModel> {

    /**
     * Base64 text of the JPEG-compressed picture; it stays null if no picture was picked or the
     * compression failed, and either case keeps save blocked.
     */
    private String imageBase64 = null;
    /**
     * xingbie, jueyu and zhuangtai are set only by their paired choice views below, and each pair
     * writes one of two fixed strings.
     */
    private String xingbie = null;
    private String jueyu = null;
    private String zhuangtai = null;
    /**
     * Selects which date the shared picker writes to. It starts as "出生", so picker changes made
     * before any row is tapped go to chushengdate.
     */
    private String dates = "出生";
    private String daojiadate = null;
    private String chushengdate = null;
    /**
     * name and pinzhong are null while their inputs are empty, as set by the watchers in getData.
     */
    private String name;
    private String pinzhong;

    @Override
    public int initLayout() {
        return R.layout.activity_addmaomodata_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        onclick();
        getData();
    }

    private void onclick() {
        binding.ivAddmaomibaocun.setOnClickListener(view -> {
            // All eight members must be non-null; a single unset choice, date or image shows the
            // fill-in Toast and saves nothing.
            if (imageBase64 != null && name != null && pinzhong != null && chushengdate != null && daojiadate != null && xingbie != null && jueyu != null && zhuangtai != null) {
                // The last argument joins name and pinzhong with no separator, so "Mimi" and
                // "Ragdoll" give "MimiRagdoll".
                RoomUtil_maomidata.insertItem(this, new RoomUtil_maomidata.Item(0, imageBase64, name, pinzhong, chushengdate, daojiadate, xingbie, jueyu, zhuangtai, name + pinzhong),
                        new RoomUtil_maomidata.DatabaseCallback<Void>() {

                    @Override
                    public void onSuccess(Void data) {
                        // finish runs only on success, so a failed insert keeps every entered
                        // value on screen.
                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Activity_addmaomidata.this, "保存成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });

                    }

                    // On failure the screen says why and stays open, so save can be tapped again.
                    @Override
                    public void onError(String errorMessage) {
                        HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_addmaomidata.this, "保存失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                    }
                });
            } else {
                Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivAddmaomiback.setOnClickListener(view -> finish());
        // Each date row sets dates before it opens the panel, so the shared picker knows which
        // field it is editing.
        binding.llAddmaomidataChusheng.setOnClickListener(view -> {
            dates = "出生";
            binding.llDatexuanze.setVisibility(View.VISIBLE);
        });
        binding.llAddmaomidataDaojia.setOnClickListener(view -> {
            dates = "到家";
            binding.llDatexuanze.setVisibility(View.VISIBLE);
        });
        binding.picker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                Log.d("lzq", "invoke: " + millis);
                // Any value other than "到家" falls to the birth branch, including the initial
                // state.
                if (dates.equals("到家")) {
                    daojiadate = TimeUtil.getDateEN(millis);
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvAddmaomidaojia.setText(daojiadate);
                        }
                    });
                } else {
                    chushengdate = TimeUtil.getDateEN(millis);
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvAddmaomichusheng.setText(chushengdate);
                        }
                    });
                }
                return null;
            }
        });
        // Both buttons only hide the panel; the date the picker already wrote stays.
        binding.tvDatequxiao.setOnClickListener(view -> binding.llDatexuanze.setVisibility(View.GONE));
        binding.tvDatexuanze.setOnClickListener(view -> binding.llDatexuanze.setVisibility(View.GONE));
        // Both images of the pair are set on every tap, so only the chosen one looks selected, and
        // tapping the chosen one again just repeats the same state.
        binding.ivAddmaominan.setOnClickListener(view -> {
            xingbie = "男";
            binding.ivAddmaominan.setImageResource(R.mipmap.a_mmda_tjxc_10);
            binding.ivAddmaominv.setImageResource(R.mipmap.a_mmda_tjxc_6);
        });
        binding.ivAddmaominv.setOnClickListener(view -> {
            xingbie = "女";
            binding.ivAddmaominan.setImageResource(R.mipmap.a_mmda_tjxc_7);
            binding.ivAddmaominv.setImageResource(R.mipmap.a_mmda_tjxc_9);
        });
        // The backgrounds work like the gender images: the tapped box gets a_mmda_tjxc_11 and its
        // partner gets a_mmda_tjxc_5, and the same holds for the zhuangtai pair below.
        binding.rlAddmaomiyijueyu.setOnClickListener(view -> {
            jueyu = "已绝育";
            binding.rlAddmaomiyijueyu.setBackgroundResource(R.mipmap.a_mmda_tjxc_11);
            binding.rlAddmaomiweijueyu.setBackgroundResource(R.mipmap.a_mmda_tjxc_5);
        });
        binding.rlAddmaomiweijueyu.setOnClickListener(view -> {
            jueyu = "未绝育";
            binding.rlAddmaomiweijueyu.setBackgroundResource(R.mipmap.a_mmda_tjxc_11);
            binding.rlAddmaomiyijueyu.setBackgroundResource(R.mipmap.a_mmda_tjxc_5);
        });
        binding.rlAddmaomizaishenbian.setOnClickListener(view -> {
            zhuangtai = "在身边";
            binding.rlAddmaomizaishenbian.setBackgroundResource(R.mipmap.a_mmda_tjxc_11);
            binding.rlAddmaomibuzaishenbian.setBackgroundResource(R.mipmap.a_mmda_tjxc_5);
        });
        binding.rlAddmaomibuzaishenbian.setOnClickListener(view -> {
            zhuangtai = "不在身边";
            binding.rlAddmaomibuzaishenbian.setBackgroundResource(R.mipmap.a_mmda_tjxc_11);
            binding.rlAddmaomizaishenbian.setBackgroundResource(R.mipmap.a_mmda_tjxc_5);
        });
        binding.ivAddmaomiicon.setOnClickListener(view -> {
            // Only READ_MEDIA_IMAGES is requested, and the gallery is opened from the Function0
            // passed to requestPermission.
            ArrayList<String> mListPermission = new ArrayList<>();
            mListPermission.add(Manifest.permission.READ_MEDIA_IMAGES);
            JtXXPermissions.INSTANCE.requestPermission(Activity_addmaomidata.this, "", mListPermission, new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    // Opens an image-only gallery with no camera entry and at most one selection,
                    // loading thumbnails through GlideEngine.
                    PictureSelector.create(Activity_addmaomidata.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first result is read, which with a maximum of one
                                    // is the single pick; its real path becomes a file Uri for the
                                    // ContentResolver.
                                    Uri uri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                    Bitmap bitmap = null;
                                    try (InputStream in = getContentResolver().openInputStream(uri)) {//加载所选图片为bitmap并以圆形显示
                                        bitmap = BitmapFactory.decodeStream(in);
                                        Glide.with(Activity_addmaomidata.this).load(bitmap).circleCrop().into(binding.ivAddmaomiicon);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // The file is decoded a second time for storage instead of
                                    // reusing the displayed bitmap. Quality 10 on
                                    // Bitmap.compress's 0 to 100 scale gives a much shorter string
                                    // at the cost of detail.
                                    File file = new File(result.get(0).getRealPath());
                                    imageBase64 = compressImageToBase64(file, 10);
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling leaves imageBase64 and the icon as they were.
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(Activity_addmaomidata.this, "取消选择", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });

                    return null;
                }
            });
        });
    }

    private void getData() {
        binding.etAddmaominame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same length-zero rule applies to name and to pinzhong below: an empty field
                // becomes null and blocks save.
                name = binding.etAddmaominame.getText().toString();
                if (name.length() == 0) {
                    name = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddmaomipinzhong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pinzhong = binding.etAddmaomipinzhong.getText().toString();
                if (pinzhong.length() == 0) {
                    pinzhong = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 将图片压缩为JPEG并编码为Base64字符串，失败时返回null
    private String compressImageToBase64(File imageFile, int quality) {
        try {
            // decodeFile returns null for a file it cannot decode, and then the compress call
            // throws; the catch turns that into a null result.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // quality uses the 0 to 100 JPEG scale, and the only caller passes 10.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byte[] compressedImageBytes = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT wraps the output with line breaks, so the stored string spans several
            // lines.
            return Base64.encodeToString(compressedImageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
