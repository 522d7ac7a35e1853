/*
 * Lets the user compose an entry from a title, body text and one gallery image, and stores it
 * through RoomUtil_maomiriji. initView stamps today's date and reads the "types" extra before
 * wiring the listeners. The text watchers copy each field into title and contents on every edit.
 * The image picker fills imageBase64 with a low-quality JPEG encoded as Base64. Save inserts an
 * Item only when the image string is set and both texts are non-empty; success toasts and closes
 * the screen, while a refusal or failure leaves it open.
 */
package com.example.module_lzq_maomi5619three.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddrijiLayoutBinding;
import com.example.module_lzq_maomi5619three.utils.HandlerUtils;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomiriji;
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

public class Activity_addriji extends BaseMvvmActivity<ActiivtyAddrijiLayoutBinding, BaseViewModel> {
    /**
     * Copied from the body field by the watcher in getData on every edit.
     */
    private String contents;
    /**
     * Copied from the title field by its watcher on every edit.
     */
    private String title;
    /**
     * Category read from the launching intent's "types" extra and passed unchanged as the last
     * Item argument; getStringExtra gives null when the extra is absent.
     */
    private  String types;
    /**
     * Set once to TimeUtil.getYMDtwo() when the screen starts; nothing on this screen changes it
     * afterwards.
     */
    private  String recordDate;
    /**
     * Stays null until a picked image is compressed successfully, and the save check relies on
     * that null to reject entries with no image.
     */
    private  String imageBase64 = null;
    @Override
    public int initLayout() {
        return R.layout.actiivty_addriji_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        recordDate = TimeUtil.getYMDtwo();
        // Read before the listeners are attached, so every save sees the same type value.
        types = getIntent().getStringExtra("types");
        onclick();
        getData();
    }

    private void onclick() {
        binding.ivAddchongwurijiback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivAddchongwurijiicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(Manifest.permission.READ_MEDIA_IMAGES);
                // Only READ_MEDIA_IMAGES is requested, and the gallery is opened from the callback
                // handed to the permission helper. invoke returns null because the Kotlin
                // Function0 is typed to return Unit.
                JtXXPermissions.INSTANCE.requestPermission(Activity_addriji.this, "", arrayList, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Opens an images-only gallery that allows one selection, shows no camera
                        // entry and loads thumbnails through Glide.
                        PictureSelector.create(Activity_addriji.this)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(false)                       // 不显示相机
                                .setMaxSelectNum(1)                          // 选择图片最大数量
                                .setImageEngine(GlideEngine.Companion.createGlideEngine())     // 加载图片引擎
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    /**
                                     * 图片选择结果
                                     * @param result 返回相册选中的图片
                                     */
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Only the first result is read, which matches the
                                        // one-image limit. The real path is turned into a file Uri
                                        // so the content resolver can open it.
                                        Uri photoUri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                        try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                                            // This bitmap only feeds the preview. If opening the
                                            // stream fails, the IOException is printed and the
                                            // encoding below still runs on the same file.
                                            Bitmap photoBmp = BitmapFactory.decodeStream(in);
                                            Glide.with(Activity_addriji.this).load(photoBmp).into(binding.ivAddchongwurijiicon);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // The file is decoded a second time, apart from the
                                        // preview, and compressed at JPEG quality 10 of 100. A
                                        // failure returns null, which overwrites any earlier image
                                        // and makes save refuse.
                                        File file = new File(result.get(0).getRealPath());
                                        imageBase64 = compressImageToBase64(file, 10);
                                    }

                                    /**
                                     * 选择取消
                                     */
                                    @Override
                                    public void onCancel() {
                                        // A cancelled pick only shows a toast and leaves
                                        // imageBase64 as it was.
                                        HandlerUtils.getInstance().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(Activity_addriji.this, "取消选择", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                });
                        return null;
                    }
                });
            }
        });
        binding.ivAddmaomirijibaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title and contents stay null until the user first types. A field that was
                // typed in and then cleared holds "", which is refused as well.
                if (imageBase64 != null &&
                title != null && !title.isEmpty() && contents != null && !contents.isEmpty()){
                    // Arguments in order: 0, the Base64 image, title, contents, recordDate, four
                    // nulls, then types.
                    RoomUtil_maomiriji.Item item = new RoomUtil_maomiriji.Item(0, imageBase64, title, contents,recordDate,null,null,null,null,types);
                    // The result comes back through the callback, and the screen closes only from
                    // onSuccess.
                    RoomUtil_maomiriji.insertItem(Activity_addriji.this, item, new RoomUtil_maomiriji.DatabaseCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            HandlerUtils.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Activity_addriji.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }

                        // On error the screen stays open and says why.
                        @Override
                        public void onError(String errorMessage) {
                            HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_addriji.this, "保存失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                        }
                    });
                }else {
                    // Reached when the image, title or contents is missing; nothing is inserted.
                    Toast.makeText(Activity_addriji.this, "请输入完整", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 监听文字
     */
    private void getData() {
        binding.etAddchongwurijititle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the whole field rather than the changed range, so title always matches
                // the current text.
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
                // Same as for the title: contents holds the full current body text after each
                // edit.
                contents = binding.etAddchongwurijicontents.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }


    /**
     * Decodes the file at full size, writes it as JPEG into memory at the given quality (0 to 100,
     * 10 here) and returns those bytes as Base64.DEFAULT text, which wraps lines. A null bitmap
     * from an unreadable file fails inside the try, so any error becomes a null return.
     */
    private String compressImageToBase64(File file, int quality) {
        try {
            // 读取原始图片
            Bitmap originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // 创建 ByteArrayOutputStream 对象
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 压缩图片，设置质量为 quality
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            // 将压缩后的图片转换为 Base64 字符串
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            // The stack trace is the only record of the failure; the caller just receives null.
            e.printStackTrace();
            return null;
        }
    }
}
