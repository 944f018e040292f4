/*
 * Two options, NONE and TELEPHONE, whose names @Keep protects from code shrinking.
 */
package jp.torreza.android.entity.application.ui;

import androidx.annotation.Keep;

@Keep
public enum WebOptionButtonType {
    NONE,
    TELEPHONE
}
