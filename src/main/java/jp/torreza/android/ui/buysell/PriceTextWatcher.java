/*
 * Filters edits to the buy price field. While the field lacks focus, a change is only recorded.
 * Typed input is limited to one decimal point and to fewer than maxInputLength characters once
 * separators are stripped. An empty field is replaced by "0", which is always sent. Otherwise the
 * stripped value goes to textFieldValueChangedStream only when it differs from lastInputText. Each
 * setText inside the method re-enters this watcher.
 */
package jp.torreza.android.ui.buysell;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.BuyBinding;
import app.ui.util.TextFormatKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTextWatcher implements TextWatcher {
    public final BuyBinding binding;
    public final BuyFragment buyFragment;

    public PriceTextWatcher(BuyBinding binding, BuyFragment buyFragment) {
        super();
        this.binding = binding;
        this.buyFragment = buyFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = String.valueOf(s);

        // An unfocused field's change is stored as raw text, separators included, and nothing is
        // sent.
        if (!binding.buyPriceEditText.hasFocus()) {
            buyFragment.lastInputText = inputText;

            return;
        }

        // Captured before any branch updates it, so the later comparisons use the value from
        // before this edit.
        String lastInputText = buyFragment.lastInputText;
        // Splitting "1.2.3" on "." gives three parts, so the edit is rejected; "1.2" gives two and
        // passes.
        List<String> splitFormatted = StringsKt.split(inputText, new String[]{"."}, false, 0);

        if (splitFormatted.size() > 2) {
            // Restores the previous value, then moves the cursor to the end of the restored text.
            binding.buyPriceEditText.setText(lastInputText);
            TextInputEditText buyPriceEditText = binding.buyPriceEditText;

            Editable text = buyPriceEditText.getText();
            int length = text == null ? 0 : text.length();

            buyPriceEditText.setSelection(length);
            return;
        }

        String removedInputText = TextFormatKt.removeNumberSeparators(inputText);

        // With maxInputLength 12, a stripped "123456789012" (12 characters) is cut to
        // "12345678901". lastInputText is updated before setText, so the re-entrant call sees
        // equal text and returns.
        if (removedInputText.length() >= buyFragment.maxInputLength) {
            String _removedInputText = removedInputText.substring(0, buyFragment.maxInputLength - 1);
            Intrinsics.checkNotNullExpressionValue(_removedInputText, "this as java.lang.String\u2026ing(startIndex, endIndex)");

            buyFragment.lastInputText = _removedInputText;

            binding.buyPriceEditText.setText(_removedInputText);
            TextInputEditText buyPriceEditText = binding.buyPriceEditText;

            Editable text = buyPriceEditText.getText();
            int length = text == null ? 0 : text.length();

            buyPriceEditText.setSelection(length);
            // The cut value is sent only if it differs from the value held before this edit.
            if (!Intrinsics.areEqual(lastInputText, _removedInputText)) {
                buyFragment.textFieldValueChangedStream.accept(_removedInputText);
            }
            return;
        }
        // An empty field is turned into "0". The nested call then matches lastInputText and
        // returns; the "0" is sent once here, so the amount typed before is not kept.
        if (Intrinsics.areEqual(removedInputText, "")) {
            buyFragment.lastInputText = "0";

            binding.buyPriceEditText.setText("0");
            TextInputEditText buyPriceEditText = binding.buyPriceEditText;

            Editable text = buyPriceEditText.getText();
            int length = text == null ? 0 : text.length();

            buyPriceEditText.setSelection(length);
            buyFragment.textFieldValueChangedStream.accept("0");
            return;
        }
        // An edit whose stripped value matches the last one sends nothing, so repeated values
        // never reach the stream.
        if (Intrinsics.areEqual(lastInputText, removedInputText)) {
            return;
        }
        buyFragment.lastInputText = removedInputText;
        buyFragment.textFieldValueChangedStream.accept(removedInputText);
    }
}
