/*
 * Collects the views of one form screen into final fields: a toolbar, a run of spinners including
 * separate year, month and day ones, text inputs with their input layouts, radio and check
 * controls, two action buttons, and a nested RetryBinding for the empty or retry view. The single
 * constructor receives every view already found and stores it, and getRoot() returns the
 * CoordinatorLayout root. No lookup, listener or validation happens here, so screen code reads
 * selections and entered text through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class TransferFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView labelView;

  /**
   * The only AppCompatSpinner field. AppCompatSpinner extends Spinner, so code written against
   * Spinner also works on it.
   */
  @NonNull
  public final AppCompatSpinner bankSpinner;

  /**
   * This is a nested binding, not a View. Its getRoot() gives the view that holds the empty or retry
   * content.
   */
  @NonNull
  public final RetryBinding emptyState;

  @NonNull
  public final MaterialRadioButton altRadioButton;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner currencySpinner;

  /**
   * A RadioGroup keeps a single checked RadioButton only among its own child buttons, and
   * MaterialRadioButton is a RadioButton. The layout sets which of the two radio fields are its
   * children.
   */
  @NonNull
  public final RadioGroup optionRadioGroup;

  @NonNull
  public final TextInputEditText memoInput;

  /**
   * A TextInputLayout shows the hint, error and counter for the edit field inside it; the entered
   * text itself is read from a TextInputEditText field.
   */
  @NonNull
  public final TextInputLayout memoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner networkSpinner;

  /**
   * AppCompatCheckBox extends CheckBox, so isChecked() reads its state.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final Spinner paymentSpinner;

  @NonNull
  public final MaterialRadioButton typeRadioButton;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final Spinner contentSpinner;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Year, month and day are three separate Spinners, so a date is read as three selections, and
   * the caller, not this class, checks that they combine into a valid date.
   */
  @NonNull
  public final Spinner yearSpinner;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final Spinner daySpinner;

  /**
   * Arguments are positional, and many share a type: nine Spinners, five TextInputEditTexts, five
   * TextInputLayouts, three TextViews, two Buttons and two MaterialRadioButtons. Swapping two of
   * one type compiles and binds the wrong view, so callers must follow this order exactly.
   */
  public TransferFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView headerView, @NonNull Spinner accountSpinner,
      @NonNull TextInputEditText amountInput, @NonNull TextInputLayout amountLayout,
      @NonNull Button nextButton, @NonNull TextView labelView,
      @NonNull AppCompatSpinner bankSpinner, @NonNull RetryBinding emptyState,
      @NonNull MaterialRadioButton altRadioButton, @NonNull Spinner categorySpinner,
      @NonNull Spinner currencySpinner, @NonNull RadioGroup optionRadioGroup,
      @NonNull TextInputEditText memoInput, @NonNull TextInputLayout memoLayout,
      @NonNull LinearLayout contentLayout, @NonNull Spinner networkSpinner,
      @NonNull AppCompatCheckBox checkBox, @NonNull Spinner paymentSpinner,
      @NonNull MaterialRadioButton typeRadioButton, @NonNull TextInputEditText firstInput,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputLayout secondInputLayout, @NonNull Spinner contentSpinner,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputLayout thirdInputLayout,
      @NonNull Button submitButton, @NonNull TextView titleView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialToolbar toolbar,
      @NonNull Spinner yearSpinner, @NonNull Spinner monthSpinner,
      @NonNull Spinner daySpinner) {
    // Each field is final and set once here; nothing checks the arguments for null despite the
    // @NonNull marks.
    this.rootView = rootView;
    this.headerView = headerView;
    this.accountSpinner = accountSpinner;
    this.amountInput = amountInput;
    this.nextButton = nextButton;
    this.labelView = labelView;
    this.bankSpinner = bankSpinner;
    // Kept as the whole nested binding object; RetryBinding's own constructor has set its fields
    // before it is passed in.
    this.emptyState = emptyState;
    this.altRadioButton = altRadioButton;
    this.categorySpinner = categorySpinner;
    this.currencySpinner = currencySpinner;
    this.optionRadioGroup = optionRadioGroup;
    this.memoInput = memoInput;
    this.memoLayout = memoLayout;
    this.contentLayout = contentLayout;
    this.networkSpinner = networkSpinner;
    this.checkBox = checkBox;
    this.paymentSpinner = paymentSpinner;
    this.typeRadioButton = typeRadioButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.contentSpinner = contentSpinner;
    this.thirdInput = thirdInput;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.yearSpinner = yearSpinner;
    this.monthSpinner = monthSpinner;
    this.daySpinner = daySpinner;
  }

  /**
   * Returns the CoordinatorLayout root widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
