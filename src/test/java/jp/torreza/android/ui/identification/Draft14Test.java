package jp.torreza.android.ui.identification;

import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Draft14Test {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static android.widget.ListView find(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) { android.view.ViewGroup g = (android.view.ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) { android.widget.ListView r = find(g.getChildAt(i)); if (r != null) return r; } }
        return null;
    }

    @Test
    public void fill() {
        driver.server.createUser("b@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("b@example.com");
        flow.agree();
        flow.registerPhone("b@example.com", "09012345678");
        flow.reopen();
        flow.step(1).performClick();
        IdentificationBasicInfoFragment f = driver.waitForScreen(IdentificationBasicInfoFragment.class);
        View form = f.requireView();
        Spinner jobs = form.findViewById(R.id.jobSpinner);
        assertTrue(driver.waitFor(() -> jobs.getAdapter().getCount() == 8));
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Taro Yamada");
        ((EditText) form.findViewById(R.id.nameKanaEditText)).setText("ヤマダ タロウ");
        touch(form.findViewById(R.id.birthdaySpinner));
        driver.settle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        d.updateDate(1990, 4, 1);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
        form.findViewById(R.id.maleRadioButton).performClick();
        ((Spinner) form.findViewById(R.id.nationallyCountrySpinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.countrySpinner)).setSelection(1);
        ((EditText) form.findViewById(R.id.postalCodeEditText)).setText("1000001");
        EditText address = form.findViewById(R.id.homeAddressEditText);
        assertTrue(driver.waitFor(() -> address.getText().length() > 0));
        jobs.setSelection(1);
        driver.settle();
        ((Spinner) form.findViewById(R.id.industrySpinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.financialAssetsConditionSpinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.fundNatureSpinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.tradingExperienceSpinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.tradingMotivationSpinner)).setSelection(1);
        driver.settle();
        touch(form.findViewById(R.id.tradingPurposesSpinner));
        driver.settle();
        android.app.AlertDialog p = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("PURPOSE " + p);
        android.widget.ListView lv = find(p.getWindow().getDecorView()); lv.performItemClick(null, 0, 0);
        p.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
        form.findViewById(R.id.isNotPepsCheckBox).performClick();
        driver.settle();
        System.out.println("LAYOUT " + form.getWidth() + " " + jobs.getWidth() + " " + jobs.isAttachedToWindow() + " " + jobs.getSelectedItemPosition()+ " " + jobs.isLayoutRequested()); System.out.println("ENABLED " + form.findViewById(R.id.confirmButton).isEnabled());
        form.findViewById(R.id.confirmButton).performClick();
        driver.settle();
        System.out.println("SCREEN " + driver.screen()); android.os.Bundle b = driver.screen().getArguments(); for (String k : b.keySet()) System.out.println("ARG " + k + "=" + String.valueOf(b.get(k)).substring(0,Math.min(60,String.valueOf(b.get(k)).length())));
        driver.screen().requireView().findViewById(R.id.confirmButton).performClick(); driver.settle(); driver.settle(); System.out.println("AFTER " + driver.screen()); android.app.Dialog dd = ShadowDialog.getLatestDialog(); System.out.println("DLG " + dd + " " + (dd != null && dd.isShowing()));
    }
}
