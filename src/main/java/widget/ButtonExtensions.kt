@file:JvmName("ButtonExtensionsKt")

package widget

import android.widget.Button

/**
 * Enables or disables a form's main button; a disabled button takes no taps.
 */
fun Button.setButtonEnabled(enabled: Boolean) {
    isEnabled = enabled
}
