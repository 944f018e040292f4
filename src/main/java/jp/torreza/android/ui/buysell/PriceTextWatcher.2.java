package jp.torreza.android.ui.buysell;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.SellBinding;

import java.util.List;

import ln.o_2;

import app.ui.util.TextFormatKt;

import yk.h_2;

/**
 * Cleans the price text as the user types and emits accepted values on the fragment's
 * textFieldValueChangedStream. Every rewrite of the field moves the cursor to the end.
 */
public final class PriceTextWatcher implements TextWatcher {

    public final SellBinding binding;
    public final SellFragment fragment;

    public PriceTextWatcher(SellBinding binding, SellFragment fragment) {
       this.binding = binding;
       this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        // Edits made without focus only become the new baseline. They are never checked or
        // emitted.
        if (!binding.sellPriceEditText.hasFocus()) {
            fragment.lastPriceText = text;
            return;
        }

        String currentText = fragment.lastPriceText;
        if (!h_2.a(currentText, text)) {
            List<String> dotList = o_2.f0(text, new String[]{"."}, false, 0, 6);
            // A second "." splits the text into three or more parts, e.g. "1.2.3" gives three. The
            // previous text is put back instead.
            if (dotList.size() > 2) {
                binding.sellPriceEditText.setText(currentText);
                binding.sellPriceEditText.setSelection(
                        binding.sellPriceEditText.getText() != null ? binding.sellPriceEditText.getText().length() : 0);
                return;
            }

            String newText = TextFormatKt.removeNumberSeparators(text);

            // 文字数制限のため、1文字欠ける
            if (newText.length() >= fragment.maxInputLength) {
                // Example: the 12 characters "123456789012" become "12345678901". The cut text is
                // stored and shown but not emitted.
                newText = newText.substring(0, fragment.maxInputLength - 1);
                fragment.lastPriceText = newText;
                binding.sellPriceEditText.setText(newText);
                binding.sellPriceEditText.setSelection(
                        binding.sellPriceEditText.getText() != null ?  binding.sellPriceEditText.getText().length() : 0);
                return;
            } else if (h_2.a(newText, "")) {
                // 0の入力にする
                fragment.lastPriceText = "0";
                // An emptied field is rewritten as "0" and recorded, without emitting.
                binding.sellPriceEditText.setText("0");
                binding.sellPriceEditText.setSelection(
                        binding.sellPriceEditText.getText() != null ? binding.sellPriceEditText.getText().length() : 0);
                return;
            }

            if (!h_2.a(currentText, newText)) {
                fragment.lastPriceText = newText;
                fragment.textFieldValueChangedStream.accept(newText);
                return;
            }
        }
    }
}
