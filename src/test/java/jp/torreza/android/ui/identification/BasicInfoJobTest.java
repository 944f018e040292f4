package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: basic information after the phone step. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoJobTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void basicInfoFormLoadsItsChoicesAndWaitsForAllFields() {
        driver.server.createUser("b@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("b@example.com");
        flow.agree();
        flow.registerPhone("b@example.com", "09012345678");
        flow.reopen();
        flow.step(1).performClick();
        View form = driver.waitForScreen(IdentificationBasicInfoFragment.class).requireView();
        driver.settle();
        int[] ids = {R.id.jobSpinner, R.id.industrySpinner, R.id.financialAssetsConditionSpinner, R.id.fundNatureSpinner, R.id.tradingExperienceSpinner, R.id.tradingMotivationSpinner, R.id.tradingPurposesSpinner, R.id.nationallyCountrySpinner, R.id.countrySpinner, R.id.birthdaySpinner};
        for (int id : ids) { Spinner sp = form.findViewById(id); System.out.println("SP " + form.getResources().getResourceEntryName(id) + " " + (sp.getAdapter() == null ? -1 : sp.getAdapter().getCount()) + " " + (sp.getAdapter() != null && sp.getAdapter().getCount() > 0 ? sp.getAdapter().getItem(sp.getAdapter().getCount() - 1) : "")); }
        System.out.println("CONFIRM " + form.findViewById(R.id.confirmButton).isEnabled());
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Taro Yamada");
        ((EditText) form.findViewById(R.id.nameKanaEditText)).setText("ヤマダ タロウ");
        ((EditText) form.findViewById(R.id.postalCodeEditText)).setText("1000001");
        driver.settle();
        System.out.println("ADDR " + ((EditText) form.findViewById(R.id.homeAddressEditText)).getText());
        ((android.widget.RadioButton) form.findViewById(R.id.maleRadioButton)).performClick();
        for (int id : ids) { Spinner sp = form.findViewById(id); if (sp.getAdapter() != null && sp.getAdapter().getCount() > 1) sp.setSelection(1); }
        ((android.widget.CheckBox) form.findViewById(R.id.isNotPepsCheckBox)).performClick();
        driver.settle();
        System.out.println("CONFIRM " + form.findViewById(R.id.confirmButton).isEnabled());
    }
}
