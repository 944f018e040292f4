/*
 * Shows the eKYC tutorial as a numbered list of steps. Each row shows a step label built from its
 * position, a description and an icon. The text and image resource IDs come from the
 * IdentificationEkycTutorialStepType at that position. onCreateViewHolder inflates and checks the
 * three child views, and onBindViewHolder fills them. Replacing stepTypes needs a notify call
 * before the rows change.
 */
package app.identification.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemIdentificationEkycTutorialStepBinding;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step.IdentificationEkycTutorialStepType;

public final class EkycTutorialAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * The list is read directly, so its size sets the row count and its order sets the step
         * numbers.
         */
        public List<? extends IdentificationEkycTutorialStepType> stepTypes;

        @Override
        public int getItemCount() {
                return this.stepTypes.size();
        }

        public EkycTutorialAdapter(Context context2, List<? extends IdentificationEkycTutorialStepType> list) {
                this.context = context2;
                this.stepTypes = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // The row is inflated with the adapter's context, and attachment is left to the
                // RecyclerView.
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_identification_ekyc_tutorial_step, viewGroup, false);
                // missingId always holds the view being looked up, so the exception below names
                // the first missing one.
                int missingId = R.id.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                if (descriptionTextView != null) {
                        missingId = R.id.iconImageView;
                        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                        if (iconImageView != null) {
                                missingId = R.id.stepTextView;
                                TextView stepTextView = (TextView) ViewBindings.findChildViewById(view, R.id.stepTextView);
                                if (stepTextView != null) {
                                        // The row's root must be a LinearLayout, or the cast
                                        // throws a ClassCastException.
                                        LinearLayout layout = (LinearLayout) view;
                                        ItemIdentificationEkycTutorialStepBinding binding = new ItemIdentificationEkycTutorialStepBinding(
                                                        layout, descriptionTextView, iconImageView, stepTextView);
                                        return new TutorialViewHolder(binding);
                                }
                        }
                }
                // If a child view is missing, creation fails at once with a NullPointerException
                // that names it.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) viewHolder;
                IdentificationEkycTutorialStepType identificationEkycTutorialStepType = this.stepTypes.get(i);
                // Numbering starts at 1 with no space before the number, so position 0 shows
                // "STEP1" and position 2 shows "STEP3".
                tutorialViewHolder.binding.stepTextView.setText("STEP" + (i + 1));
                // titleResId is passed as a string resource ID, so the text comes from resources
                // and not from a literal.
                tutorialViewHolder.binding.descriptionTextView.setText(identificationEkycTutorialStepType.titleResId);
                // iconResId is likewise used as a drawable resource ID.
                tutorialViewHolder.binding.iconImageView.setImageResource(identificationEkycTutorialStepType.iconResId);
        }

        /**
         * Keeps the binding so binding can reach the step, description and icon views directly.
         */
        public final class TutorialViewHolder extends RecyclerView.ViewHolder {
                public final ItemIdentificationEkycTutorialStepBinding binding;

                public TutorialViewHolder(ItemIdentificationEkycTutorialStepBinding itemIdentificationEkycTutorialStepBinding) {
                        // The holder's item view is the binding's root layout.
                        super(itemIdentificationEkycTutorialStepBinding.rootLayout);
                        this.binding = itemIdentificationEkycTutorialStepBinding;
                }
        }
}
