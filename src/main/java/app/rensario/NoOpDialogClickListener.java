/*
 * A dialog click listener that ignores every click. It is kept as one shared instance built in the
 * static initializer.
 */
package app.rensario;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    
    public static final NoOpDialogClickListener INSTANCE;
    
    @Override
    public final void onClick(DialogInterface dialog, int i) {
    }
    
    static {
        NoOpDialogClickListener instance = new NoOpDialogClickListener();
        INSTANCE = instance;
    }
}
