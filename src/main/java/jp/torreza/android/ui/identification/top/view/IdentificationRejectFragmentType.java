/*
 * Enumerates two kinds, INFO and FILE; @Keep stops code shrinkers from removing or renaming the
 * constants.
 */
package jp.torreza.android.ui.identification.top.view;

import androidx.annotation.Keep;

@Keep
public enum IdentificationRejectFragmentType {
    INFO,
    FILE
}
