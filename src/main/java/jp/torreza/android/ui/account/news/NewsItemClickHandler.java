/*
 * Kotlin Function1 that the news adapter calls with an item position; it pushes that position into
 * the owning fragment's itemClickSubject.
 */
package jp.torreza.android.ui.account.news;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NewsItemClickHandler extends Lambda implements Function1 {
    public final NewsFragment newsFragment;

    public NewsItemClickHandler(NewsFragment fragment) {
        super(1);
        this.newsFragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes through Number, so any numeric box is accepted; a non-Number argument throws
        // ClassCastException and null throws NullPointerException.
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        newsFragment.itemClickSubject.accept(it);
    }
}
