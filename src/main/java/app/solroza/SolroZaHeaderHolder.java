package app.solroza;

import android.widget.TextView;

import app.ui.binding.ListOrTextBinding;
import sectionlist.HeaderHolder;

/**
 * Section header of the lending history: the end date the section's rows share.
 */
public final class SolroZaHeaderHolder extends HeaderHolder {
    public final ListOrTextBinding binding;

    public SolroZaHeaderHolder(ListOrTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public <H> void bind(H header) {
        ((TextView) binding.content).setText((String) header);
    }
}
