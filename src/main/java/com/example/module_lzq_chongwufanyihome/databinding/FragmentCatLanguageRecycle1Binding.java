/*
 * Wraps the fragment_cat_language_recycle1 layout, whose LinearLayout root holds four ImageViews
 * and a TextView that are found by ID. inflate creates the tree and passes it to bind. bind checks
 * the children in the order they are declared and stops at the first one that is absent. The root
 * view is also exposed as lare2, so lare2 and getRoot() refer to the same LinearLayout.
 */
package com.example.module_lzq_chongwufanyihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_chongwufanyihome.R;

public final class FragmentCatLanguageRecycle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsplays;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPlays;

  @NonNull
  public final ImageView ivPlays1;

  @NonNull
  public final LinearLayout lare2;

  @NonNull
  public final TextView lare3;

  private FragmentCatLanguageRecycle1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsplays, @NonNull ImageView ivLanguage, @NonNull ImageView ivPlays,
      @NonNull ImageView ivPlays1, @NonNull LinearLayout lare2, @NonNull TextView lare3) {
    this.rootView = rootView;
    this.ivIsplays = ivIsplays;
    this.ivLanguage = ivLanguage;
    this.ivPlays = ivPlays;
    this.ivPlays1 = ivPlays1;
    this.lare2 = lare2;
    this.lare3 = lare3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatLanguageRecycle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatLanguageRecycle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so bind sees the layout root;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cat_language_recycle1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatLanguageRecycle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: iv_isplays, iv_language, iv_plays, iv_plays1, lare3. If
    // iv_plays is absent, for example, iv_plays1 and lare3 are never searched for, and the
    // exception names iv_plays.
    missingId: {
      id = R.id.iv_isplays;
      ImageView ivIsplays = ViewBindings.findChildViewById(rootView, id);
      if (ivIsplays == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_plays;
      ImageView ivPlays = ViewBindings.findChildViewById(rootView, id);
      if (ivPlays == null) {
        break missingId;
      }

      id = R.id.iv_plays1;
      ImageView ivPlays1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlays1 == null) {
        break missingId;
      }

      // lare2 is the root itself, not a child, so it needs no lookup and id keeps the previous
      // value until lare3 is searched.
      LinearLayout lare2 = (LinearLayout) rootView;

      id = R.id.lare3;
      TextView lare3 = ViewBindings.findChildViewById(rootView, id);
      if (lare3 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as lare2; a root that is not a
      // LinearLayout fails the cast here.
      return new FragmentCatLanguageRecycle1Binding((LinearLayout) rootView, ivIsplays, ivLanguage,
          ivPlays, ivPlays1, lare2, lare3);
    }
    // Builds the message from the ID of the first missing view, which id still holds after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
