package app.selrolin;

import app.ui.binding.ConstraintTextBinding;
import sectionlist.HeaderHolder;

/** Section header of the JPY deposit and withdrawal history: the day its rows share. */
public final class EndCountdownRunnable extends HeaderHolder {
    public final ConstraintTextBinding binding;

    public EndCountdownRunnable(ConstraintTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public <H> void bind(H header) {
        binding.textView.setText((String) header);
    }
}
