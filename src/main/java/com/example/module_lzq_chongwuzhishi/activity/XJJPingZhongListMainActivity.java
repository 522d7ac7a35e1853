/*
 * Shows one breed entry passed in by XJJEncycloperdiaiMainActivity: its title, an image loaded
 * with Glide, its origin, and three text sections with paragraph tags removed. onCreate finds the
 * views, copies the extras into fields, then fills the views from those fields. The toolbar closes
 * the screen.
 */
package com.example.module_lzq_chongwuzhishi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.example.module_lzq_chongwuzhishi.R;
import com.torvato.lib_base.utils.AdUtils;

public class XJJPingZhongListMainActivity extends AppCompatActivity {

    TextView tiles;
    ImageView thubme;
    TextView fenbuquyu;
    TextView contents;
    TextView meritdefect;
    TextView feedds;
    Toolbar return_tb;
    String url;
    String tile;
    String yuanshengcdi;
    String content;
    String character;
    String merit_defect;
    String feed;
    FrameLayout fuser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjping_zhong_list_main);
        initview();
        // Any exception here, such as from missing extras, is swallowed, and the fields not yet
        // read stay null.
        try {
            Bundle bundle=this.getIntent().getExtras();
            // These keys match the ones put by XJJEncycloperdiaiMainActivity; character is read
            // but initdate does not show it.
            tile=bundle.getString("tile");
            url=bundle.getString("url");
            yuanshengcdi=bundle.getString("yuanshengcdi");
            content=bundle.getString("content");
            character=bundle.getString("character");
            merit_defect=bundle.getString("merit_defect");
            feed=bundle.getString("feed");
        }catch (Exception e){

        }

        // Must run after initview, because initdate writes to the views that initview finds.
        initdate();
        initevent();
    }

    private void initview() {
        tiles=findViewById(R.id.tiles);
        thubme=findViewById(R.id.thubme);
        fenbuquyu=findViewById(R.id.fenbuquyu);
        contents=findViewById(R.id.content);
        meritdefect=findViewById(R.id.merit_defect);
        feedds=findViewById(R.id.feed);
        return_tb=findViewById(R.id.return_tb);
        fuser=findViewById(R.id.fullse);
    }

    private void initdate() {
        tiles.setText(tile);
        // Glide loads the entry's thumb url into thubme asynchronously.
        Glide.with(this).load(url).into(thubme);
        fenbuquyu.setText(yuanshengcdi.toString());
        // Only the literal <p> and </p> tags are removed, so "<p>Calm</p><p>Loyal</p>" becomes
        // "CalmLoyal"; any other tags stay as text.
        contents.setText(content.replaceAll("<p>", "").replaceAll("</p>", ""));
        meritdefect.setText(merit_defect.replaceAll("<p>", "").replaceAll("</p>", ""));
        feedds.setText(feed.replaceAll("<p>", "").replaceAll("</p>", ""));
    }

    private void initevent() {
        return_tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is loaded again on every resume into the fullse frame.
        AdUtils.INSTANCE.loadInformationFlowAd(XJJPingZhongListMainActivity.this,fuser);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
