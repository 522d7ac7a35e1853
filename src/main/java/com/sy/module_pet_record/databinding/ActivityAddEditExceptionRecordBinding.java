// View binding of its layout, written in the style the view binder generates.
package com.sy.module_pet_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sy.module_pet_record.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the root LinearLayout and the eleven views of activity_add_edit_exception_record, each
 * looked up by id. The constructor is private, so instances come only from inflate or bind.
 */
public final class ActivityAddEditExceptionRecordBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as LinearLayout because bind casts the root
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditText edtExceptionReason;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The one lookup typed as RecyclerView; the layout must hold one under rcl_pic_list or bind
   * fails.
   */
  @NonNull
  public final RecyclerView rclPicList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPetDataTitle;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view already found and non-null; bind is its only caller.
   */
  private ActivityAddEditExceptionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete,
      @NonNull EditText edtExceptionReason,
      @NonNull EditText edtRemark,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rclPicList,
      @NonNull TextView tvDelete,
      @NonNull TextView tvPetDataTitle,
      @NonNull TextView tvPetName,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.edtExceptionReason = edtExceptionReason;
    this.edtRemark = edtRemark;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rclPicList = rclPicList;
    this.tvDelete = tvDelete;
    this.tvPetDataTitle = tvPetDataTitle;
    this.tvPetName = tvPetName;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditExceptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditExceptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so bind gets the layout's own root
    // rather than the parent; a given parent still supplies layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_edit_exception_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditExceptionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the first missing
    // view in id. Success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.btn_complete;
      // Views are looked up under rootView in field order, so only the first missing one is
      // reported.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.edt_exception_reason;
      EditText edtExceptionReason = ViewBindings.findChildViewById(rootView, id);
      if (edtExceptionReason == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcl_pic_list;
      RecyclerView rclPicList = ViewBindings.findChildViewById(rootView, id);
      if (rclPicList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pet_data_title;
      TextView tvPetDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout rooted in another view type fails here with
      // ClassCastException.
      return new ActivityAddEditExceptionRecordBinding((LinearLayout) rootView, btnComplete, edtExceptionReason, edtRemark, ivAvatar, ivBack, rclPicList, tvDelete, tvPetDataTitle, tvPetName, tvStartTime, tvTitle);
    }
    // getResourceName gives the id's full name (package, type and entry). If edt_remark is absent,
    // for example, the NullPointerException carries that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
