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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sy.module_pet_record.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the root LinearLayout and the five views of activity_add_edit_pet_data found by id.
 * AddEditPetDataActivity reads them as tvTitle, edtPetName, ivAvatar, ivBack and btnComplete.
 */
public final class ActivityAddEditPetDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditText edtPetName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only through bind after every view was found.
   */
  private ActivityAddEditPetDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete,
      @NonNull EditText edtPetName,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.edtPetName = edtPetName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditPetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, giving a detached root. This is the overload
    // AddEditPetDataActivity's createViewBinding calls.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditPetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so bind gets the inflated root.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_edit_pet_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditPetDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first view not found, and the
    // throw below names it.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.edt_pet_name;
      EditText edtPetName = ViewBindings.findChildViewById(rootView, id);
      if (edtPetName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAddEditPetDataBinding((LinearLayout) rootView, btnComplete, edtPetName, ivAvatar, ivBack, tvTitle);
    }
    // A layout without edt_pet_name, for example, fails with "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
