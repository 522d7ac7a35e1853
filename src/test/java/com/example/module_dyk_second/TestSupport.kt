package com.example.module_dyk_second

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_second.ui.data.ProfileRepository
import org.robolectric.Shadows.shadowOf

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
