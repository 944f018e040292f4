/*
 * Filters the manager's feature list as the user types, applying the whole search text on each
 * change.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 管理画面、検索入力欄オブザーバ
 */
final class SearchTextWatcher implements TextWatcher {

    private FeatureManagerActivity activity;

    public SearchTextWatcher(FeatureManagerActivity _activity)
    {
        activity = _activity;
    }

    @Override
    public final void afterTextChanged(Editable s){
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count){
        // The full current text becomes the adapter's filter, and notifyDataSetChanged makes the
        // list redraw with the filtered rows.
        FeatureManagerActivity.getAdapter(activity).setFilter(s.toString());
        FeatureManagerActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
