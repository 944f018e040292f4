package jp.torreza.android.ui.buysell;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.SellBinding;
import app.ui.util.TextFormatKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The sell screen's price watcher, which takes the SellBinding and SellFragment. It cleans the amount
 * text as the user types and emits accepted values on the fragment's textFieldValueChangedStream.
 * Every rewrite of the field moves the cursor to the end.
 */
public final class SellPriceTextWatcher implements TextWatcher {

    public final SellBinding binding;
    public final SellFragment fragment;

    public SellPriceTextWatcher(SellBinding binding, SellFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void moveCursorToEnd() {
        TextInputEditText editText = binding.sellPriceEditText;
        Editable text = editText.getText();
        editText.setSelection(text != null ? text.length() : 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        // Edits made without focus only become the new baseline. They are never checked or
        // emitted.
        if (!binding.sellPriceEditText.hasFocus()) {
            fragment.lastPriceText = text;
            return;
        }

        String currentText = fragment.lastPriceText;
        if (Intrinsics.areEqual(currentText, text)) {
            return;
        }
        List<String> dotList = StringsKt.split(text, new String[]{"."}, false, 0);
        // A second "." splits the text into three or more parts, e.g. "1.2.3" gives three. The
        // previous text is put back instead.
        if (dotList.size() > 2) {
            binding.sellPriceEditText.setText(currentText);
            moveCursorToEnd();
            return;
        }

        String newText = TextFormatKt.removeNumberSeparators(text);

        // 文字数制限のため、1文字欠ける
        if (newText.length() >= fragment.maxInputLength) {
            // Example: the 12 characters "123456789012" become "12345678901". The cut text is
            // stored, shown and emitted once here (the nested call matches it).
            newText = newText.substring(0, fragment.maxInputLength - 1);
            fragment.lastPriceText = newText;
            binding.sellPriceEditText.setText(newText);
            moveCursorToEnd();
            if (!Intrinsics.areEqual(currentText, newText)) {
                fragment.textFieldValueChangedStream.accept(newText);
            }
            return;
        } else if (Intrinsics.areEqual(newText, "")) {
            // 0の入力にする
            fragment.lastPriceText = "0";
            // An emptied field is rewritten as "0" and recorded; the "0" is emitted once here (the
            // nested call matches it), so the amount typed before is not kept.
            binding.sellPriceEditText.setText("0");
            moveCursorToEnd();
            fragment.textFieldValueChangedStream.accept("0");
            return;
        }

        if (!Intrinsics.areEqual(currentText, newText)) {
            fragment.lastPriceText = newText;
            fragment.textFieldValueChangedStream.accept(newText);
        }
    }
}
