/*
 * Forwards each checked-state change of a compound button to the fragment's
 * workInformationSwitchStream relay, turning the callback into a stream value.
 */
package app.identification.callbacks;

import android.widget.CompoundButton;

import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;

public final class FragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final IdentificationAdditionalInfoFragment fragment;

	public FragmentCheckedChangeListener(IdentificationAdditionalInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        IdentificationAdditionalInfoFragment fragment = this.fragment;
		// The button argument is ignored, so one instance can serve any button.
		fragment.workInformationSwitchStream.accept(isChecked);
	}
}
