/*
 * Reacts to each edit of the authentication code field. It enables the send button only when the
 * text is exactly six characters long and forwards the text, complete or not, to the fragment's
 * authCodeTextEditStream. Example: 12345 disables the button, 123456 enables it, 1234567 disables
 * it again. Letters count like digits.
 */
package jp.torreza.android.ui.account.setting.twofactorauth;

import com.jakewharton.rxrelay3.PublishRelay;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.TwoFactorAuthSettingBinding;

public final class TwoFactorAuthSettingFragment$AuthCodeWatcher implements TextWatcher {
   public final TwoFactorAuthSettingBinding binding;
   public final TwoFactorAuthSettingFragment fragment;

   public TwoFactorAuthSettingFragment$AuthCodeWatcher(TwoFactorAuthSettingBinding binding, TwoFactorAuthSettingFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable s) {
      CharSequence authCode = String.valueOf(s);
      // Sending is only possible with a six-character code
      this.binding.sendButton.setEnabled(authCode.length() == 6);
      ((PublishRelay)this.fragment.authCodeTextEditStream).accept(authCode);
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
