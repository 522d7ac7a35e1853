/*
 * Runs MainActivity's start for inspection, not for checking: it has no assertion and fails only
 * when launching, drawing or writing throws. After two seconds of main-looper time, the decor view
 * is drawn into a bitmap and its text is gathered by walking the view tree. A Compose host is read
 * through its semantics tree instead, since its text sits in no TextView. Last, the options menu
 * is filled into a RoboMenu and its titles are printed.
 */
package com.torvato.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenu
import java.io.File
import android.os.Looper
import java.time.Duration

/**
 * The app's start under Robolectric, its Android host here: launches MainActivity, lets it settle, writes a
 * screenshot to target/screens/main.png and prints the screen's visible text.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling for two seconds of the looper's clock runs the work posted or delayed up to then,
        // before the picture is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        // With xhdpi's factor of two, the 360×720 dp configuration gives a 720 by 1440 pixel
        // screen; the bitmap takes the decor view's laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Under the NATIVE graphics mode this draw paints real pixels, which the PNG then holds.
        root.draw(Canvas(bitmap))
        // The path is relative, so it resolves against the test's working directory.
        val file = File("target/screens/main.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        println("Visible text:")
        visibleText(root).forEach { println("  $it") }
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        println("Menu entries:")
        (0 until menu.size()).forEach { println("  ${menu.getItem(it).title}") }
    }

    private fun visibleText(view: View): List<String> = when {
        // isShown also turns false when any ancestor is hidden, so a hidden branch is skipped
        // whole.
        !view.isShown -> emptyList()
        // Tested before the ViewGroup case: a Compose host is a ViewGroup too, but its text lives
        // in semantics nodes, not in child TextViews.
        view is ViewRootForTest -> composeText(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth first: a node's own Text entries, each an AnnotatedString, come before its children's;
     * the unmerged tree keeps each text node apart.
     */
    private fun composeText(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { composeText(it) }
}
