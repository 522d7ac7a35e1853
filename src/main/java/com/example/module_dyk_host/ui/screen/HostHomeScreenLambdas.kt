/*
 * Holds a ready-made composable lambda for the empty state of the daily records card. The lambda
 * is kept in a companion field, so every caller reuses the same instance. It runs inside a
 * ColumnScope and builds its own full-width column. That column centres a faded icon, a headline
 * and a hint, with padding around all three.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_lzq_maoyutwo.R

/**
 * The companion object is only a container for the lambda field and has no instance state.
 */
internal class HostHomeScreenLambdas {
  companion object {
    /**
     * Card content shown when there are no daily records yet.
     */
    @JvmField
    val emptyRecordsContent: @Composable ColumnScope.() -> Unit = {
              val modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 16 .dp,
                        vertical = 36 .dp
                  )
              val fileIcon = painterResource(id =
                  R.mipmap.a_rc_5
              )
              Column(
                  modifier = modifier,
                  verticalArrangement = Arrangement.Center,
                  horizontalAlignment = Alignment.CenterHorizontally,
              ) {
            // At 0.4 alpha and 48dp the icon reads as a muted placeholder. Its description string
            // is what accessibility services announce.
            Image(
                painter = fileIcon,
                contentDescription =
                    "暂无数据",
                modifier = Modifier.size(48.dp),
                alpha = 0.4f,
            )
            // The 10dp gap under the icon is larger than the 4dp gap below the headline, which
            // keeps the two text lines grouped together.
            Spacer(modifier = Modifier.height(10.dp))
            // The headline uses PrimaryTextColor at 70% alpha, so it is lighter than normal
            // primary text but still stronger than the hint.
            Text(
                text =
                    "暂无日常记录",
                color =
                    PrimaryTextColor.copy(
                        alpha =
                        0.7f),
                fontSize = 15.sp,
                fontWeight =
                    FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(
                4.dp))
            // The hint refers to the category icons above the card, so its wording depends on that
            // layout staying the same.
            Text(
                text =
                    "点击上方分类图标添加第一条记录吧~",
                color =
                    SecondaryTextColor,
                fontSize = 12.sp,
            )
              }
    }
  }
}
