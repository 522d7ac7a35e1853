/*
 * Stand-in for the online video list of module_video, a module outside this project: a plain screen that shows
 * which video (extra "bVid") it was asked to play.
 */
package com.torvato.module_video;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BilibiliVideoList1Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("播放视频：" + getIntent().getStringExtra("bVid"));
        setContentView(text);
    }
}
