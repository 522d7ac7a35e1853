/*
 * Stand-in screen for the video-to-GIF module, which is not part of this app: it holds the route that the make
 * tab opens and says what it stands for.
 */
package com.example.module_hp_video_to_gif;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/hpVideoToGif/HpVideoToGifMainActivity")
public class HpVideoToGifMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("视频转GIF（此模块不在本应用中）");
        setContentView(text);
    }
}
