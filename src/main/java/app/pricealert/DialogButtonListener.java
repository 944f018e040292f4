/*
 * Bridges a dialog button tap either to an RxJava Single or to a navigation step. One constructor
 * stores a SingleEmitter with a caller-chosen type, and the other stores a View and fixes the type
 * at 10. onClick switches on that type: types 0 to 9 complete the Single with TRUE or FALSE, and
 * any other type treats the target as a View and opens the periodic risk assessment web page.
 */
package app.pricealert;

import android.content.DialogInterface;
import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.webpage.WebPage;
import app.webview.ToWebViewFragmentAction;

/**
 * {@link Dialog} のボタンをタップした際に利用されるクラスです.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch; being final, a listener keeps one behavior for its whole life.
     */
    public final int type;
    /**
     * Holds a SingleEmitter for types 0 to 9 and a View for type 10; declared as Object, so each
     * branch casts it back.
     */
    public final Object target;

    /**
     * Every branch of this switch stores the same emitter, so the type only matters later in
     * onClick. A type outside 0 to 9 would reach onClick's default branch, which casts the target
     * to View, so callers keep the emitter's type within that range.
     */
    public DialogButtonListener(SingleEmitter<Boolean> e, int type) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.target = e;
                break;
            case 2:
                this.target = e;
                break;
            case 3:
                this.target = e;
                break;
            case 4:
                this.target = e;
                break;
            case 5:
                this.target = e;
                break;
            case 6:
                this.target = e;
                break;
            case 7:
                this.target = e;
                break;
            case 8:
                this.target = e;
                break;
            case 9:
                this.target = e;
                break;
            default:
                this.target = e;
                break;
        }
    }

    /**
     * No case in onClick matches type 10, so this listener always takes the navigation branch.
     */
    public DialogButtonListener(View p) {
        this.type = 10;
        this.target = p;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0, 1, 3 and 5 resolve the Single with TRUE; types 2, 4, 6, 7, 8 and 9 resolve it
        // with FALSE. For example, a listener built with type 4 sends FALSE to its subscriber when
        // tapped.
        switch (this.type) {
            case 0: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 1: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 2: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 3: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 4: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 5: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.TRUE;
                emitter.onSuccess(result);
                break;
            }
            case 6: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 7: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 8: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            case 9: {
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = Boolean.FALSE;
                emitter.onSuccess(result);
                break;
            }
            default: {
                View view = (View) this.target;
                // findNavController searches this view and its parents for a navigation host, so
                // the view must be attached inside one or the call throws.
                NavController navController = Navigation.findNavController(view);
                WebPage page = WebPage.PERIODIC_RISK_ASSESSMENTS;
                String title = page.getTitle();
                String url = page.getUrl();
                WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
                navController.navigate(new ToWebViewFragmentAction(title, url, optionButtonType));
                break;
            }
        }
    }
}
