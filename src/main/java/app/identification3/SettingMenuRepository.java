/*
 * Supplies the list of setting menu entries as one Single.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.application.ui.SettingMenu;
import io.reactivex.rxjava3.core.Single;

public interface SettingMenuRepository {
    public Single<List<SettingMenu>> getSettingMenus();
}
