package jp.torreza.android.ui.identification;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeDocTest {
    private final AppDriver driver = new AppDriver();
    private final IdentificationFlow flow = new IdentificationFlow(driver);

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void probe() {
        driver.server.createUser("d@example.com", IdentificationFlow.PASSWORD, false);
        flow.signInAndOpenIdentification("d@example.com");
        flow.agree();
        flow.step(2).performClick();
        driver.settle();
        System.out.println("SCREEN " + driver.screen());
        androidx.recyclerview.widget.RecyclerView list = driver.screen().requireView().findViewById(R.id.documentListView);
        System.out.println("DOCS " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        for (int k = 0; k < list.getChildCount(); k++) System.out.println("ROW " + k + " " + dump(list.getChildAt(k)));
        android.view.Menu m = ((androidx.appcompat.widget.Toolbar) driver.screen().requireView().findViewById(R.id.topAppBar)).getMenu();
        for (int k = 0; k < m.size(); k++) System.out.println("MENU " + m.getItem(k) + " " + m.getItem(k).getItemId());
        list.getChildAt(0).performClick();
        driver.settle();
        System.out.println("SCREEN2 " + driver.screen() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DLG showing " + d.isShowing() + " " + dump(d.getWindow().getDecorView()));
        flow.confirmDialog();
        driver.settle();
        System.out.println("SCREEN3 " + driver.screen());
        android.app.AlertDialog d2 = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DLG2 same " + (d2 == d) + " showing " + d2.isShowing() + " " + dump(d2.getWindow().getDecorView()));
        flow.confirmDialog();
        driver.waitFor(() -> !(driver.screen() instanceof jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment));
        System.out.println("SCREEN4 " + driver.screen());
        android.app.Dialog d3 = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DLG3 " + (d3 == d2) + " " + d3.isShowing() + " " + dump(d3.getWindow().getDecorView()) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        if (driver.screen().getView() != null) System.out.println("VIEW " + dump(driver.screen().requireView()));
        driver.screen().requireView().findViewById(R.id.nextButton).performClick();
        driver.settle();
        driver.settle();
        System.out.println("SCREEN5 " + driver.screen() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dlg " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        if (driver.screen().getView() != null) System.out.println("VIEW " + dump(driver.screen().requireView()));
    }

    static String dump(android.view.View v) {
        if (v instanceof android.widget.TextView) return "[" + ((android.widget.TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
