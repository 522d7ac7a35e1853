package com.example.module_hp_img_add_word.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.module_hp_img_add_word.R;

/** A dialog with a title, a message and two buttons whose clicks go to an OnClickBottomListener. */
public class BaseCommonDialog extends Dialog {
    private String title;
    private String message;
    private String negtive;
    private String positive;
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public BaseCommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hp_img_add_word_dialog_common);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        TextView negtiveButton = findViewById(R.id.dialog_negtive);
        TextView positiveButton = findViewById(R.id.dialog_positive);
        negtiveButton.setText(negtive);
        positiveButton.setText(positive);
        negtiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        positiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BaseCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public BaseCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
