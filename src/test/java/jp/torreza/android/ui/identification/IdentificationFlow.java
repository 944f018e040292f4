package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSFragment;
import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;

import org.robolectric.shadows.ShadowDialog;

/** Test steps of the identification jobs: a signed-in user on the identification tab, and the steps a user takes there. */
final class IdentificationFlow {
    static final String PASSWORD = "Passw0rd!";
    /** The name the document list shows for the driver's licence. */
    static final String DRIVER_LICENSE = "Identification document driver license";
    private final AppDriver driver;
    private android.app.Dialog answered;

    IdentificationFlow(AppDriver driver) {
        this.driver = driver;
    }

    /**
     * Signs the user in through the app's sign-in screen (a new user has opened the mailed
     * confirmation link first) and opens the identification tab.
     */
    void signInAndOpenIdentification(String email) {
        driver.server.confirmEmail(email);
        driver.signIn(email, PASSWORD);
        android.view.Menu menu = driver.activity.getBinding().bottomNavigation.getMenu();
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.identification) != null));
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
        driver.settle();
    }

    /** Waits for a dialog other than the one last answered here to show; it becomes the answered one. */
    AlertDialog dialog() {
        answered = driver.waitForDialog(answered);
        return (AlertDialog) answered;
    }

    /** Taps the positive button of the next dialog on top. */
    void confirmDialog() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Agrees to the documents: the box, the button, the confirmation. */
    IdentificationTopFragment agree() {
        View v = driver.waitForScreen(AgreementDocumentListFragment.class).requireView();
        ((android.widget.CheckBox) v.findViewById(R.id.checkAgreementCheckBox)).performClick();
        v.findViewById(R.id.agreeButton).performClick();
        confirmDialog();
        return driver.waitForScreen(IdentificationTopFragment.class);
    }

    /** Registers the phone number from the top screen's first step, with the code the server sent. */
    void registerPhone(String email, String phone) {
        tap(0);
        View v = driver.waitForScreen(IdentificationAuthSMSFragment.class).requireView();
        ((EditText) v.findViewById(R.id.phoneNumberEditText)).setText(phone);
        v.findViewById(R.id.nextButton).performClick();
        confirmDialog();
        v = driver.waitForScreen(IdentificationAuthSMSVerifyFragment.class).requireView();
        ((EditText) v.findViewById(R.id.authCodeEditText)).setText(driver.server.lastCodeFor(email, "phone"));
        v.findViewById(R.id.authButton).performClick();
        driver.waitFor(() -> !(driver.screen() instanceof IdentificationAuthSMSVerifyFragment));
    }

    /** The card of a step (0, 1, 2) on the top screen. */
    View step(int index) {
        IdentificationTopFragment top = driver.waitForScreen(IdentificationTopFragment.class);
        androidx.recyclerview.widget.RecyclerView steps = top.requireView().findViewById(R.id.identificationStepListView);
        // The rows show the step of the server's status once it has come in and the list has
        // been laid out again (on a later frame).
        driver.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return top.getAdapter().step != null && steps.getChildCount() == 3 && !steps.isLayoutRequested();
        });
        return steps.getChildAt(index).findViewById(R.id.stepCardView);
    }

    /**
     * Taps the card of a step until the top screen gives way. The top screen drops a tap (at once,
     * on the main thread) until the user's data it loaded has also been saved in the background.
     */
    void tap(int index) {
        step(index);
        driver.waitFor(() -> {
            if (!(driver.screen() instanceof IdentificationTopFragment)) {
                return true;
            }
            step(index).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            return !(driver.screen() instanceof IdentificationTopFragment);
        });
    }

    /** Opens the status check again, as the tab does when it is selected anew. */
    void reopen() {
        driver.nav().navigate(R.id.toIdentificationStatusCheckFragment);
        driver.settle();
    }

    /** Opens the document step of the top screen; a user without nationality on file gets the residence documents. */
    androidx.recyclerview.widget.RecyclerView openDocumentChoice() {
        tap(2);
        View screen = driver.waitForScreen(jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment.class).requireView();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.documentListView);
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        return list;
    }

    /** Registers the phone, then opens the basic information step of the top screen. */
    View openBasicInfo(String email) {
        agree();
        registerPhone(email, "09012345678");
        reopen();
        tap(1);
        View form = driver.waitForScreen(jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment.class).requireView();
        android.widget.Spinner jobs = form.findViewById(R.id.jobSpinner);
        assertTrue(driver.waitFor(() -> jobs.getAdapter().getCount() > 1));
        return form;
    }

    /** Confirms the filled basic information form and opens the top screen anew. */
    void confirmBasicInfo(View form) {
        form.findViewById(R.id.confirmButton).performClick();
        androidx.recyclerview.widget.RecyclerView rows = driver.waitForScreen(jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment.class).requireView().findViewById(R.id.confirmListView);
        assertTrue(driver.waitFor(() -> rows.getAdapter().getItemCount() > 0));
        driver.screen().requireView().findViewById(R.id.confirmButton).performClick();
        driver.waitForScreen(IdentificationTopFragment.class);
        reopen();
    }

    /**
     * Fills the basic information form as a user does: texts, the birthday picker, gender, the
     * drop-downs (position 1 of each, Japan for both countries; the job at jobPosition), the
     * trading purpose dialog (its first purpose) and the PEPs box.
     */
    void fillBasicInfo(View form, int jobPosition) {
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Taro Yamada");
        ((EditText) form.findViewById(R.id.nameKanaEditText)).setText("ヤマダ タロウ");
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) pick(form.findViewById(R.id.birthdaySpinner));
        picker.updateDate(1990, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        form.findViewById(R.id.maleRadioButton).performClick();
        ((EditText) form.findViewById(R.id.postalCodeEditText)).setText("1000001");
        EditText address = form.findViewById(R.id.homeAddressEditText);
        assertTrue(driver.waitFor(() -> address.getText().length() > 0));
        select(form, R.id.nationallyCountrySpinner, 1);
        select(form, R.id.countrySpinner, 1);
        select(form, R.id.jobSpinner, jobPosition);
        select(form, R.id.industrySpinner, 1);
        select(form, R.id.financialAssetsConditionSpinner, 1);
        select(form, R.id.fundNatureSpinner, 1);
        select(form, R.id.tradingExperienceSpinner, 1);
        select(form, R.id.tradingMotivationSpinner, 1);
        android.app.AlertDialog purposes = (android.app.AlertDialog) pick(form.findViewById(R.id.tradingPurposesSpinner));
        listIn(purposes.getWindow().getDecorView()).performItemClick(null, 0, 0);
        purposes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.isNotPepsCheckBox).performClick();
        driver.settle();
    }

    void select(View form, int spinner, int position) {
        ((android.widget.Spinner) form.findViewById(spinner)).setSelection(position);
        driver.settle();
    }

    /** A tap (its ending touch event) on a view that opens a picker on touch. */
    void touch(View view) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        driver.settle();
    }

    /** A tap on a view that opens a picker dialog; waits for the dialog and returns it. */
    android.app.Dialog pick(View view) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        touch(view);
        return driver.waitForDialog(before);
    }

    static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView list = listIn(((android.view.ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Taps a shooting button and answers the chooser it opens as the camera app does: a generated
     * picture of a document in the camera intent's output file, then RESULT_OK.
     */
    void shoot(View screen, int button) throws java.io.IOException {
        screen.findViewById(button).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(driver.activity);
        assertTrue(driver.waitFor(() -> shadow.peekNextStartedActivityForResult() != null));
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        android.content.Intent camera = (android.content.Intent) request.intent.getParcelableArrayExtra(android.content.Intent.EXTRA_INITIAL_INTENTS)[0];
        jp.torreza.android.CameraFeed.photo(camera, jp.torreza.android.CameraFeed.document());
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, null);
        driver.settle();
    }

    /**
     * Chooses the document of that name in the document list and declines the eKYC shooting (the
     * camera allowed): the photo screen.
     */
    View documentPhotos(androidx.recyclerview.widget.RecyclerView documents, String document) {
        org.robolectric.Shadows.shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(driver.waitFor(() -> documents.getChildCount() > 0));
        AppDriver.row(documents, document).performClick();
        // "Shoot with eKYC?" answered no: the photos are taken instead.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return driver.waitForScreen(jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment.class).requireView();
    }

    /** Ticks the checks the photo screen shows and goes on once it lets the user. */
    void nextWithChecksTicked(View shooting) {
        for (int box : new int[] {R.id.readClearlyCheckBox, R.id.expirationDateCheckBox, R.id.backSideCheckBox}) {
            if (shooting.findViewById(box).isShown()) {
                shooting.findViewById(box).performClick();
            }
        }
        assertTrue(driver.waitFor(() -> shooting.findViewById(R.id.nextButton).isEnabled()));
        shooting.findViewById(R.id.nextButton).performClick();
    }

    /** The additional document screen: the kind at this row of the list, both sides shot, the checks ticked. */
    View addDocument(int kind) throws java.io.IOException {
        View additional = driver.waitForScreen(jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment.class).requireView();
        touch(additional.findViewById(R.id.selectDocumentSpinner));
        androidx.recyclerview.widget.RecyclerView kinds = driver.waitForScreen(jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument.IdentificationKycAdditionalDocumentSelectFragment.class)
                .requireView().findViewById(R.id.documentsMainListView);
        assertTrue(driver.waitFor(() -> kinds.getChildCount() > 0));
        kinds.getChildAt(kind).performClick();
        confirmDialog();
        View shot = driver.waitForScreen(jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment.class).requireView();
        shoot(shot, R.id.frontSideCameraButton);
        if (shot.findViewById(R.id.backSideCameraButton).isShown()) shoot(shot, R.id.backSideCameraButton);
        shot.findViewById(R.id.checkAddressCheckBox).performClick();
        shot.findViewById(R.id.expirationDateCheckBox).performClick();
        assertTrue(driver.waitFor(() -> shot.findViewById(R.id.nextButton).isEnabled()));
        return shot;
    }

    /**
     * After the document of the photo screen: two more documents, each chosen from the list (with
     * its confirmation) and shot; back on the top screen the set is sent after a confirmation and
     * the server reviews it.
     */
    void addDocumentsAndSend(String email) throws java.io.IOException {
        View second = addDocument(0);
        assertTrue(driver.waitFor(() -> ((android.widget.ImageView) second.findViewById(R.id.frontSideImageView)).getDrawable() != null));
        second.findViewById(R.id.nextButton).performClick();
        confirmDialog();
        addDocument(1).findViewById(R.id.nextButton).performClick();
        View top = driver.waitForScreen(IdentificationTopFragment.class).requireView();
        org.junit.Assert.assertEquals("before_submiting", driver.server.identity(email, "status"));
        top.findViewById(R.id.sendButton).performClick();
        confirmDialog();
        assertTrue(driver.waitFor(() -> "waiting_to_review".equals(driver.server.identity(email, "status"))));
    }
}
