/*
 * Edits or deletes one stored diary entry, chosen by the "types" and "position" extras, which
 * together name the entry as an index into the list RoomUtil_maomiriji returns for that types
 * value. initView reads both extras, wires the buttons, and then calls getData. getData attaches
 * the text watchers before it starts the load, so when the loaded title and body are written into
 * the edit boxes, the watchers copy them into title and contents. The loaded picture stays as
 * Base64 text in imageBase64 until the user picks a new one. Save writes title, contents, the
 * picture and the unchanged recordDate back to the same index, delete removes that index, and both
 * close the screen on success.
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
import java.util.List;

public class Activity_bianjiriji extends BaseMvvmActivity<ActiivtyAddrijiLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.actiivty_addriji_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }
    /**
     * Holds the current title text, copied from its edit box by a watcher; it stays null until the
     * first text change, whether loaded or typed.
     */
    private String title;
    private String types;
    private String contents;
    /**
     * Index of the entry within the list for types, defaulting to 0 when the extra is absent; it
     * must lie inside that list, or the load's data.get(position) fails.
     */
    private int position;
    /**
     * Base64 JPEG text of the entry's picture; it is set from the stored entry on load, replaced
     * by a freshly compressed pick, and must be non-null to save.
     */
    private String imageBase64=null;
    /**
     * Date read from the stored entry; with no date input on this screen, save writes back the
     * loaded value, or null if the load never delivered.
     */
    private String recordDate;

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

            // Deletes by the same types and position pair the load used, so the index refers to
            // the entry shown on screen.
            RoomUtil_maomiriji.deleteUserBySpecificData(Activity_bianjiriji.this, types,position, new RoomUtil_maomiriji.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    // The toast and finish are posted through HandlerUtils instead of running
                    // directly inside the database callback.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_bianjiriji.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }

                // A failed delete leaves the screen open and says why.
                @Override
                public void onError(String errorMessage) {
                    HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_bianjiriji.this, "删除失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                }
            });


        });
        binding.ivAddchongwurijiback.setOnClickListener(v -> {
            finish();
        });
        binding.ivAddchongwurijiicon.setOnClickListener(v -> {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            // The gallery opens only from the callback run after READ_MEDIA_IMAGES is requested
            // through JtXXPermissions.
            JtXXPermissions.INSTANCE.requestPermission(Activity_bianjiriji.this, "", permissions, () -> {
                // Single selection with no camera tile, so the picked image is result.get(0).
                PictureSelector.create(Activity_bianjiriji.this).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setMaxSelectNum(1).setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 解码文件为Bitmap对象
                                // 创建一个文件Uri对象，指向您要加载的图像文件
                                Uri fileUri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                // The full decoded bitmap is used only as the on-screen preview,
                                // and an IOException here only skips the preview; what gets saved
                                // is the separately compressed copy below.
                                try (InputStream in = Activity_bianjiriji.this.getContentResolver().openInputStream(fileUri)) {
                                    Bitmap readbitmap  = BitmapFactory.decodeStream(in);
                                    Glide.with(Activity_bianjiriji.this).load(readbitmap).into(binding.ivAddchongwurijiicon);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                File file = new File(result.get(0).getRealPath());
                                // Quality 10 JPEG as Base64 text, so imageBase64 holds image data,
                                // not a path; if compression fails it becomes null and save
                                // refuses.
                                imageBase64 = compressImageToBase64(file, 10);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the picker only shows a toast and keeps the current
                                // imageBase64.
                                HandlerUtils.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Activity_bianjiriji.this, "取消选择", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                // The Kotlin callback has a Unit result, so the Java lambda returns null.
                return null;
            });
        });

        binding.ivAddmaomirijibaocun.setOnClickListener(v -> {
            // Clearing a field leaves an empty string, not null; a field never set or cleared
            // blocks saving.
            if (imageBase64!=null&&title!=null && !title.isEmpty() && contents!=null && !contents.isEmpty()){


                // Id 0 and the trailing nulls are passed as built; the next four values follow the
                // order the load reads as getType0 to getType3, and types is passed again last.
                RoomUtil_maomiriji. Item item = new    RoomUtil_maomiriji. Item(0,
                        imageBase64, title, contents, recordDate, null, null, null, null,types);
                // Overwrites the entry at the same types and position index that was loaded.
                RoomUtil_maomiriji.updateItemBySpecificDataAndIndex(Activity_bianjiriji.this, types, position, item, new RoomUtil_maomiriji.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                        HandlerUtils.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Activity_bianjiriji.this, "修改成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        HandlerUtils.getInstance().post(() -> Toast.makeText(Activity_bianjiriji.this, "修改失败: " + errorMessage, Toast.LENGTH_SHORT).show());
                    }
                });

            }else {
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The watchers must be attached before the query starts, because the later setText calls in
     * the load callback fire them and that is how title and contents get their loaded values.
     */
    private void getData() {
        binding.etAddchongwurijititle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than the changed span, so each edit leaves the full
                // current text in title.
                title = binding.etAddchongwurijititle.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddchongwurijicontents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contents = binding.etAddchongwurijicontents.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fetches all entries stored for types and shows the one at position; the view updates are
        // posted through HandlerUtils.
        RoomUtil_maomiriji.getUsersContainingString(Activity_bianjiriji.this, types, new RoomUtil_maomiriji.DatabaseCallback<List<RoomUtil_maomiriji.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_maomiriji.Item> data) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.etAddchongwurijititle.setText(data.get(position).getType1());
                        binding.etAddchongwurijicontents.setText(data.get(position).getType2());
                        recordDate = data.get(position).getType3();
                        // Keeps the stored Base64 as is, so saving without a new pick writes back
                        // the same image text.
                        imageBase64 = data.get(position).getType0();
                        // base64ToBitmap returns null when the stored text is null or cannot be
                        // decoded.
                        Bitmap readbitmap = base64ToBitmap(data.get(position).getType0());
                        Glide.with(Activity_bianjiriji.this).load(readbitmap).into(binding.ivAddchongwurijiicon);

                    }
                });

            }

            // On a load error the form stays empty and imageBase64 stays null, so save is refused
            // until a picture is picked and both boxes get text.
            @Override
            public void onError(String errorMessage) {

            }
        });
    }
    /**
     * Decodes the whole file, re-encodes it as JPEG at the given quality (0 to 100; this screen
     * passes 10), and Base64-encodes the bytes. Every 3 bytes become 4 characters, and DEFAULT
     * adds line breaks, so a 30,000-byte JPEG yields 40,000 characters plus newlines. If
     * BitmapFactory cannot decode the file, the bitmap is null, the compress call throws, and the
     * catch returns null.
     */
    private String compressImageToBase64(File imagePath, int quality) {
        try {
            // 使用 BitmapFactory 解码图片
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath.getAbsolutePath());

            // 创建一个 ByteArrayOutputStream 来存储压缩后的图片数据
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            // 压缩图片并保存到 ByteArrayOutputStream 中
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            // 获取 ByteArrayOutputStream 中的数据
            byte[] byteArray = outputStream.toByteArray();

            // 将压缩后的 ByteArray 数据转换为 Base64 编码字符串
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null; // 处理异常
        }
    }
    /**
     * Reverses compressImageToBase64, and DEFAULT decoding accepts the line breaks that encoding
     * added. Null input or malformed Base64 throws and is caught, and bytes that are not an image
     * make decodeByteArray return null, so the caller gets null in all three cases.
     */
    private Bitmap base64ToBitmap(String base64Str) {
        try {
            // 解码 Base64 字符串为字节数组
            byte[] imageBytes = Base64.decode(base64Str, Base64.DEFAULT);

            // 从字节数组中解码 Bitmap 对象
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null; // 处理异常
        }
    }
}
