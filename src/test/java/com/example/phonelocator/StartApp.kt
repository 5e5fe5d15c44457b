package com.example.phonelocator

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start example (see README), not a test: Robolectric, as the Android host, creates the
 * manifest's application, then starts its launcher activity as a phone does, and the texts of the
 * first screen are printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch(Class.forName(launcher.component!!.className)
            .asSubclass(android.app.Activity::class.java), launcher).get()
        println("${app.javaClass.simpleName} started ${activity.javaClass.simpleName}, which shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
