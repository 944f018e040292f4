/*
 * Renders a fixed three-row progress list for identity verification, one row per stage: the SMS
 * status, the basic-info status and the identification-document status of one IdentificationStep.
 * onCreateViewHolder inflates each row and wraps its child views in a SmallChartItemBinding held
 * by StepViewHolder. onBindViewHolder then styles the row from its 1-based step number, the step's
 * statuses and statusType. Both step and statusType are public and mutable, and they are read only
 * at bind time, so a change shows once the rows are rebound. A row's card is opaque only while
 * enabled, and a disabled card delivers no clicks.
 */
package app.identification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.currencyrate.ClickListener;

import app.ui.binding.SmallChartItemBinding;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStatusBarType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStepStatus;
import jp.torreza.android.entity.domain.identification.entire.step.IdentificationStep;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationStepAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This function is stored but never called here; the row listener built at bind time receives
     * the adapter and the step number instead.
     */
    public final Function1<Integer, Unit> onStepClick;
    /**
     * WAITING_TO_REVIEW and WAITING_TO_LETTER disable every row's card, whatever the step statuses
     * are.
     */
    public IdentificationStatusBarType statusType;
    /**
     * When this is null, every row is hidden at bind time instead of being styled.
     */
    public IdentificationStep step;

    public IdentificationStepAdapter(Context context, IdentificationStep step, IdentificationStatusBarType statusType, Function1<? super Integer, Unit> onStepClick) {
        super();
        this.context = context;
        this.step = step;
        this.statusType = statusType;
        // The unchecked cast holds because a function that accepts a supertype of Integer also
        // accepts Integer.
        this.onStepClick = (Function1<Integer, Unit>)onStepClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_identification_step, parent, false);
        // viewId is moved forward before each lookup, so a failed lookup leaves it naming the
        // first missing child. For example, if the card is absent, viewId is stepCardView when the
        // chain falls through to the throw.
        int viewId = R.id.bottomLineView;
        View bottomLine = ViewBindings.findChildViewById(view, R.id.bottomLineView);
        if (bottomLine != null) {
            viewId = R.id.progressImageView;
            ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.progressImageView);
            if (iconView != null) {
                viewId = R.id.rejectNoticeTextView;
                TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, R.id.rejectNoticeTextView);
                if (subtitleView != null) {
                    viewId = R.id.stepCardView;
                    MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.stepCardView);
                    if (cardView != null) {
                        viewId = R.id.stepTextView;
                        TextView valueView = (TextView)ViewBindings.findChildViewById(view, R.id.stepTextView);
                        if (valueView != null) {
                            viewId = R.id.titleTextView;
                            TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.titleTextView);
                            if (titleView != null) {
                                viewId = R.id.topLineView;
                                View extraView = ViewBindings.findChildViewById(view, R.id.topLineView);
                                if (extraView != null) {
                                    // This line is reached only when all seven children exist. The
                                    // cast throws ClassCastException if the layout root is not a
                                    // LinearLayout.
                                    SmallChartItemBinding binding = new SmallChartItemBinding((LinearLayout)view, bottomLine, iconView, subtitleView, cardView, valueView, titleView, extraView);
                                    return (RecyclerView.ViewHolder)(new StepViewHolder(binding));
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the ID left in viewId into a readable resource name for the
        // message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(s);
    }

    @Override
    public int getItemCount() {
        // The count is always three, even when step is null; in that case the three rows are bound
        // as hidden.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever returns StepViewHolder.
        IdentificationStepAdapter.StepViewHolder holder1 = (IdentificationStepAdapter.StepViewHolder)holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        IdentificationStep step = this.step;
        if (step == null) {
            // Because holders are recycled, this GONE state is undone by the visibility reset
            // after the branches once a later bind has a step.
            holder1.itemView.setVisibility(View.GONE);
        } else {
            // Positions 0, 1 and 2 become steps 1, 2 and 3. getItemCount keeps position below
            // three, so no other number reaches the branches.
            int stepNumber = position + 1;
            IdentificationStepStatus none = IdentificationStepStatus.NONE;
            IdentificationStatusBarType waitingToLetter = IdentificationStatusBarType.WAITING_TO_LETTER;
            IdentificationStatusBarType waitingToReview = IdentificationStatusBarType.WAITING_TO_REVIEW;
            IdentificationStepStatus completion = IdentificationStepStatus.COMPLETION;
            Intrinsics.checkNotNullParameter(step, "step");
            Context context = holder1.binding.getRoot().getContext();
            int borderColor = R.color.colorBorder;
            if (stepNumber != 1) {
                if (stepNumber != 2) {
                    if (stepNumber == 3) {
                        ((View)holder1.binding.extraView).setVisibility(View.VISIBLE);
                        ((View)holder1.binding.extraView).setBackgroundColor(context.getColor(step.basicInfo == completion ? R.color.colorGreen : borderColor));
                        ((View)holder1.binding.primaryView).setVisibility(View.INVISIBLE);
                        ((ImageView)holder1.binding.iconView).setImageResource(step.identificationDocument.getIconResId());
                        holder1.binding.subtitleView.setText(context.getString(R.string.identification_top_step_three));
                        // Step 3 is enabled only outside the two waiting statuses and once
                        // basicInfo is COMPLETION. For example, basicInfo COMPLETION with
                        // WAITING_TO_REVIEW still gives a disabled card at 0.4 alpha.
                        IdentificationStatusBarType statusType = this.statusType;
                        ((MaterialCardView)holder1.binding.containerView).setEnabled(statusType != waitingToReview && statusType != waitingToLetter && step.basicInfo == completion);
                        // The error line is shown only when the document status needs action, but
                        // its text is set either way.
                        holder1.binding.titleView.setVisibility(step.identificationDocument.isActionRequired() ? View.VISIBLE : View.GONE);
                        holder1.binding.titleView.setText(step.identificationDocument.getErrorMessage());
                        // This reads the isEnabled() value just set, so the green tint needs both
                        // the enable rule and a document status of NONE.
                        if (((MaterialCardView)holder1.binding.containerView).isEnabled() && step.identificationDocument == none) {
                            ((ImageView)holder1.binding.iconView).setColorFilter(context.getColor(R.color.colorGreen));
                        }
                    }
                } else {
                    ((View)holder1.binding.extraView).setVisibility(View.VISIBLE);
                    ((View)holder1.binding.extraView).setBackgroundColor(context.getColor(step.sms == completion ? R.color.colorGreen : R.color.colorBorder));
                    ((View)holder1.binding.primaryView).setVisibility(View.VISIBLE);
                    ((View)holder1.binding.primaryView).setBackgroundColor(context.getColor(step.basicInfo == completion ? R.color.colorGreen : borderColor));
                    ((ImageView)holder1.binding.iconView).setImageResource(step.basicInfo.getIconResId());
                    // In step 2, extraView follows the SMS status and primaryView follows the
                    // basic-info status. Each turns green on COMPLETION and uses colorBorder
                    // otherwise.
                    holder1.binding.subtitleView.setText(context.getString(R.string.identification_top_step_two));
                    // Step 2 unlocks once SMS is complete, whatever basicInfo's own status is, so
                    // it stays enabled after basicInfo itself completes.
                    IdentificationStatusBarType statusType = this.statusType;
                    ((MaterialCardView)holder1.binding.containerView).setEnabled(statusType != waitingToReview && statusType != waitingToLetter && step.sms == completion);
                    holder1.binding.titleView.setVisibility(step.basicInfo.isActionRequired() ? View.VISIBLE : View.GONE);
                    holder1.binding.titleView.setText(step.basicInfo.getErrorMessage());
                    if (((MaterialCardView)holder1.binding.containerView).isEnabled() && step.basicInfo == none) {
                        ((ImageView)holder1.binding.iconView).setColorFilter(context.getColor(R.color.colorGreen));
                    }
                }
            } else {
                ((View)holder1.binding.extraView).setVisibility(View.INVISIBLE);
                ((View)holder1.binding.primaryView).setVisibility(View.VISIBLE);
                ((View)holder1.binding.primaryView).setBackgroundColor(context.getColor(step.sms == completion ? R.color.colorGreen : borderColor));
                ((ImageView)holder1.binding.iconView).setImageResource(step.sms.getIconResId());
                // Step 1 hides extraView and colours primaryView green only when SMS is complete.
                holder1.binding.subtitleView.setText(context.getString(R.string.identification_top_step_one));
                // Unlike the later steps, step 1 is enabled while SMS is not yet complete. With
                // sms COMPLETION and a non-waiting statusType, the row is disabled and drawn at
                // 0.4 alpha.
                IdentificationStatusBarType statusType = this.statusType;
                ((MaterialCardView)holder1.binding.containerView).setEnabled(statusType != waitingToReview && statusType != waitingToLetter && step.sms != completion);
                // Step 1 never shows an error line, whatever the SMS status is.
                holder1.binding.titleView.setVisibility(View.GONE);
                if (((MaterialCardView)holder1.binding.containerView).isEnabled() && step.sms == none) {
                    ((ImageView)holder1.binding.iconView).setColorFilter(context.getColor(R.color.colorGreen));
                }
            }

            // This restores a row hidden by an earlier bind that had a null step.
            holder1.binding.getRoot().setVisibility(View.VISIBLE);
            // The badge shows the 1-based number; for example, position 2 shows "3".
            holder1.binding.valueView.setText(String.valueOf(stepNumber));
            // A new listener is set on every bind, so a recycled card never keeps the step number
            // of its previous position.
            MaterialCardView cardView = (MaterialCardView)holder1.binding.containerView;
            // Alpha follows the enabled state chosen in the branch above: 1.0 when enabled, 0.4
            // when disabled.
            cardView.setAlpha(cardView.isEnabled() ? 1.0F : 0.4F);
            ((MaterialCardView)holder1.binding.containerView).setOnClickListener(new ClickListener(this, stepNumber));
        }
    }

    /**
     * The binding root becomes itemView, so binds reach the child views through the binding
     * without lookups.
     */
    public final class StepViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultIndex;
        public final SmallChartItemBinding binding;

        static {
            defaultIndex = 0;
        }

        public StepViewHolder(SmallChartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
