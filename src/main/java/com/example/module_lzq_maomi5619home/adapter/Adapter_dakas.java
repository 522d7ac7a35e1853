/*
 * Renders one week as a row of day cells, highlighting today and the chosen day. The Integer items
 * only set how many cells exist. convert reads each cell's name, number and date from the stored
 * week info by adapter position. Nothing is drawn until setWeekInfo has been called.
 * selectedPosition is shared by convert, setSelectedPosition and getSelectedDate, and defaults to
 * today's cell when today falls in the week.
 */
package com.example.module_lzq_maomi5619home.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.utils.WeekDayNumberUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class Adapter_dakas extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 means no cell is chosen; getSelectedDate then falls back to todayDate.
     */
    private int selectedPosition = -1;
    private WeekDayNumberUtils.WeekInfo weekInfo;
    private List<String> weekDates;
    /**
     * Captured once at construction as yyyy-MM-dd, so it matches a weekDates entry only when that
     * entry uses the same pattern; an adapter kept past midnight still compares against the
     * earlier day.
     */
    private String todayDate;

    public Adapter_dakas() {
        super(R.layout.item_dakas_layout);
        // 获取今天的日期
        LocalDate today = LocalDate.now();
        todayDate = today.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    // 设置周信息
    public void setWeekInfo(WeekDayNumberUtils.WeekInfo weekInfo) {
        this.weekInfo = weekInfo;
        this.weekDates = weekInfo.getDates();
        // Picks the default selection for the new week, but does not notify the list, so the
        // caller must refresh it.
        updateSelectedPosition();
    }

    // 设置选中项
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both the old and the new row are rebound so the old one loses its highlight; the bounds
        // checks skip -1 and positions beyond the current item count.
        if (oldPosition != -1 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition != -1 && selectedPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
        }
    }

    // 获取选中位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    // 获取选中日期
    public String getSelectedDate() {
        // With seven dates and selectedPosition 2 this returns weekDates.get(2); with -1, or
        // before any week is set, it returns todayDate.
        if (selectedPosition != -1 && weekDates != null && selectedPosition < weekDates.size()) {
            return weekDates.get(selectedPosition);
        }
        return todayDate; // 默认返回今天日期
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Before setWeekInfo the cell is left exactly as the view was.
        if (weekInfo == null || weekDates == null) {
            return;
        }

        RelativeLayout rlDateBg = holder.getView(R.id.rl_datebg);

        // The week lists are indexed by adapter position, not by the item value.
        int position = holder.getAdapterPosition();

        // 确保position在有效范围内
        if (position >= weekInfo.getDayNames().size() || position >= weekInfo.getDayNumbers().size()) {
            return;
        }

        // 获取当前项的日期信息
        String dayName = weekInfo.getDayNames().get(position);
        int dayNumber = weekInfo.getDayNumbers().get(position);
        String currentDate = weekDates.get(position);

        // 检查是否是今天的日期
        boolean isToday = currentDate.equals(todayDate);
        // 检查是否是选中的日期
        boolean isSelected = position == selectedPosition;

        // 设置显示数据
        holder.setText(R.id.tv_itemdakasweeks, dayName);
        holder.setText(R.id.tv_itemdakasdata, String.valueOf(dayNumber));

        RelativeLayout rlItemDateBg = holder.getView(R.id.rl_itemdatebg);
        TextView tvItemdakasweeks = holder.getView(R.id.tv_itemdakasweeks);
        TextView tvItemdakasdata = holder.getView(R.id.tv_itemdakasdata);


        // Reset to the plain style first because holders are recycled and may still carry another
        // cell's highlight.
        rlItemDateBg.setBackgroundResource(0);
        tvItemdakasweeks.setTextColor(Color.parseColor("#333333"));
        tvItemdakasdata.setTextColor(Color.parseColor("#333333"));


        // Today and the selected day get the same background and white number, so when the user
        // picks another day both cells appear highlighted.
        if (isToday || isSelected) {
            //背景
            tvItemdakasweeks.setTextColor(Color.parseColor("#333333"));
            rlItemDateBg.setBackgroundResource(R.mipmap.a_sy_rc_1_1);
            if (isToday && isSelected) {
                tvItemdakasdata.setTextColor(Color.parseColor("#ffffff"));
            } else if (isToday) {
                tvItemdakasdata.setTextColor(Color.parseColor("#ffffff"));
            } else if (isSelected) {
                tvItemdakasdata.setTextColor(Color.parseColor("#ffffff"));
            }

        } else {
            // 清除其他项的背景
            rlDateBg.setBackgroundResource(0);
            // 普通日期样式
            tvItemdakasweeks.setTextColor(Color.parseColor("#333333"));
            tvItemdakasdata.setTextColor(Color.parseColor("#333333"));
        }

    }

    // 更新选中位置为今天（如果在当前周）
    private void updateSelectedPosition() {
        // Nothing to match before week info is set.
        if (weekDates == null) {
            return;
        }

        // 查找今天的日期是否在当前周
        for (int i = 0; i < weekDates.size(); i++) {
            if (weekDates.get(i).equals(todayDate)) {
                selectedPosition = i;
                break;
            }
        }

        // 如果今天不在当前周，选择第一天
        if (selectedPosition == -1 && !weekDates.isEmpty()) {
            selectedPosition = 0;
        }
    }
}
