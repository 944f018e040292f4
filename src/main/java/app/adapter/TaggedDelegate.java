package app.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;
import kotlin.Unit;

/**
 * Menu handler of the basic info confirm screen's toolbar: the telephone item feeds the screen's
 * telephone stream; other items are not handled.
 */
public final class TaggedDelegate implements Toolbar.OnMenuItemClickListener {
    public final IdentificationBasicInfoConfirmFragment fragment;

    public TaggedDelegate(IdentificationBasicInfoConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.telephone) {
            fragment.telephoneButtonPressedStream.accept(Unit.INSTANCE);
            return true;
        }
        return false;
    }
}
