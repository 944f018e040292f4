package jp.torreza.android.ui.identification;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Draft14Test {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void fill() {
        driver.server.createUser("b@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("b@example.com");
        View form = flow.openBasicInfo("b@example.com");
        flow.fillBasicInfo(form, 7);
        System.out.println("ENABLED " + form.findViewById(R.id.confirmButton).isEnabled());
        form.findViewById(R.id.confirmButton).performClick();
        driver.settle();
        System.out.println("SCREEN " + driver.screen());
        View add = driver.screen().requireView();
        driver.settle();
        System.out.println("ADD ENABLED " + add.findViewById(R.id.confirmButton).isEnabled());
        flow.touch(add.findViewById(R.id.tradingCurrencySpinner));
        android.app.AlertDialog cur = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("CURDLG " + cur + " " + flow.listIn(cur.getWindow().getDecorView()).getCount() + " err " + add.findViewById(R.id.errorLayout).getVisibility());
        flow.listIn(cur.getWindow().getDecorView()).performItemClick(null, 0, 0);
        cur.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
        android.widget.Spinner fr = add.findViewById(R.id.tradingFrequencySpinner);
        driver.waitFor(() -> fr.getAdapter().getCount() > 1);
        System.out.println("FREQ " + fr.getAdapter().getCount() + " " + fr.getAdapter().getItem(0));
        flow.select(add, R.id.tradingFrequencySpinner, 1);
        ((EditText) add.findViewById(R.id.companyNameEditText)).setText("Example Co.");
        ((EditText) add.findViewById(R.id.companyDetailsEditText)).setText("Software");
        ((EditText) add.findViewById(R.id.companyPostalCodeEditText)).setText("1000001");
        driver.settle();
        System.out.println("ADDR " + ((EditText) add.findViewById(R.id.companyAddressEditText)).getText());
        ((EditText) add.findViewById(R.id.companyPhoneNumberEditText)).setText("0312345678");
        ((EditText) add.findViewById(R.id.workDepartmentEditText)).setText("Sales");
        ((EditText) add.findViewById(R.id.workPositionEditText)).setText("Staff");
        driver.settle();
        System.out.println("ADD ENABLED " + add.findViewById(R.id.confirmButton).isEnabled());
        add.findViewById(R.id.confirmButton).performClick(); driver.settle();
        System.out.println("SCREEN " + driver.screen());
        driver.screen().requireView().findViewById(R.id.confirmButton).performClick(); driver.settle(); driver.settle();
        System.out.println("AFTER " + driver.screen()); android.app.Dialog dd = ShadowDialog.getLatestDialog(); System.out.println("DLG " + dd + " " + (dd != null && dd.isShowing()));
    }
}
