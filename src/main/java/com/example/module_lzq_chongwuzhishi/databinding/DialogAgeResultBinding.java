/*
 * Inflates dialog_age_result with no parent and keeps its root LinearLayout and the tv_age text
 * view for the caller.
 */
package com.example.module_lzq_chongwuzhishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_chongwuzhishi.R;

/**
 * View binding for R.layout.dialog_age_result: the age text in its card.
 */
public final class DialogAgeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  private DialogAgeResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; whatever later attaches the
    // view supplies its layout params.
    View rootView = inflater.inflate(R.layout.dialog_age_result, null, false);
    // The cast requires the layout's root element to be a LinearLayout.
    return new DialogAgeResultBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_age));
  }
}
