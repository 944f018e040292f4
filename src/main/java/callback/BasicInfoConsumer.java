package callback;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.binding.EkycDocumentShootingBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;

/**
 * Shows the basic info the user entered earlier on the e-KYC document shooting screen, so it can
 * be checked against the document being photographed: name, birthday, home address and building.
 * The building row and its separator are hidden when no building was entered. While the screen
 * holds no binding, nothing changes.
 */
public final class BasicInfoConsumer implements Consumer<BasicInfo> {
    private final IdentificationEkycDocumentShootingFragment fragment;

    public BasicInfoConsumer(IdentificationEkycDocumentShootingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BasicInfo info) {
        EkycDocumentShootingBinding binding = (EkycDocumentShootingBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        binding.nameTextView.setText(info.getName());
        binding.birthdayTextView.setText(info.getBirthday() == null ? ""
                : new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(info.getBirthday()));
        binding.homeAddressTextView.setText(info.getHomeAddress());
        boolean hasBuilding = !info.getBuilding().isEmpty();
        binding.buildingTextView.setText(info.getBuilding());
        binding.buildingLayout.setVisibility(hasBuilding ? View.VISIBLE : View.GONE);
        binding.identificationEKycBuildingSeparator.setVisibility(hasBuilding ? View.VISIBLE : View.GONE);
    }
}
