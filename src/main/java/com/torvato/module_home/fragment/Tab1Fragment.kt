/*
 * Shows one pet from the database at a time and tracks three daily tap tasks, mm, ws and sb. Each
 * task's count, along with the points and the last-tap times, is kept per pet id in SPUtils under
 * keys like pet_<id>_mm_count. loadPetData fetches the rows, picks an index, then runs
 * displayCurrentPet, loadPetPointsData, checkAndResetDaily and updateUI in that order, so the
 * counters belong to currentPetId before they are drawn. Each tap handler checks a daily cap, then
 * for mm and ws a cooldown, then adds points and saves. A main-looper Runnable redraws cooldown
 * text each second while visible.
 */
package com.torvato.module_home.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.example.module_lzq_maomi5619three.activity.Activity_addmaomidata
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.HomeFragmentTab1Binding
import com.torvato.module_home.utils.AgeCalculator
import com.torvato.module_home.utils.HandlerUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Tab1Fragment : BaseMvvmFragment<HomeFragmentTab1Binding, BaseViewModel>() {

    // 当前选中的宠物索引
    private var currentPetIndex: Int = 0

    override fun initLayout(): Int {
        return R.layout.home_fragment_tab1
    }

    // 每日最大点击次数
    private val mmMaxCount = 10
    /**
     * Caps are per pet per day and also the divisors in calculateProgress, so each ws tap is worth
     * 30/3 = 10 progress points and each mm tap 50/10 = 5.
     */
    private val wsMaxCount = 3
    private val sbMaxCount = 10

    /**
     * Today's points for the pet in currentPetId; zeroed together with the counters on a new day
     * and saved under pet_<id>_points.
     */
    private var currentPoints: Int = 0

    // 每次点击增加的积分
    private val mmPointsPerClick = 5
    /**
     * Points per tap are separate from the progress weights, though a full day gives the same
     * total: 10*5 + 3*10 + 10*2 = 100 points.
     */
    private val wsPointsPerClick = 10
    private val sbPointsPerClick = 2

    // 各项任务在总进度中的权重（总和100%）
    private val mmWeight = 50
    private val wsWeight = 30
    private val sbWeight = 20

    // 本地存储日期格式
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Day string the loaded counters belong to; loadPetPointsData reads it, resetPointsData sets
     * it to today, and saveCurrentPetPoints writes it back so the next load can tell whether the
     * stored counters are from today.
     */
    private var savedDate: String = ""

    // 计时器相关
    private val handler = Handler(Looper.getMainLooper())
    private val refreshInterval = 1000L // 每秒刷新一次
    /**
     * Re-posts itself after each run, so a single post starts a one-second loop that continues
     * until handler.removeCallbacks removes it.
     */
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            updateCooldownUI()
            handler.postDelayed(this, refreshInterval)
        }
    }

    /**
     * Copy of the database rows in the order the query returns them; currentPetIndex indexes into
     * this list.
     */
    private val petDataList = mutableListOf<RoomUtil_maomidata.Item>()
    /**
     * -1 means no pet is shown; the save, load and tap paths check it before building pet_<id>
     * keys.
     */
    private var currentPetId: Int = -1 // 当前选中宠物的ID

    /**
     * The result code is not inspected, so the list reloads even when the add screen is cancelled;
     * isNewAdded = true only has an effect if the reloaded list is longer than before.
     */
    private val addPetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 添加宠物返回后重新加载数据，并切换到最新添加的宠物
        loadPetData(isNewAdded = true)
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Restoring the index before initView lets the first loadPetData keep the previously chosen
     * pet instead of starting at 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载当前选中的宠物索引
        currentPetIndex = SPUtils.getInstance().getInt("current_pet_index", 0)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        loadPetData()
        // 启动自动刷新
        startAutoRefresh()

        binding.bg2Bg1.setOnClickListener { handleMmClick() }
        // Tapping the pet image opens the add screen; its return is handled by addPetLauncher.
        binding.icon.setOnClickListener {
            val intent = Intent(requireContext(), Activity_addmaomidata::class.java)
            addPetLauncher.launch(intent)
        }
        binding.bg2Bg2.setOnClickListener { handleWsClick() }
        binding.bg2Bg3.setOnClickListener { handleSbClick() }

        // 添加切换宠物按钮点击事件
        binding.qiehuan.setOnClickListener {
            showPetSelector()
        }
    }

    /**
     * initView and onResume both start the refresh and load data on the first show;
     * startAutoRefresh clears pending posts first, so the loop is not doubled.
     */
    override fun onResume() {
        super.onResume()
        // 启动自动刷新
        startAutoRefresh()
        // 重新加载数据，确保数据最新
        loadPetData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not pass through onPause and onResume, so the same start,
        // load and save steps are repeated here.
        if (!hidden) {
            // 重新显示时启动刷新
            startAutoRefresh()
            loadPetData()
        } else {
            // 隐藏时停止刷新
            stopAutoRefresh()
            // 保存当前宠物的积分数据
            saveCurrentPetPoints()
        }
    }

    //显示默认宠物信息
    private fun showDefaultPet() {
        // Setting currentPetId to -1 is what makes resetPointsDataForEmptyList, which each caller
        // runs right after this, zero the counters.
        binding.title.text = "萌宠"
        binding.icon.setImageResource(R.drawable.a_sy_2)
        binding.xb.setImageResource(R.drawable.a_mj_tj_13)
        binding.xb2.text = "暂无档案"
        binding.bgBt.text = "快去添加宠物吧~"
        currentPetId = -1
    }

    // 从数据库加载宠物数据
    private fun loadPetData(isNewAdded: Boolean = false) {
        // The query reports through onSuccess or onError; both end with either a displayed pet or
        // the default card.
        RoomUtil_maomidata.getAllItems(requireActivity(), object : RoomUtil_maomidata.DatabaseCallback<List<RoomUtil_maomidata.Item>>() {
            override fun onSuccess(data: List<RoomUtil_maomidata.Item>) {
                // petDataList and the views are only touched inside this posted block, never
                // directly in the callback, and not once the screen has gone.
                HandlerUtils.getInstance().post {
                    if (!isAdded) return@post
                    // Taken before clear() so that growth of the list can be detected.
                    val oldSize = petDataList.size
                    petDataList.clear()
                    petDataList.addAll(data)

                    // Order matters below: displayCurrentPet sets currentPetId, which
                    // loadPetPointsData and checkAndResetDaily need to build their keys.
                    if (petDataList.isNotEmpty()) {
                        // 如果是新添加的宠物，切换到最新添加的宠物
                        if ((isNewAdded || oldSize > 0) && petDataList.size > oldSize) {
                            currentPetIndex = petDataList.size - 1
                            saveCurrentPetIndex()
                        } else if (currentPetIndex >= petDataList.size || currentPetIndex < 0) {
                            // 如果当前索引无效，重置为0
                            currentPetIndex = 0
                            saveCurrentPetIndex()
                        }
                        // 显示当前选中的宠物
                        displayCurrentPet()
                        // 加载当前宠物的积分数据
                        loadPetPointsData()
                        // 检查是否需要重置每日数据
                        checkAndResetDaily()
                        updateUI()
                    } else {
                        showDefaultPet()
                        // 没有宠物时重置数据
                        resetPointsDataForEmptyList()
                    }
                }
            }

            override fun onError(errorMessage: String) {
                HandlerUtils.getInstance().post {
                    if (!isAdded) return@post
                    showDefaultPet()
                    resetPointsDataForEmptyList()
                }
            }
        })
    }

    // 显示当前选中的宠物
    private fun displayCurrentPet() {
        // Guards against an index left stale by a shrunk list; falls back to the default card with
        // zeroed counters.
        if (petDataList.isEmpty() || currentPetIndex < 0 || currentPetIndex >= petDataList.size) {
            showDefaultPet()
            resetPointsDataForEmptyList()
            return
        }

        val currentItem = petDataList[currentPetIndex]
        // The id, not the list position, keys the saved points, so each pet's counters follow it
        // if rows move.
        currentPetId = currentItem.id

        // 设置宠物名字
        binding.title.text = currentItem.type1 ?: "萌宠"

        // 设置宠物图片
        val imgBase64 = currentItem.type0
        if (!imgBase64.isNullOrEmpty()) {
            try {
                // A malformed Base64 string throws IllegalArgumentException, caught below;
                // decodeByteArray returns null for bytes that are not an image.
                val decodedBytes = Base64.decode(imgBase64, Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                Glide.with(this)
                    .load(decodedBitmap)
                    .circleCrop()
                    .into(binding.icon)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.icon.setImageResource(R.drawable.a_sy_2)
            }
        } else {
            binding.icon.setImageResource(R.drawable.a_sy_2)
        }

        // 设置性别图标
        val genderIcon = if (currentItem.type5 == "男") {
            R.drawable.a_mj_tj_14
        } else {
            R.drawable.a_mj_tj_13
        }
        binding.xb.setImageResource(genderIcon)

        // 设置品种和年龄
        val ageText = AgeCalculator.calculateAgeString(currentItem.type3)
        // A null type2 gives an empty breed, so the text then starts with the separator.
        binding.xb2.text = "${currentItem.type2 ?: ""}·${ageText}"

        // 计算并显示相伴天数
        val startDateStr = currentItem.type4
        if (!startDateStr.isNullOrEmpty()) {
            try {
                // Whole days since type4, truncated: a start 2 days 23 hours ago gives 71 h / 24 h
                // = 2.
                val startDate = getStringToDate(startDateStr)
                val currentMillis = System.currentTimeMillis()
                val interval = getDaysDifference(startDate, currentMillis)
                binding.bgBt.text = "我们一起生活了${interval}天"
            } catch (e: Exception) {
                e.printStackTrace()
                binding.bgBt.text = "我们一起生活了0天"
            }
        } else {
            binding.bgBt.text = "我们一起生活了0天"
        }
    }

    // 显示宠物选择对话框
    private fun showPetSelector() {
        if (petDataList.isEmpty()) {
            Toast.makeText(requireContext(), "请先添加萌宠", Toast.LENGTH_SHORT).show()
            return
        }

        // Rows with a null type1 get a placeholder name; positions in the dialog match list
        // indices, so which can be used directly as the index.
        val petNames = petDataList.map { it.type1 ?: "未知" }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("选择宠物")
        // Saving must come before the switch: saveCurrentPetPoints writes under currentPetId,
        // which displayCurrentPet then changes to the new pet's id.
        builder.setSingleChoiceItems(petNames, currentPetIndex) { dialog, which ->
            // 保存当前宠物的积分数据
            saveCurrentPetPoints()
            // 切换宠物
            currentPetIndex = which
            saveCurrentPetIndex()
            displayCurrentPet()
            // 加载新宠物的积分数据
            loadPetPointsData()
            updateUI()
            dialog.dismiss()
        }
        builder.setNegativeButton("取消", null)
        builder.show()
    }

    // 保存当前宠物索引
    private fun saveCurrentPetIndex() {
        SPUtils.getInstance().put("current_pet_index", currentPetIndex)
    }

    // 加载当前宠物的积分数据
    private fun loadPetPointsData() {
        // No pet selected: counters are zeroed in memory only and nothing is read from storage.
        if (petDataList.isEmpty() || currentPetId == -1) {
            // 没有宠物时使用默认数据
            mmClickCount = 0
            wsClickCount = 0
            sbClickCount = 0
            currentPoints = 0
            lastMmClickTime = 0
            lastWsClickTime = 0
            updateUI()
            return
        }

        val today = dateFormat.format(Date())
        val spUtils = SPUtils.getInstance()
        savedDate = spUtils.getString("pet_${currentPetId}_points_date", "")

        // Stored counters are reused only when their saved day equals today; otherwise
        // resetPointsData zeroes them and stamps today, without writing to storage here.
        if (savedDate == today) {
            // 今天的数据，加载当前宠物的数据
            mmClickCount = spUtils.getInt("pet_${currentPetId}_mm_count", 0)
            wsClickCount = spUtils.getInt("pet_${currentPetId}_ws_count", 0)
            sbClickCount = spUtils.getInt("pet_${currentPetId}_sb_count", 0)
            currentPoints = spUtils.getInt("pet_${currentPetId}_points", 0)
            lastMmClickTime = spUtils.getLong("pet_${currentPetId}_last_mm_time", 0)
            lastWsClickTime = spUtils.getLong("pet_${currentPetId}_last_ws_time", 0)
        } else {
            // 新的一天，重置今日数据
            resetPointsData()
        }
    }

    // 保存当前宠物的积分数据
    private fun saveCurrentPetPoints() {
        // Writes all seven keys including the day, so a later load on the same day restores
        // exactly this state; with no pet selected nothing is written.
        if (currentPetId == -1) return

        val spUtils = SPUtils.getInstance()
        spUtils.put("pet_${currentPetId}_mm_count", mmClickCount)
        spUtils.put("pet_${currentPetId}_ws_count", wsClickCount)
        spUtils.put("pet_${currentPetId}_sb_count", sbClickCount)
        spUtils.put("pet_${currentPetId}_points", currentPoints)
        spUtils.put("pet_${currentPetId}_last_mm_time", lastMmClickTime)
        spUtils.put("pet_${currentPetId}_last_ws_time", lastWsClickTime)
        spUtils.put("pet_${currentPetId}_points_date", savedDate)
    }

    // 重置积分数据（新的一天）
    private fun resetPointsData() {
        mmClickCount = 0
        wsClickCount = 0
        sbClickCount = 0
        currentPoints = 0
        lastMmClickTime = 0
        lastWsClickTime = 0
        savedDate = dateFormat.format(Date())
    }

    // 重置积分数据（列表为空）
    private fun resetPointsDataForEmptyList() {
        // Acts only when no pet is selected, so the counters of a displayed pet are left alone.
        if (currentPetId == -1) {
            currentPoints = 0
            mmClickCount = 0
            wsClickCount = 0
            sbClickCount = 0
            lastMmClickTime = 0
            lastWsClickTime = 0
            updateUI()
        }
    }

    /**
     * 字符串转日期
     * @param dateStr 日期字符串 格式: yyyy-MM-dd
     * @return 日期毫秒数
     */
    private fun getStringToDate(dateStr: String): Long {
        // Returns 0 when parsing throws or yields null; getDaysDifference then measures from that
        // value.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date = dateFormat.parse(dateStr)
            date?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 计算两个日期之间的天数
     * @param startDate 开始日期毫秒数
     * @param endDate 结束日期毫秒数
     * @return 天数
     */
    private fun getDaysDifference(startDate: Long, endDate: Long): Int {
        // 86,400,000 fits in Int; the Long division truncates, so anything under a full day counts
        // as 0.
        val dayMillis = 24 * 60 * 60 * 1000 // 一天的毫秒数
        return ((endDate - startDate) / dayMillis).toInt()
    }

    // 启动自动刷新
    private fun startAutoRefresh() {
        // Removing first means the repeated starts from initView, onResume and onHiddenChanged
        // leave only one loop queued.
        handler.removeCallbacks(refreshRunnable)
        handler.post(refreshRunnable)
    }

    // 停止自动刷新
    private fun stopAutoRefresh() {
        handler.removeCallbacks(refreshRunnable)
    }

    // 实时更新冷却时间UI
    private fun updateCooldownUI() {
        // Touches mm and ws only while a cooldown can be running: at least one tap, below the cap
        // and a recorded time; capped and untapped states stay as updateUI drew them. Example:
        // last mm tap 10 min 15 s ago leaves 1,185,000 ms, shown as 19 min 45 s.
        val currentTime = System.currentTimeMillis()

        // 更新mm按钮（30分钟冷却）
        if (mmClickCount > 0 && mmClickCount < mmMaxCount && lastMmClickTime > 0) {
            val timeDiff = currentTime - lastMmClickTime
            if (timeDiff < 30 * 60 * 1000L) {
                val remainingTime = 30 * 60 * 1000L - timeDiff
                val minutes = remainingTime / (60 * 1000)
                val seconds = (remainingTime % (60 * 1000)) / 1000
                binding.bg2mmDk3.text = "${minutes}分${seconds}秒后可用"
                binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_purple))
                binding.icon1.setImageResource(R.drawable.a_sy_19)
            } else {
                binding.bg2mmDk3.text = "可用"
                binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
                binding.icon1.setImageResource(R.drawable.a_sy_18)
            }
        }

        // 更新ws按钮（2小时冷却）
        if (wsClickCount > 0 && wsClickCount < wsMaxCount && lastWsClickTime > 0) {
            // Example: 35 minutes after a ws tap, 5,100,000 ms remain, shown as 1 hour 25 minutes,
            // with seconds dropped.
            val timeDiff = currentTime - lastWsClickTime
            if (timeDiff < 2 * 60 * 60 * 1000L) {
                val remainingTime = 2 * 60 * 60 * 1000L - timeDiff
                val hours = remainingTime / (60 * 60 * 1000)
                val minutes = (remainingTime % (60 * 60 * 1000)) / (60 * 1000)
                binding.bg2wsDk3.text = "${hours}小时${minutes}分钟后可用"
                binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_purple))
                binding.icon2.setImageResource(R.drawable.a_sy_19)
            } else {
                binding.bg2wsDk3.text = "可用"
                binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
                binding.icon2.setImageResource(R.drawable.a_sy_18)
            }
        }
    }

    // mm按钮点击事件
    private fun handleMmClick() {
        if (petDataList.isEmpty() || currentPetId == -1) {
            Toast.makeText(requireContext(), "请先添加萌宠", Toast.LENGTH_SHORT).show()
            return
        }

        // The cap is checked before the cooldown, so a capped task reports the cap even right
        // after its last tap.
        if (mmClickCount >= mmMaxCount) {
            binding.bg2mmDk3.text = "今日次数已达上限"
            binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
            binding.icon1.setImageResource(R.drawable.a_sy_18)
            return
        }

        // 检查30分钟冷却
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastMmClickTime
        val cooldown30Min = 30 * 60 * 1000L
        // lastMmClickTime is 0 after a reset, so the first tap of the day skips the cooldown.
        if (timeDiff < cooldown30Min && lastMmClickTime > 0) {
            val remainingTime = cooldown30Min - timeDiff
            val minutes = remainingTime / (60 * 1000)
            val seconds = (remainingTime % (60 * 1000)) / 1000
            binding.bg2mmDk3.text = "${minutes}分${seconds}秒后可用"
            binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_purple))
            binding.icon1.setImageResource(R.drawable.a_sy_19)
            return
        }

        // 增加点击次数和积分
        mmClickCount++
        currentPoints += mmPointsPerClick
        // The time is recorded only for an accepted tap, so rejected taps do not restart the
        // cooldown.
        lastMmClickTime = currentTime

        // 保存当前宠物的积分数据
        saveCurrentPetPoints()
        updateUI()
    }

    /**
     * Same gate order as handleMmClick, with a 3-tap cap and a 2-hour cooldown.
     */
    private fun handleWsClick() {
        if (petDataList.isEmpty() || currentPetId == -1) {
            Toast.makeText(requireContext(), "请先添加萌宠", Toast.LENGTH_SHORT).show()
            return
        }

        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastWsClickTime
        val cooldown2Hours = 2 * 60 * 60 * 1000L

        // 先检查次数限制
        if (wsClickCount >= wsMaxCount) {
            binding.bg2wsDk3.text = "今日次数已达上限"
            binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
            binding.icon2.setImageResource(R.drawable.a_sy_19)
            return
        }

        // 再检查冷却时间
        if (timeDiff < cooldown2Hours && lastWsClickTime > 0) {
            val remainingTime = cooldown2Hours - timeDiff
            val hours = remainingTime / (60 * 60 * 1000)
            val minutes = (remainingTime % (60 * 60 * 1000)) / (60 * 1000)
            binding.bg2wsDk3.text = "${hours}小时${minutes}分钟后可用"
            binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
            binding.icon2.setImageResource(R.drawable.a_sy_19)
            return
        }

        // 都通过了，增加积分
        wsClickCount++
        currentPoints += wsPointsPerClick
        lastWsClickTime = currentTime

        // 保存当前宠物的积分数据
        saveCurrentPetPoints()
        updateUI()
    }

    /**
     * sb has no cooldown, only its cap, so no tap time is kept for it.
     */
    private fun handleSbClick() {
        if (petDataList.isEmpty() || currentPetId == -1) {
            Toast.makeText(requireContext(), "请先添加萌宠", Toast.LENGTH_SHORT).show()
            return
        }

        if (sbClickCount >= sbMaxCount) {
            binding.bg2sbDk3.text = "今日次数已达上限"
            binding.bg2sbDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
            return
        }

        // 增加点击次数和积分
        sbClickCount++
        currentPoints += sbPointsPerClick

        // 保存当前宠物的积分数据
        saveCurrentPetPoints()
        updateUI()
    }

    // 计算当前进度百分比 (0-100)
    private fun calculateProgress(): Int {
        // Integer division per task, then summed: 3 mm, 1 ws and 5 sb taps give 150/10 + 30/3 +
        // 100/10 = 15 + 10 + 10 = 35; all caps reached gives 100.
        val mmProgress = (mmClickCount * mmWeight) / mmMaxCount
        val wsProgress = (wsClickCount * wsWeight) / wsMaxCount
        val sbProgress = (sbClickCount * sbWeight) / sbMaxCount

        return mmProgress + wsProgress + sbProgress
    }

    // 计算今日互动次数（三个按钮点击次数之和）
    private fun getInteractionCount(): Int {
        return mmClickCount + wsClickCount + sbClickCount
    }

    // 用于记录各项任务已点击次数
    private var mmClickCount = 0
    private var wsClickCount = 0
    private var sbClickCount = 0

    // 上次点击的时间记录
    private var lastMmClickTime: Long = 0
    /**
     * Epoch milliseconds of the last accepted tap; 0 after a reset, which both cooldown checks
     * treat as no cooldown.
     */
    private var lastWsClickTime: Long = 0

    /**
     * Redraws everything from the fields: points, progress, mood text from the total tap count,
     * and for mm and ws one of three states, capped, cooling down or available; sb shows a count
     * such as 4/10 instead.
     */
    private fun updateUI() {
        // 更新积分显示
        binding.num.text = currentPoints.toString()

        // 更新进度条
        val progress = calculateProgress()
        binding.progressBar.progress = progress
        binding.bgBt3.text = "今日目标积分 $progress%"

        // 更新心情反馈
        val interactionCount = getInteractionCount()
        if (interactionCount > 0) {
            binding.bg3Bt2.text = "心情不错，感觉被主人惦记着~~"
            binding.bg3Bt3.text = "今天有${interactionCount}次陪伴互动，满足感+$interactionCount"
        } else {
            binding.bg3Bt2.text = "稍微有点孤单，可以抱抱我哦~~"
            binding.bg3Bt3.text = "快来互动，可以摸摸打卡获得积分让我开心"
        }

        // 更新mm按钮状态
        if (mmClickCount >= mmMaxCount) {
            binding.bg2mmDk3.text = "今日次数已达上限"
            binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
            binding.icon1.setImageResource(R.drawable.a_sy_18)
        } else if (mmClickCount > 0 && lastMmClickTime > 0) {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastMmClickTime
            val cooldown30Min = 30 * 60 * 1000L
            if (timeDiff < cooldown30Min) {
                val remainingTime = cooldown30Min - timeDiff
                val minutes = remainingTime / (60 * 1000)
                val seconds = (remainingTime % (60 * 1000)) / 1000
                binding.bg2mmDk3.text = "${minutes}分${seconds}秒后可用"
                binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_purple))
                binding.icon1.setImageResource(R.drawable.a_sy_19)
            } else {
                binding.bg2mmDk3.text = "可用"
                binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
                binding.icon1.setImageResource(R.drawable.a_sy_18)
            }
        } else {
            binding.bg2mmDk3.text = "可用"
            binding.bg2mmDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
            binding.icon1.setImageResource(R.drawable.a_sy_18)
        }

        // 更新ws按钮状态
        if (wsClickCount >= wsMaxCount) {
            binding.bg2wsDk3.text = "今日次数已达上限"
            binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
            binding.icon2.setImageResource(R.drawable.a_sy_19)
        } else if (wsClickCount > 0 && lastWsClickTime > 0) {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastWsClickTime
            val cooldown2Hours = 2 * 60 * 60 * 1000L
            if (timeDiff < cooldown2Hours) {
                val remainingTime = cooldown2Hours - timeDiff
                val hours = remainingTime / (60 * 60 * 1000)
                val minutes = (remainingTime % (60 * 60 * 1000)) / (60 * 1000)
                binding.bg2wsDk3.text = "${hours}小时${minutes}分钟后可用"
                binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_purple))
                binding.icon2.setImageResource(R.drawable.a_sy_19)
            } else {
                binding.bg2wsDk3.text = "可用"
                binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
                binding.icon2.setImageResource(R.drawable.a_sy_18)
            }
        } else {
            binding.bg2wsDk3.text = "可用"
            binding.bg2wsDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_green))
            binding.icon2.setImageResource(R.drawable.a_sy_18)
        }

        // 更新sb按钮状态
        if (sbClickCount >= sbMaxCount) {
            binding.bg2sbDk3.text = "今日次数已达上限"
            binding.bg2sbDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red))
        } else {
            binding.bg2sbDk3.text = "今日${sbClickCount}/${sbMaxCount}次"
            binding.bg2sbDk3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
        }
    }

    /**
     * Unlike the reset inside loadPetPointsData, this one is saved at once and redrawn.
     */
    private fun checkAndResetDaily() {
        if (currentPetId == -1 || petDataList.isEmpty()) return

        val today = dateFormat.format(Date())
        if (savedDate != today) {
            resetPointsData()
            saveCurrentPetPoints()
            updateUI()
        }
    }

    /**
     * Saving on pause keeps today's taps if the process is ended while in the background.
     */
    override fun onPause() {
        super.onPause()
        // 停止自动刷新
        stopAutoRefresh()
        // 保存今日积分状态
        saveCurrentPetPoints()
    }

    /**
     * Stopping here keeps the one-second loop from touching binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 停止自动刷新
        stopAutoRefresh()
        saveCurrentPetPoints()
    }
}
