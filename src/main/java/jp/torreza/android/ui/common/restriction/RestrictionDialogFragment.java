/*
 * Shows a bottom sheet that explains why an action is blocked, with its icon, title and buttons
 * all chosen from one RestrictionType given at construction. onCreateView inflates the sheet
 * layout, looks up its five required child views and keeps them in a MultiStateBinding.
 * onViewCreated reads that binding and fills it in three passes over the restriction: icon, then
 * title, then which of the three buttons are visible and what they say. Button labels come from
 * RestrictionType.getPrimaryButtonText, plus one sign-in label resolved here. onCreateView must
 * succeed first, since onViewCreated does nothing while the binding is null.
 */
package jp.torreza.android.ui.common.restriction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;



import kotlin.NoWhenBranchMatchedException;



import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.MultiStateBinding;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RestrictionDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Decides every visual choice made in onViewCreated and stays fixed for the lifetime of this
     * instance.
     */
    public final RestrictionType restriction;

    /**
     * Both callbacks are kept exactly as passed in, and they are public so the click listeners
     * built with this fragment can reach them.
     */
    public final Function0<Unit> onPrimaryAction;

    public final Function0<Unit> onSecondaryAction;

    /**
     * Null until onCreateView has found every required view; onViewCreated checks it before
     * touching any view.
     */
    public MultiStateBinding binding;

    public RestrictionDialogFragment(RestrictionType restriction, Function0<Unit> onPrimaryAction,
            Function0<Unit> onSecondaryAction) {
        this.restriction = restriction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it to the container itself.
        View view = inflater.inflate(R.layout.bottom_sheet_restriction, container, false);
        // i always holds the ID of the view looked up last, so when a lookup returns null the
        // exception below names that view; for example, a layout without secondaryButton fails
        // with i equal to R.id.secondaryButton.
        int i = R.id.iconImageView;
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
        if (iconImageView != null) {
            i = R.id.primaryButton;
            Button primaryButton = (Button) ViewBindings.findChildViewById(view, R.id.primaryButton);
            if (primaryButton != null) {
                i = R.id.primarySellButton;
                Button primarySellButton = (Button) ViewBindings.findChildViewById(view, R.id.primarySellButton);
                if (primarySellButton != null) {
                    i = R.id.secondaryButton;
                    Button secondaryButton = (Button) ViewBindings.findChildViewById(view, R.id.secondaryButton);
                    if (secondaryButton != null) {
                        i = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (titleTextView != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one; the binding is stored in the field before returning so that
                            // onViewCreated can find it.
                            binding = new MultiStateBinding((LinearLayout) view, iconImageView, primaryButton,
                                    primarySellButton, secondaryButton, titleTextView);
                            return binding.getRootLayout();
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the exception message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Copied to a local so the rest of the method works on one reference even if the field is
        // replaced meanwhile.
        final MultiStateBinding binding = this.binding;
        if (binding == null) {
            return;
        }

        // Icon
        ImageView imageView = binding.imageView;
        int iconRes;
        // Every constant has a case, so the default fires only if a constant is added to
        // RestrictionType without a case here; the three letter-waiting restrictions share one
        // icon and the four buy and sell check restrictions share another.
        switch (restriction) {
            case SIGN_IN:
                iconRes = R.drawable.icon_restrict_sign_in;
                break;
            case IDENTIFICATION:
                iconRes = R.drawable.icon_restrict_identification;
                break;
            case WAITING_TO_LETTER_WITHDRAW:
            case WAITING_TO_LETTER_SEND_CURRENCY:
            case WAITING_TO_LETTER_RECEIVE:
                iconRes = R.drawable.icon_restrict_letter;
                break;
            case EDD_RESTRICT_BUY:
            case EDD_RESTRICT_SELL:
            case RESIDENCE_EXPIRATION_BUY:
            case RESIDENCE_EXPIRATION_SELL:
                iconRes = R.drawable.icon_restrict_check_items;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView.setImageResource(iconRes);

        // Title
        TextView textView = binding.textView;
        String title;
        // Each constant has its own title resource; as with the icon switch, a constant without a
        // case throws from the default.
        switch (restriction) {
            case SIGN_IN:
                title = h4.AppStrings.get(R.string.restriction_alert_sign_in_title,
                        "TorrezaApplication.ins…tion_alert_sign_in_title)");
                break;
            case IDENTIFICATION:
                title = h4.AppStrings.get(R.string.restriction_alert_identification_title,
                        "TorrezaApplication.ins…ert_identification_title)");
                break;
            case WAITING_TO_LETTER_WITHDRAW:
                title = h4.AppStrings.get(R.string.restriction_alert_waiting_to_letter_withdraw_title,
                        "TorrezaApplication.ins…to_letter_withdraw_title)");
                break;
            case WAITING_TO_LETTER_SEND_CURRENCY:
                title = h4.AppStrings.get(R.string.restriction_alert_waiting_to_letter_send_title,
                        "TorrezaApplication.ins…ing_to_letter_send_title)");
                break;
            case WAITING_TO_LETTER_RECEIVE:
                title = h4.AppStrings.get(R.string.restriction_alert_waiting_to_letter_receive_title,
                        "TorrezaApplication.ins…_to_letter_receive_title)");
                break;
            case EDD_RESTRICT_BUY:
                title = h4.AppStrings.get(R.string.restriction_alert_edd_restrict_buy_title,
                        "TorrezaApplication.ins…t_edd_restrict_buy_title)");
                break;
            case EDD_RESTRICT_SELL:
                title = h4.AppStrings.get(R.string.restriction_alert_edd_restrict_sell_title,
                        "TorrezaApplication.ins…_edd_restrict_sell_title)");
                break;
            case RESIDENCE_EXPIRATION_BUY:
                title = h4.AppStrings.get(R.string.restriction_alert_residence_expiration_buy_title,
                        "TorrezaApplication.ins…nce_expiration_buy_title)");
                break;
            case RESIDENCE_EXPIRATION_SELL:
                title = h4.AppStrings.get(R.string.restriction_alert_residence_expiration_sell_title,
                        "TorrezaApplication.ins…ce_expiration_sell_title)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(title);

        // Buttons
        switch (restriction) {
            // Sign-in is the only case with two visible buttons: content carries the primary label
            // and tertiaryView the sign-in secondary label, while secondaryView is hidden.
            case SIGN_IN: {
                ((Button) binding.content).setVisibility(View.VISIBLE);
                ((Button) binding.secondaryView).setVisibility(View.GONE);
                ((Button) binding.tertiaryView).setVisibility(View.VISIBLE);

                ((Button) binding.content).setText(restriction.getPrimaryButtonText());
                // Only the sign-in restriction has a secondary button label
                String secondaryText = null;
                // Nested inside the SIGN_IN case, this switch always takes its SIGN_IN branch, so
                // secondaryText is never null when it is set on tertiaryView.
                switch (restriction) {
                    case SIGN_IN:
                        secondaryText = TorrezaApplication.getInstance2()
                                .getString(R.string.restriction_alert_sign_in_secondary_button);
                        break;
                    case IDENTIFICATION:
                    case WAITING_TO_LETTER_WITHDRAW:
                    case WAITING_TO_LETTER_SEND_CURRENCY:
                    case WAITING_TO_LETTER_RECEIVE:
                    case EDD_RESTRICT_BUY:
                    case EDD_RESTRICT_SELL:
                    case RESIDENCE_EXPIRATION_BUY:
                    case RESIDENCE_EXPIRATION_SELL:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((Button) binding.tertiaryView).setText(secondaryText);
                break;
            }
            // Restrictions that need a single action show content alone, labelled with the type's
            // primary text.
            case IDENTIFICATION:
            case EDD_RESTRICT_BUY:
            case RESIDENCE_EXPIRATION_BUY:
                ((Button) binding.content).setVisibility(View.VISIBLE);
                ((Button) binding.secondaryView).setVisibility(View.GONE);
                ((Button) binding.tertiaryView).setVisibility(View.GONE);

                ((Button) binding.content).setText(restriction.getPrimaryButtonText());
                break;
            // getPrimaryButtonText returns null for these three, so every button is hidden and the
            // sheet shows only the icon and title.
            case WAITING_TO_LETTER_WITHDRAW:
            case WAITING_TO_LETTER_SEND_CURRENCY:
            case WAITING_TO_LETTER_RECEIVE:
                ((Button) binding.content).setVisibility(View.GONE);
                ((Button) binding.secondaryView).setVisibility(View.GONE);
                ((Button) binding.tertiaryView).setVisibility(View.GONE);
                break;
            // The sell variants show secondaryView instead of content, labelled with the type's
            // primary text, so a sell restriction's action comes from a different button than the
            // matching buy restriction's.
            case EDD_RESTRICT_SELL:
            case RESIDENCE_EXPIRATION_SELL:
                ((Button) binding.content).setVisibility(View.GONE);
                ((Button) binding.secondaryView).setVisibility(View.VISIBLE);
                ((Button) binding.tertiaryView).setVisibility(View.GONE);

                ((Button) binding.secondaryView).setText(restriction.getPrimaryButtonText());
                break;
            // A constant without a case here passes silently and leaves button visibility as the
            // layout defines it, unlike the icon and title switches, which throw.
            default:
                break;
        }

        ((Button) binding.content).setOnClickListener(new app.callback.FragmentClickListener(this));
        ((Button) binding.secondaryView).setOnClickListener(new app.bindings.FragmentClickListener(this));
        ((Button) binding.tertiaryView).setOnClickListener(new app.settings.FragmentClickListener(this));
    }
}
