package app.callback;

import java.util.Map;

import app.ui.binding.ReceiveBinding;
import app.ui.binding.SendBinding;
import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.exchange.sendreceive.receive.BitcoinAddressGeneratedStatus;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;

/**
 * Renders a screen's output on its views; kind picks the screen (0: the send button's enabled
 * state, 1: the receive screen's BTC address). Nothing is drawn while the screen has no binding.
 */
public final class FragmentResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public FragmentResultConsumer(SendFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public FragmentResultConsumer(ReceiveFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            SendBinding binding = (SendBinding) ((SendFragment) target).binding;
            if (binding != null) {
                binding.sendButton.setEnabled((Boolean) value);
            }
            return;
        }
        ReceiveFragment fragment = (ReceiveFragment) target;
        ReceiveBinding binding = (ReceiveBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        CurrencyAddress currencyAddress = (CurrencyAddress) value;
        fragment.hideAllViews();
        Map<String, String> addresses = currencyAddress.addresses;
        String address = addresses.get("BTC");
        if (address == null && !addresses.isEmpty()) {
            address = addresses.values().iterator().next();
        }
        BitcoinAddressGeneratedStatus status = currencyAddress.bitcoinAddressGeneratedStatus;
        // No address yet: the description and the generate button. An old address only: it is
        // shown with the warning, and a new one can be generated. A new address: shown with its
        // QR code and the copy button.
        binding.descriptionTextView.setVisibility(View.VISIBLE);
        if (address == null || status == BitcoinAddressGeneratedStatus.HAS_NO_ADDRESS) {
            binding.addressGenerateButton.setVisibility(View.VISIBLE);
            return;
        }
        binding.addressTextView.setText(address);
        binding.addressTextView.setVisibility(View.VISIBLE);
        binding.addressCopyButton.setVisibility(View.VISIBLE);
        binding.qrCodeTitleTextView.setVisibility(View.VISIBLE);
        binding.qrCodeImageView.setVisibility(View.VISIBLE);
        binding.qrCodeImageView.setContentDescription(address);
        binding.qrCodeImageView.setImageBitmap(qrCode(address));
        if (status == BitcoinAddressGeneratedStatus.HAS_OLD_ADDRESS_ONLY) {
            binding.warningTextView.setVisibility(View.VISIBLE);
            binding.addressGenerateButton.setVisibility(View.VISIBLE);
        }
    }

    /** The address as a QR code bitmap (QR_CODE_SIZE pixels square), or null when it can't be encoded. */
    public static Bitmap qrCode(String address) {
        try {
            return new BarcodeEncoder().encodeBitmap(address, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static final int QR_CODE_SIZE = 512;
}
