/*
 * Tests the dubbing module: the launcher's 配音 tab, the voice-pack screen, the voice changer and
 * VoiceChangerUtil called directly. setUp fakes audio: every MediaPlayer source lasts PLAY_MS, and
 * the shadow AudioRecord yields a 16-bit 440 Hz sine only while toneLeft still holds bytes, so a
 * test sets toneLeft to decide how much sound a recording gets. Worker threads run on real time
 * while the main looper only moves when idled, so waitFor alternates sleeping and idling. The tone
 * helper needs an ffmpeg binary on the machine.
 */
package com.example.module_lzq_yuyinhome

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.arthenica.ffmpegkit.FFprobeKit
import com.example.module_lzq_yuyinhome.activity.Activity_bianshengs
import com.example.module_lzq_yuyinhome.activity.Activity_yinpins
import com.example.module_lzq_yuyinhome.databinding.FragmentYuyinhomeLayoutBinding
import com.example.module_lzq_yuyinhome.fragment.Fragment_yuyinhome
import com.example.module_lzq_yuyinhome.utils.AssetsAudioPlayUtil
import com.example.module_lzq_yuyinhome.utils.VoiceChangerUtil
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.sin
import com.torvato.app.MainActivity as Launcher

@RunWith(RobolectricTestRunner::class)
class YuyinhomeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Bytes of tone still to hand out; each read lowers it, and at zero the microphone is silent.
     */
    private val toneLeft = AtomicInteger()

    @Before
    fun setUp() {
        // Every sound plays for PLAY_MS; the microphone hears a 440 Hz tone for as many bytes as toneLeft holds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(PLAY_MS.toInt(), 0) }
        // The sample index runs on across reads, so the sine stays continuous from one buffer to
        // the next.
        var n = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                // Rounds down to an even byte count so that only whole 16-bit samples are written;
                // for example, size 4096 with 1001 bytes left gives 1000.
                val count = minOf(size, toneLeft.get()) and 1.inv()
                // Once the tone is used up, a read returns 0 after a short sleep, so a polling
                // reader does not spin.
                if (count == 0) Thread.sleep(5)
                for (i in 0 until count / 2) {
                    // Amplitude 8000 at a 44100 Hz sample rate.
                    val s = (8000 * sin(2 * PI * 440 * n++ / 44100)).toInt()
                    // Little-endian: the low byte comes first, then the high byte.
                    data[offset + 2 * i] = s.toByte()
                    data[offset + 2 * i + 1] = (s shr 8).toByte()
                }
                toneLeft.addAndGet(-count)
                return count
            }
        })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        // Both players are released after each test so that playback does not reach into the next
        // test.
        VoiceChangerUtil.releaseMediaPlayer()
        AssetsAudioPlayUtil.stopAllAudio()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets worker threads (recorder, ffmpeg) and the main looper run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 30 s of wall time.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The sleep lets worker threads progress; idle() then runs the main-looper tasks they
            // posted.
            Thread.sleep(20)
            idle()
        }
    }

    /** Starts the screen that [intent] names, after checking it is [cls]. */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // Fails before building if the intent targets another class.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun homeTab(): Fragment_yuyinhome {
        // The launcher is a fresh instance; the tab is chosen by its text, and single() fails
        // unless exactly one tab matches.
        val launcher = Robolectric.buildActivity(Launcher::class.java).setup().get()
        val tabs = launcher.findViewById<TabLayout>(com.torvato.app.R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "配音" }.select()
        idle()
        return launcher.supportFragmentManager.fragments.filterIsInstance<Fragment_yuyinhome>().single()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId
    /**
     * The view holder is non-null only for positions that are laid out.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.clickRow(id: Int, position: Int) = findViewById<RecyclerView>(id).row(position).performClick().also { idle() }
    /**
     * getDeclaredField does not search superclasses, so the class that declares the field is
     * passed as owner.
     */
    private fun field(owner: Class<*>, target: Any, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

    private fun voiceChanger(): Activity_bianshengs {
        val home = homeTab()
        home.requireView().findViewById<View>(R.id.rl_yuyinhomebianshengqi).performClick()
        return start(Activity_bianshengs::class.java, shadowOf(home.requireActivity()).nextStartedActivity)
    }

    /** Records [seconds] of the fed tone: the first tap starts, the second stops once the tone is used up. */
    private fun Activity_bianshengs.record(seconds: Double = 1.0) {
        // Two bytes per sample at 44100 samples per second: one second is 88200 bytes, and the 0.3
        // used below is 26460.
        toneLeft.set((44100 * 2 * seconds).toInt())
        click(R.id.rl_bianshengsluzhis)
        // The second tap comes only after the recorder has read all of the tone.
        waitFor { toneLeft.get() == 0 }
        click(R.id.rl_bianshengsluzhis)
    }

    private fun Activity_bianshengs.releaseSeekBar(id: Int) {
        val seekBar = findViewById<SeekBar>(id)
        // No touch happens, so the listener's stop-tracking callback is called directly.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        idle()
    }

    /** Picks effect [position] and waits until its processed sound plays to the end. */
    private fun Activity_bianshengs.playEffect(position: Int) {
        // Resetting first means the wait below only sees toasts from this pick.
        ShadowToast.reset()
        clickRow(R.id.rlcv_bianshengsluzhistype, position)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("处理成功，正在播放", ShadowToast.getTextOfLatestToast())
        // Idling PLAY_MS lets the processed sound play to its end before the caller goes on.
        idle(PLAY_MS)
    }

    @Test
    fun homeTabShowsThePacksAndOpensThem() {
        val home = homeTab()
        val binding = DataBindingUtil.findBinding<FragmentYuyinhomeLayoutBinding>(home.requireView())!!
        // viewModel is declared on BaseMvvmFragment and must be set to a BaseViewModel.
        assertTrue(field(BaseMvvmFragment::class.java, home, "viewModel") is BaseViewModel)
        assertEquals(View.VISIBLE, binding.informationFlowContainer.visibility)
        val hot = binding.rlcvYuyinhomeHuobao.row(1)
        assertEquals("2", hot.findViewById<TextView>(R.id.tv_itemyuyinhuobaonumber).text)
        assertEquals("『我的刀盾』", hot.findViewById<TextView>(R.id.tv_itemyuyinhuobaoname).text)
        assertEquals("嘎子语音盒", binding.rlcvYuyinhomeXihuan.row(0).findViewById<TextView>(R.id.tv_itemyuyinhuobaoname).text)
        val badges = (0..1).map { binding.rlcvYuyinhomeTuijian.row(it).findViewById<TextView>(R.id.iv_items) }
        assertEquals(listOf("热门精选", "多人推荐"), badges.map { it.text.toString() })
        assertEquals(listOf(Color.parseColor("#FF3434"), Color.parseColor("#348DFF")), badges.map { it.currentTextColor })
        // Row icons load asynchronously, so the wait ends once the hot row's icon is set.
        waitFor { hot.findViewById<ImageView>(R.id.iv_itemyuyinhuobaoicon).drawable != null }

        binding.rlcvYuyinhomeTuijian.row(1).performClick()
        val pack = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(Activity_yinpins::class.java.name, pack.component!!.className)
        // The pack screen receives the pack's name and its icon resource as extras.
        assertEquals("马保国语音包", pack.getStringExtra("type"))
        assertEquals(R.mipmap.a_sy_16, pack.getIntExtra("icon", 0))
        binding.rlYuyinhomebianshengqi.performClick()
        assertEquals(Activity_bianshengs::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun packScreenPlaysPausesSwitchesAndClears() {
        val home = homeTab()
        home.requireView().findViewById<RecyclerView>(R.id.rlcv_yuyinhome_huobao).row(0).performClick()
        val screen = start(Activity_yinpins::class.java, shadowOf(home.requireActivity()).nextStartedActivity)
        assertTrue(field(BaseMvvmActivity::class.java, screen, "viewModel") is BaseViewModel)
        assertEquals("牛来", screen.text(R.id.tv_yuyinxq_title))
        assertEquals("牛来", screen.text(R.id.tv_yuyinxq_title2))
        val list = screen.findViewById<RecyclerView>(R.id.rlcv_yuyinxq)
        assertEquals(listOf("口头禅", "开场白", "笑声"), (0..2).map { list.row(it).findViewById<TextView>(R.id.tv_itemyinpinsname).text.toString() })
        fun icon(position: Int) = list.row(position).findViewById<ImageView>(R.id.iv_itemyinpinsplay).resId()

        // Tapping one row switches between play and pause, showing a_sm_smz_23 while it plays.
        screen.clickRow(R.id.rlcv_yuyinxq, 0)
        assertTrue(AssetsAudioPlayUtil.isPlaying())
        assertEquals(R.mipmap.a_sm_smz_23, icon(0))
        screen.clickRow(R.id.rlcv_yuyinxq, 0)
        assertFalse(AssetsAudioPlayUtil.isPlaying())
        screen.clickRow(R.id.rlcv_yuyinxq, 0)
        assertTrue(AssetsAudioPlayUtil.isPlaying())
        // Tapping another row switches the path to that clip and resets the first row's icon to
        // a_sm_smz_12.
        screen.clickRow(R.id.rlcv_yuyinxq, 2)
        assertEquals("牛来/笑声.ogg", AssetsAudioPlayUtil.getCurrentPlayPath())
        assertEquals(listOf(R.mipmap.a_sm_smz_12, R.mipmap.a_sm_smz_23), listOf(icon(0), icon(2)))
        // Once the clip has run PLAY_MS, the current path is empty and the icon is back to
        // a_sm_smz_12.
        idle(PLAY_MS)
        assertEquals("", AssetsAudioPlayUtil.getCurrentPlayPath())
        assertEquals(R.mipmap.a_sm_smz_12, icon(2))
        screen.click(R.id.iv_yuyinxq_back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun voiceChangerRecordsProcessesAndSavesAnAudibleWav() {
        val screen = voiceChanger()
        screen.record()
        assertEquals("录制完成", ShadowToast.getTextOfLatestToast())
        screen.playEffect(1)
        // The temp file name carries both slider values, each 100 here.
        assertTrue(VoiceChangerUtil.getCurrentTempFilePath().contains("_p100_s100_"))
        screen.click(R.id.ll_bianshengsluzhisbaocun)
        // The saved file's path is read from the toast after its prefix.
        val saved = File(ShadowToast.getTextOfLatestToast().removePrefix("保存成功: "))
        // Effect 1 names its saved file robot, followed by the date and the time.
        assertTrue(saved.name.matches(Regex("变声_robot_\\d{8}_\\d{6}\\.wav")))
        // At the sliders' middle the effect keeps the recording's length; the tone is still there.
        val duration = FFprobeKit.getMediaInformation(saved.path).mediaInformation.duration.toDouble()
        assertEquals(1.0, duration, 0.1)
        val bytes = saved.readBytes()
        // Reads the second half of the file as little-endian 16-bit samples, masking the low byte
        // against sign extension; the peak must pass 1000 against the fed amplitude of 8000.
        val peak = (bytes.size / 2 until bytes.size - 1 step 2).maxOf { Math.abs(((bytes[it].toInt() and 0xff) or (bytes[it + 1].toInt() shl 8)).toShort().toInt()) }
        assertTrue("peak $peak", peak > 1000)
        screen.click(R.id.ll_bianshengsback)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun effectChecksAnswerInOrder() {
        val screen = voiceChanger()
        // Each check answers in turn: with nothing recorded, releasing a slider asks for a
        // recording and saving reports nothing to save. After a recording, the slider asks for an
        // effect and save asks for an effect or the raw recording.
        screen.releaseSeekBar(R.id.seekBar_yindiao)
        assertEquals("请先录制音频", ShadowToast.getTextOfLatestToast())
        screen.click(R.id.ll_bianshengsluzhisbaocun)
        assertEquals("没有可保存的音频，请先录制", ShadowToast.getTextOfLatestToast())
        screen.record()
        screen.releaseSeekBar(R.id.seekBar_yinsu)
        assertEquals("请选择音效类型", ShadowToast.getTextOfLatestToast())
        screen.click(R.id.ll_bianshengsluzhisbaocun)
        assertEquals("请先选择音效并播放，或直接保存原始录音", ShadowToast.getTextOfLatestToast())

        // While effect 3 is still processing, releasing a slider shows the busy toast instead of
        // starting again.
        screen.clickRow(R.id.rlcv_bianshengsluzhistype, 3)
        screen.releaseSeekBar(R.id.seekBar_yindiao)
        assertEquals("正在处理中，请稍候...", ShadowToast.getTextOfLatestToast())
        waitFor { ShadowToast.getTextOfLatestToast() == "处理成功，正在播放" }
        idle(PLAY_MS)

        // A processing error reaches the screen on the main thread and frees it for the next try.
        File(VoiceChangerUtil.getCurrentParams().inputPath).writeText("not audio")
        // The input now holds text, so picking effect 2 fails; a second pick must not meet the
        // busy toast and fails in the same way.
        screen.clickRow(R.id.rlcv_bianshengsluzhistype, 2)
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("错误: 处理失败") }
        screen.clickRow(R.id.rlcv_bianshengsluzhistype, 2)
        assertTrue(ShadowToast.getTextOfLatestToast() != "正在处理中，请稍候...")
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("错误: 处理失败") }
    }

    @Test
    fun savedNamesTakeTheNextFreeNumber() {
        val screen = voiceChanger()
        screen.record(0.3)
        screen.playEffect(4)
        // The folder the saved file goes to, filled here in advance.
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "VoiceChanger").apply { mkdirs() }
        val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
        val now = System.currentTimeMillis()
        // Both base.wav and base_1.wav exist for each of the next six seconds, so whichever second
        // the save falls on, the expected name ends in _1_2.wav.
        for (s in 0..5) {
            val base = "变声_hall_echo_" + format.format(Date(now + s * 1000L))
            File(dir, "$base.wav").writeText("")
            File(dir, "${base}_1.wav").writeText("")
        }
        screen.click(R.id.ll_bianshengsluzhisbaocun)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("_1_2.wav"))
    }

    @Test
    fun recordingMovesThroughItsStatesAndResetClearsThem() {
        val screen = voiceChanger()
        val icon = screen.findViewById<ImageView>(R.id.iv_bianshengsluzhisicon)
        val again = screen.findViewById<View>(R.id.ll_bianshengschongxin)
        // 44100 bytes is half a second of tone.
        toneLeft.set(44100)
        screen.click(R.id.rl_bianshengsluzhis)
        assertEquals("00:00", screen.text(R.id.tv_bianshengsluzhistimer))
        // a_sy_bsq_17 shows while recording, a_sy_bsq_20 once stopped.
        assertEquals(R.mipmap.a_sy_bsq_17, icon.resId())
        waitFor { toneLeft.get() == 0 }
        screen.click(R.id.rl_bianshengsluzhis)
        assertEquals(R.mipmap.a_sy_bsq_20, icon.resId())
        assertEquals(View.VISIBLE, again.visibility)
        assertTrue(screen.text(R.id.tv_bianshengsluzhistimer).matches(Regex("\\d\\d:\\d\\d")))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val recording = downloads.listFiles()!!.single { it.name.startsWith("录音_") }
        // The 44-byte WAV header plus the 44100 data bytes.
        assertEquals(44L + 44100, recording.length())

        // Tapping again plays the recording; after PLAY_MS the icon returns to the stopped state.
        screen.click(R.id.rl_bianshengsluzhis)
        assertEquals(R.mipmap.a_sy_bsq_17, icon.resId())
        idle(PLAY_MS)
        assertEquals(R.mipmap.a_sy_bsq_20, icon.resId())

        // Picking effect 0 colours its name #2E7CE7 and starts playback.
        screen.clickRow(R.id.rlcv_bianshengsluzhistype, 0)
        val types = screen.findViewById<RecyclerView>(R.id.rlcv_bianshengsluzhistype)
        fun nameColor() = types.row(0).findViewById<TextView>(R.id.tv_itembianshengtypename).currentTextColor
        assertEquals(Color.parseColor("#2E7CE7"), nameColor())
        assertEquals(R.mipmap.a_sy_bsq_17, icon.resId())
        idle(PLAY_MS)

        // Reset restores the name colour and the idle icon and text, hides the again button and
        // deletes the recording file.
        screen.click(R.id.ll_bianshengschongxin)
        assertEquals("已重置", ShadowToast.getTextOfLatestToast())
        assertEquals(Color.parseColor("#999999"), nameColor())
        assertEquals(View.GONE, again.visibility)
        assertEquals(R.mipmap.a_sy_bsq_3, icon.resId())
        assertEquals("点击开始录制", screen.text(R.id.tv_bianshengsluzhistimer))
        assertFalse(recording.exists())

        screen.record(0.1)
        // With the file gone, the play tap reports nothing to play and falls back to the idle
        // icon. The next tap starts a new recording at 00:00, and the last one stops it.
        downloads.listFiles()!!.forEach { it.delete() }
        screen.click(R.id.rl_bianshengsluzhis)
        assertEquals("没有可播放的音频，请重新录制", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.a_sy_bsq_3, icon.resId())
        screen.click(R.id.rl_bianshengsluzhis)
        assertEquals("00:00", screen.text(R.id.tv_bianshengsluzhistimer))
        screen.click(R.id.rl_bianshengsluzhis)
    }

    @Test
    fun everyRecordingCountsItsOwnSeconds() {
        val first = voiceChanger()
        first.click(R.id.rl_bianshengsluzhis)
        idle(3000)
        // The first recording ran for 3 s; the second must count from zero and show 00:01 after
        // one second.
        first.click(R.id.rl_bianshengsluzhis)
        first.click(R.id.ll_bianshengsback)
        val second = voiceChanger()
        second.click(R.id.rl_bianshengsluzhis)
        idle(1000)
        assertEquals("00:01", second.text(R.id.tv_bianshengsluzhistimer))
        second.click(R.id.rl_bianshengsluzhis)
    }

    @Test
    fun aRecorderThatCannotStartLeavesTheScreenReadyToRecord() {
        val screen = voiceChanger()
        // Folders stand where the recording's WAV would go, so the recorder cannot open it and fails to start.
        val format = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA)
        val now = System.currentTimeMillis()
        // Folders are made for six seconds ahead, so the recorder's timestamp hits one of them
        // whichever second it starts in.
        for (s in 0..5) File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "录音_${format.format(Date(now + s * 1000L))}.wav").mkdirs()
        screen.click(R.id.rl_bianshengsluzhis)
        assertEquals("录音启动失败", ShadowToast.getTextOfLatestToast())
        // After the failed start, the icon and the timer text are the idle ones.
        assertEquals(R.mipmap.a_sy_bsq_3, screen.findViewById<ImageView>(R.id.iv_bianshengsluzhisicon).resId())
        assertEquals("点击开始录制", screen.text(R.id.tv_bianshengsluzhistimer))
    }

    /** A second of tone made by the machine's ffmpeg. */
    private fun tone(name: String) = File(app.cacheDir, name).also {
        // -y overwrites, and lavfi's sine source gives a one-second tone; output is discarded and
        // the exit code must be 0.
        val ffmpeg = ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=1", it.path).redirectErrorStream(true)
        assertEquals(0, ffmpeg.redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor())
    }

    /**
     * A listener that only collects progress percentages into sink.
     */
    private fun progressInto(sink: MutableCollection<Int>) = object : VoiceChangerUtil.OnPlaybackListener {
        override fun onStart() {}
        override fun onPause() {}
        override fun onResume() {}
        override fun onStop() {}
        override fun onCompletion() {}
        override fun onProgress(percent: Int) { sink.add(percent) }
        override fun onError(errorMessage: String) {}
    }

    @Test
    fun theOriginalEffectPlaysTheInputAndKeepsIt() {
        val input = tone("input.wav")
        VoiceChangerUtil.processAndPlay(app, input.path, VoiceChangerUtil.TYPE_ORIGINAL, 100, 100, null)
        waitFor { VoiceChangerUtil.getCurrentTempFilePath() != null }
        // The same input goes through the original effect twice; the input file must still exist
        // after the second call.
        VoiceChangerUtil.processAndPlay(app, input.path, VoiceChangerUtil.TYPE_ORIGINAL, 100, 100, null)
        assertTrue(input.exists())
        waitFor { VoiceChangerUtil.getCurrentTempFilePath() != null }
    }

    @Test
    fun processingReportsItsProgressToTheEnd() {
        val progress = AtomicInteger(-1)
        val done = AtomicBoolean()
        VoiceChangerUtil.processAudioAsync(app, tone("input.wav").path, VoiceChangerUtil.TYPE_ROBOT, 100, 100, object : VoiceChangerUtil.OnProcessListener {
            // Keeps the highest percentage seen from any thread.
            override fun onProgress(percent: Int) { progress.accumulateAndGet(percent, ::maxOf) }
            override fun onSuccess(tempOutputPath: String) = done.set(true)
        })
        waitFor { done.get() }
        assertTrue("progress ${progress.get()}", progress.get() >= 90)
    }

    @Test
    fun aNewPlaybackReportsOnlyItsOwnProgress() {
        val short = tone("short.wav")
        val long = tone("long.wav")
        // The short file lasts 1000 ms; any other source lasts 10000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(if (it == DataSource.toDataSource(short.path)) 1000 else 10_000, 0) }
        VoiceChangerUtil.playAudio(app, short.path, progressInto(ConcurrentLinkedQueue()))
        idle()
        val second = ConcurrentLinkedQueue<Int>()
        // The long playback replaces the short one; second must receive only percentages of this
        // playback.
        VoiceChangerUtil.playAudio(app, long.path, progressInto(second))
        idle(5000)
        // Each progress thread reports once a second: 5 s into 10 s is 50%.
        Thread.sleep(1500)
        assertEquals(50, second.max())
    }

    private companion object {
        /**
         * Long enough that a single idle(PLAY_MS) always plays a sound to its end.
         */
        const val PLAY_MS = 10_000L
    }

    @Test
    fun moduleTemplateScreenOpens() {
        // The module's own MainActivity, not the launcher, which is imported as Launcher.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(screen.findViewById<ConstraintLayout>(R.id.main))
    }
}
