/*
 * Holds the text of a price input field together with a flag saying whether the price was
 * corrected. The text may not be null, and both parts decide equality, hash and display.
 */
package jp.torreza.android.entity.domain.exchange.market.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PriceInputForm {

    public final String text;
    public final boolean isPriceCorrected;

    public PriceInputForm(String text, boolean isPriceCorrected) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isPriceCorrected = isPriceCorrected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceInputForm)) {
            return false;
        }
        PriceInputForm form = (PriceInputForm) o;
        if (!Intrinsics.areEqual(this.text, form.text)) {
            return false;
        }
        if (this.isPriceCorrected != form.isPriceCorrected) {
            return false;
        }
        return true;
    }

    
    public int hashCode() {
        // The text hash is multiplied by 31, then 1 is added when corrected. For text "a" (hash
        // 97) that gives 3007, or 3008 if corrected, so the flag alone separates forms with the
        // same text.
        return (this.isPriceCorrected ? 1 : 0) + (this.text.hashCode() * 31);
    }

    
    public String toString() {
        StringBuilder builder = new StringBuilder("PriceInputForm(text=");
        builder.append(this.text);
        builder.append(", isPriceCorrected=");
        builder.append(this.isPriceCorrected);
        builder.append(')');
        return builder.toString();
    }

}
