/*
 * Holds the last view passed to setView in a public nullable field, replacing any earlier one.
 */
package depositwithdraw.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DepositDetailRouterImpl implements DepositDetailRouter {
    @Nullable public View view;

    @Override
    public void setView(@NonNull View view) {
        this.view = view;
    }
}
