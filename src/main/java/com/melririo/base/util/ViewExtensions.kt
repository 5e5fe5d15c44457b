package com.melririo.base.util

import android.content.ContextWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity that the view's context is or wraps, or null when there is none.
 */
fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
