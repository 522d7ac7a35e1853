package com.example.module_dyk_second

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_second.ui.data.ProfileRepository
import com.example.module_lzq_maomi5619three.utils.RoomDaoshu
import com.torvato.app.MainActivity
import com.torvato.app.selectTab
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/** The process-wide repository outlives a test: drop its store so it loads this test's empty preferences. */
fun resetProfiles(): Context {
    val app = ApplicationProvider.getApplicationContext<Context>()
    ProfileRepository::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(ProfileRepository, null)
    ProfileRepository.init(app)
    return app
}

/** Starts [intent]'s Activity as the app does and hands it back. */
fun <A : Activity> launch(intent: Intent): A {
    var activity: A? = null
    ActivityScenario.launch<A>(intent).onActivity { activity = it }
    return activity!!
}

inline fun <reified A : Activity> launch(vararg extras: Pair<String, String>): A =
    launch(Intent(ApplicationProvider.getApplicationContext(), A::class.java).apply { extras.forEach { (k, v) -> putExtra(k, v) } })

/** The Activity the app last asked to start, from whichever context. */
fun nextStarted(): Intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

/** The launcher's home tab reloads its pets on resume through the database's one worker: lets that answer land. */
fun awaitHomeReload() {
    val done = CountDownLatch(1)
    RoomDaoshu.run({ done.countDown() }, object : RoomDaoshu.Callback<Unit>() {
        override fun onSuccess(data: Unit) {}
        override fun onError(errorMessage: String) {}
    })
    done.await()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Shows the launcher's tab [otherTab], sends the app to the background and back, and gives [F]'s visibility state. */
inline fun <reified F : Fragment> visibleAfterReturn(rule: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>, otherTab: String): Any? {
    rule.runOnUiThread { rule.activity.selectTab(otherTab) }
    rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
    awaitHomeReload()
    val fragment = rule.activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    return (F::class.java.getDeclaredField("isVisibleState").apply { isAccessible = true }.get(fragment) as MutableState<*>).value
}
