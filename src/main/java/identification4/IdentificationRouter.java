/*
 * Routing contract for the document-selection screen: attach a view and an activity, ask for
 * back-press confirmation, or go back.
 */
package identification4;

import android.app.Activity;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface IdentificationRouter {

    void attachView(View view);

    void attachActivity(Activity activity);

    /**
     * 確認ダイアログを表示し、その選択結果を返す
     *
     * @return 確認ダイアログの選択結果
     */
    Single<Boolean> observeBackPress();

    /**
     * 前の画面に戻る
     */
    void pop();
}
