/*
 * Holds the views of a bank account settings form. It has text fields and input layouts for bank
 * name, branch code, branch name, account number and extra entries, plus two spinners, two
 * checkboxes, two buttons, a message text, a footer, a toolbar and a nested RetryBinding. The
 * constructor only copies references, and getRoot returns the CoordinatorLayout that contains
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextInputEditText bankAccountNumberEditText;

    @NonNull
    public final TextInputLayout bankAccountNumberLayout;

    @NonNull
    public final TextInputEditText bankBranchCodeEditText;

    /**
     * This is a LinearLayout, not a TextInputLayout like the other layout fields, so
     * TextInputLayout methods such as setError are not available on it.
     */
    @NonNull
    public final LinearLayout bankBranchNameLayout;

    @NonNull
    public final TextInputEditText bankBranchNameEditText;

    @NonNull
    public final TextInputLayout bankLayout;

    @NonNull
    public final TextInputEditText bankNameEditText;

    @NonNull
    public final TextInputLayout branchCodeLayout;

    @NonNull
    public final TextInputEditText heightBranchEditText;

    @NonNull
    public final TextInputLayout heightBranchLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final AppCompatCheckBox rememberCheckBox;

    /**
     * A nested binding for an included layout; its own fields give access to the views inside it.
     */
    @NonNull
    public final RetryBinding contentBinding;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * These are two separate Spinner views, and the constructor takes accountSpinner first and
     * depositAccountTypeSpinner second; reading a selection from the wrong one gives the other
     * list's value.
     */
    @NonNull
    public final Spinner accountSpinner;

    @NonNull
    public final Spinner depositAccountTypeSpinner;

    @NonNull
    public final TextInputEditText additionalEditText;

    @NonNull
    public final TextInputLayout additionalLayout;

    /**
     * agreeCheckBox and rememberCheckBox are both AppCompatCheckBox. Their checked state is read
     * straight from the view, since no field here mirrors it.
     */
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final TextInputEditText heightPrice1EditText;

    /**
     * The constructor takes twenty-six views by position. Seven TextInputEditText and seven
     * TextInputLayout arguments share their types, as do the two buttons and the two checkboxes,
     * so a swapped pair still compiles. Keep the argument order aligned with this list when adding
     * a view.
     */
    public SettingsFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText bankAccountNumberEditText,
            @NonNull TextInputLayout bankAccountNumberLayout,
            @NonNull TextInputEditText bankBranchCodeEditText,
            @NonNull TextInputLayout bankBranchLayout,
            @NonNull LinearLayout bankBranchNameLayout,
            @NonNull TextInputEditText bankBranchNameEditText,
            @NonNull TextInputLayout bankLayout, @NonNull TextInputEditText bankNameEditText,
            @NonNull TextInputLayout branchCodeLayout,
            @NonNull TextInputEditText heightBranchEditText,
            @NonNull TextInputLayout heightBranchLayout, @NonNull Button button,
            @NonNull AppCompatCheckBox rememberCheckBox, @NonNull RetryBinding contentBinding,
            @NonNull Button secondButton, @NonNull TextView messageTextView,
            @NonNull LinearLayout footerLayout, @NonNull MaterialToolbar toolbar,
            @NonNull Spinner accountSpinner, @NonNull Spinner depositAccountTypeSpinner,
            @NonNull TextInputEditText additionalEditText,
            @NonNull TextInputLayout additionalLayout,
            @NonNull AppCompatCheckBox agreeCheckBox, @NonNull TextInputEditText heightPrice1EditText,
            @NonNull TextInputLayout heightPrice1Layout) {
        this.rootView = rootView;
        this.bankAccountNumberEditText = bankAccountNumberEditText;
        this.bankAccountNumberLayout = bankAccountNumberLayout;
        this.bankBranchCodeEditText = bankBranchCodeEditText;
        this.bankBranchNameLayout = bankBranchNameLayout;
        this.bankBranchNameEditText = bankBranchNameEditText;
        this.bankLayout = bankLayout;
        this.bankNameEditText = bankNameEditText;
        this.branchCodeLayout = branchCodeLayout;
        this.heightBranchEditText = heightBranchEditText;
        this.heightBranchLayout = heightBranchLayout;
        // button and secondButton are both plain Buttons assigned in this order, so reading the
        // wrong field gives the other action's view.
        this.button = button;
        this.rememberCheckBox = rememberCheckBox;
        this.contentBinding = contentBinding;
        this.secondButton = secondButton;
        this.messageTextView = messageTextView;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.accountSpinner = accountSpinner;
        this.depositAccountTypeSpinner = depositAccountTypeSpinner;
        this.additionalEditText = additionalEditText;
        this.additionalLayout = additionalLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.heightPrice1EditText = heightPrice1EditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
