/*
 * Binds each Bianshengtypebean to a row of item_bianshengtype_layout that shows its name and a
 * Glide-loaded icon, and highlights at most one row. The adapter keeps one selected index.
 * setSelectedPosition stores the new index and asks the list to redraw the old row and the new
 * row. convert then gives the matching row blue text and the a_sy_bsq_5 background, and gives
 * every other row grey text and no background.
 */
package com.example.module_lzq_yuyinhome.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.bean.Bianshengtypebean;

/*
变声模块数据类型列表适配器
* */
public class Adapter_bianshengtype extends BaseQuickAdapter<Bianshengtypebean, BaseViewHolder> {
    //选中参数
    private int selectedPosition = -1;

    /**
     * Every row inflates item_bianshengtype_layout.
     */
    public Adapter_bianshengtype() {
        super(R.layout.item_bianshengtype_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bianshengtypebean bianshengtypebean) {
        TextView textView = baseViewHolder.getView(R.id.tv_itembianshengtypename);
        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.rl_itembianshengtypebg);
        baseViewHolder.setText(R.id.tv_itembianshengtypename, bianshengtypebean.getName());
        Glide.with(getContext()).load(bianshengtypebean.getIcon()).into((ImageView) baseViewHolder.getView(R.id.iv_itembianshengtypeicon));
        //根据选中设置参数
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            // A row gets the selected look only when its current adapter position equals the
            // stored index; the initial -1 matches no row, so all rows start unselected.
            textView.setTextColor(Color.parseColor("#2E7CE7"));
            relativeLayout.setBackgroundResource(R.mipmap.a_sy_bsq_5);
        } else if (selectedPosition == 0) {
            // When the index is 0, this branch gives the same grey, background-free look as the
            // final branch.
            textView.setTextColor(Color.parseColor("#999999"));
            relativeLayout.setBackgroundResource(0);
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
            relativeLayout.setBackgroundResource(0);
        }
    }

    //参数更新
    public void setSelectedPosition(int selectedPosition) {
        // The old index is kept so that row can be rebound and lose its highlight; that redraw is
        // skipped while nothing was selected (-1).
        int previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(this.selectedPosition);
    }
}
