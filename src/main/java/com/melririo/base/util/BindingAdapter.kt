/*
 * Data Binding adapters that tie view state to LiveData and set RecyclerView adapters and asset
 * fonts. Each LiveData adapter observes with the view's parent activity as lifecycle owner, so
 * updates stop when that activity is destroyed. If no parent activity is found, the binding is
 * skipped. Enabled state is drawn differently for each view type.
 */
package com.melririo.base.util

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.example.phonelocator.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("mutableText")
fun TextView.setMutableText(mutableText: MutableLiveData<String?>?) {
    val mainActivity = getParentActivity()
    if (mainActivity != null && text != null) {
        mutableText!!.observe(mainActivity, Observer {
            // A null value is shown as empty text.
            text = it ?: ""
        })
    }
}

@BindingAdapter("mutableSrcInt")
fun TextView.setMutableSrcText(mutableText: MutableLiveData<Int?>?) {
    val mainActivity = getParentActivity()
    if (mainActivity != null && text != null) {
        mutableText!!.observe(mainActivity, Observer {
            // The value is used as a string resource id, not as a number to print.
            setText(it!!)
        })
    }
}

@BindingAdapter("mutableEnabled")
fun TextView.setEnabledView(enabled: MutableLiveData<Boolean?>?) {
    val mainActivity = getParentActivity()
    if (mainActivity != null && enabled != null) {
        enabled.observe(mainActivity, Observer {
            isEnabled = it!!
        })
    }
}

@BindingAdapter("mutableEnabled")
fun ImageView.setEnabledView(enabled: MutableLiveData<Boolean?>?) {
    val mainActivity = getParentActivity()
    if (mainActivity != null && enabled != null) {
        enabled.observe(mainActivity, Observer {
            // Enabled clears the filter; disabled tints the whole image with colorDisabled, and
            // SRC_ATOP keeps its transparent areas.
            if (it!!) {
                clearColorFilter()
                invalidate()
            } else {
                setColorFilter(ContextCompat.getColor(this.context, R.color.colorDisabled),
                        PorterDuff.Mode.SRC_ATOP)
                invalidate()
            }

        })
    }
}

@BindingAdapter("mutableEnabled")
fun Button.setEnabledView(enabled: MutableLiveData<Boolean?>?) {
    val mainActivity = getParentActivity()
    if (mainActivity != null && enabled != null) {
        enabled.observe(mainActivity, Observer {
            // Only the look changes, and isEnabled is left as it is: true removes the tint, false
            // applies colorDisabled.
            backgroundTintList = when (it!!) {
                true -> {
                    null
                }
                false -> {
                    ContextCompat.getColorStateList(mainActivity, R.color.colorDisabled)
                }
            }
        })
    }
}

@BindingAdapter("mutableError")
fun TextInputLayout.setMutableError(msgError: MutableLiveData<Int?>?) {
    val mainActivity = getParentActivity()
    if (mainActivity != null && msgError != null) {
        msgError.observe(mainActivity, Observer {
            // Any value above -1 is taken as a string resource id and shown as the error; -1 or
            // below hides the error.
            if (it!! > -1) {
                error = mainActivity.getString(it)
                isErrorEnabled = true
            } else {
                error = ""
                isErrorEnabled = false
            }
        })
    }
}


@BindingAdapter("adapter")
fun RecyclerView.setMyAdapter( pAdapter: RecyclerView.Adapter<*> ){
    adapter = pAdapter
}

@BindingAdapter("typeFont")
fun TextView.setTypeFont( nameFont: String? ){
    // The name is a path under assets/fonts, so "a.ttf" loads assets/fonts/a.ttf; null keeps the
    // current typeface. Each call creates a new Typeface.
    if( nameFont != null) typeface = Typeface.createFromAsset(context.assets, "fonts/${nameFont}")
}

@BindingAdapter("typeFont")
fun Button.setTypeFont( nameFont: String? ){
    if( nameFont != null) typeface = Typeface.createFromAsset(context.assets, "fonts/${nameFont}")
}

@BindingAdapter("typeFont")
fun TextInputEditText.setTypeFont( nameFont: String? ){
    if( nameFont != null) typeface = Typeface.createFromAsset(context.assets, "fonts/${nameFont}")
}
