/*
 * Shows a shuffled three-column grid of breed entries downloaded as a JSON array. Tapping an
 * entry's wendang view opens XJJPingZhongListMainActivity with that entry's fields. onCreate
 * builds the grid with an empty list, starts the download and shows the empty list; when the
 * handler gets a reply with what 1, handleVideoData appends the parsed items to pingZhongList and
 * calls initdate again. The same list backs the adapter and the click handler, so both see the
 * order set by the last shuffle. An information-flow ad is loaded into the fullse frame on every
 * resume.
 */
package com.example.module_lzq_chongwuzhishi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chongwuzhishi.R;
import com.example.module_lzq_chongwuzhishi.adapter.XJJPingZhongAdapter;
import com.example.module_lzq_chongwuzhishi.bean.XJJpingZhong;
import com.example.module_lzq_chongwuzhishi.utils.HttpService;
import com.torvato.lib_base.utils.AdUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;

public class XJJEncycloperdiaiMainActivity extends AppCompatActivity {



    /**
     * Set from the tapped entry inside the click callback, and read only there.
     */
    String tile;

    String url;
    XJJPingZhongAdapter xjjPingZhongAdapter;
    RecyclerView recylerviewbaike;

    /**
     * Filled only by handleVideoData on the main thread, and read by initdate and by the click
     * handler.
     */
    private List<XJJpingZhong> pingZhongList = new ArrayList<>();
    FrameLayout fuser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjencycloperdiai_main);
        initview();
        // Replies are handled on the main looper only after onCreate returns, so initdate below
        // always sees an empty list.
        getVideoData();
        initdate();
        initevent();

    }

    private void initview() {
        fuser=findViewById(R.id.fullse);
        recylerviewbaike=findViewById(R.id.recylerviewbaike);
        recylerviewbaike.setLayoutManager(new GridLayoutManager(this, 3));
        xjjPingZhongAdapter = new XJJPingZhongAdapter();
        recylerviewbaike.setAdapter(xjjPingZhongAdapter);

    }

    private void initdate() {
        // Shuffling before setNewData keeps the adapter and pingZhongList in the same order. Each
        // call reorders every item again, including ones already shown.
        Collections.shuffle(pingZhongList);
        xjjPingZhongAdapter.setNewData(pingZhongList);
        xjjPingZhongAdapter.notifyDataSetChanged();
    }
    private void initevent() {
        Toolbar toolbar = findViewById(R.id.return_tb);
        //toolbar的点击事件
        toolbar.setOnClickListener(view -> {
            finish();
        });

        // Only taps on the wendang child view fire the listener below, not taps on the whole item.
        xjjPingZhongAdapter.addChildClickViewIds(R.id.wendang);

        xjjPingZhongAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(XJJEncycloperdiaiMainActivity.this, XJJPingZhongListMainActivity.class);
                    Bundle bundle=new Bundle();
                    tile= pingZhongList.get(position).getTitle();
                    url=pingZhongList.get(position).getThumb();
                    String yuanshengcdi=pingZhongList.get(position).getYuanchandi();
                    String content=pingZhongList.get(position).getContent();
                    String character=pingZhongList.get(position).getCharacter();
                    String merit_defect=pingZhongList.get(position).getMerit_defect();
                    String feed=pingZhongList.get(position).getFeed();
                    // These keys must match the ones read in
                    // XJJPingZhongListMainActivity.onCreate.
                    bundle.putString("tile",tile);
                    bundle.putString("url",url);
                    bundle.putString("yuanshengcdi",yuanshengcdi);
                    bundle.putString("content",content);
                    bundle.putString("character",character);
                    bundle.putString("merit_defect",merit_defect);
                    bundle.putString("feed",feed);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return null;
                }
            });
        });

    }




    private void handleVideoData(Bundle bundle) {
        try {

            // The "msg" extra must hold a JSON array of objects. Each object is turned back into a
            // string and parsed by Gson. On a JSON error, items added so far stay in
            // pingZhongList, but initdate is not called.
            JSONArray jsonArray = new JSONArray(bundle.getString("msg"));
            for (int i = 0; i < jsonArray.length(); i++) {

                XJJpingZhong pingZhong = new Gson().fromJson(String.valueOf(jsonArray.getJSONObject(i)), XJJpingZhong.class);
                pingZhongList.add(pingZhong);

            }
            // Reshuffles the whole list, including any earlier items, and redraws the grid.
            initdate();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }

    }

    private void getVideoData() {
        // The Handler is bound to the main looper, so handleMessage and everything it calls run on
        // the UI thread. Messages whose what is anything other than 1 are dropped.
        HttpService httpService = new HttpService("http://static.example/猫狗/video/狗狗百科.json",new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    handleVideoData(bundle);
                }
            }
        });
        httpService.start();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The ad is loaded again on every resume into the same fullse frame.
        AdUtils.INSTANCE.loadInformationFlowAd(XJJEncycloperdiaiMainActivity.this,fuser);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
