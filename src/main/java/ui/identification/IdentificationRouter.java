/*
 * Navigation contract: attach a View, then open the add-identification web page.
 */
package ui.identification;

import android.view.View;

public interface IdentificationRouter {
    void attachView(View view);

    void openAddIdentification();
}
