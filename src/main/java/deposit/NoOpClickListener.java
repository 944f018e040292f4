package deposit;

import android.view.View;

/**
 * Stateless, so the single INSTANCE is shared by every row that uses it.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks on a closed bank account row are ignored.
    }
}
