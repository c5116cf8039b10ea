package com.zalsato.studio

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts MainActivity through the real
 * Application, manifest and navigation graph, lets the splash finish, prints the destination
 * reached and the texts on screen, and writes a PNG of the screen under app/target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppRobot.freshProcess()
        val activity = AppRobot.open()
        val destination = AppRobot.nav(activity).currentDestination!!
        println("Destination: " + activity.resources.getResourceEntryName(destination.id) + " (" + destination.label + ")")
        val root = activity.window.decorView
        texts(root).forEach { println("Text: $it") }
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: " + file.absolutePath)
        }.onFailure { println("Screen: not rendered ($it)") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
