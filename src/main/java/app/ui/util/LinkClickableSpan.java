/*
 * A text span that passes each click to the function given at construction. It draws the linked
 * text in the app's primary color, with no underline.
 */
package app.ui.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.torreza.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    /**
     * The function is invoked with the View that was clicked.
     */
    public final Function1<View, Unit> onClickListener;
    public final Context context;

    /**
     * コンストラクタ
     *
     * @param onClick クリック時の処理
     *
     * @param context カスタムカラーを使うためのContext
     */
    public LinkClickableSpan(Function1<? super View, Unit> onClick, Context context) {
        super();
        this.onClickListener = (Function1<View, Unit>) onClick;
        this.context = context;
    }

    /**
     * クリック時に反応するリスナ
     * コンストラクタで指定したものをそのまま実行する
     *
     * @param v クリックされたView
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.onClickListener.invoke(v);
    }

    /**
     * TextViewに対するリンクの適用。今回は下線を引かないことを指定している。
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The color is looked up from the context on every draw, through ContextCompat, so it
        // follows that context's resources.
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
        textPaint.setUnderlineText(false);
    }
}
