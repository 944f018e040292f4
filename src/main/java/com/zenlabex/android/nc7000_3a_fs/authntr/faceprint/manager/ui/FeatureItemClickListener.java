/*
 * Opens the edit screen for a tapped row of the manager's feature list. The record is read from
 * the manager's adapter at the tapped position, and it, its featureID and the manager's edit mode
 * are passed to FeatureEditActivity, which is started for a result with request code 300.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

/**
 * 顔画像リストタップリスナ
 *
 */
final class FeatureItemClickListener implements AdapterView.OnItemClickListener {
    // 呼び出し元ManagerActivity
    /**
     * 顔画像管理画面のActivityクラス
     */
    private FeatureManagerActivity activity;

    /**
     * コンストラクタ
     *
     * @param parent 呼び出し元ManagerActivity
     */
    public FeatureItemClickListener(FeatureManagerActivity parent)
    {
        activity = parent;
    }

    /**
     * 顔画像リストタップ時の処理実装
     *
     * @param adapterView DataSetアダプターMetadata
     * @param view View Metadata
     * @param position タップされたビュー位置
     * @param id ビューID
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FeatureStorageRecord info = (FeatureStorageRecord)FeatureManagerActivity.getAdapter(activity).getItem(position);
        // A null item means the adapter has no record at that position, so the tap is ignored.
        if (info == null) {
            return;
        }

        // 顔画像登録・情報編集画面へ遷移
        Intent intent = new Intent(activity, FeatureEditActivity.class);
        // The manager's own extras are copied first; the putExtra calls below then overwrite any
        // copied values under the same keys.
        intent.putExtras(activity.getIntent());

        intent.putExtra("fs_feature_record", info);
        intent.putExtra("fs_key", info.featureID);
        intent.putExtra("fs_edit_mode", activity.editMode);

        activity.startActivityForResult(intent, 300);
    }
}
