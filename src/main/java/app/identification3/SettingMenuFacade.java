/*
 * Builds the settings menu list from the current user status.
 */
package app.identification3;

import java.util.List;

import app.repository.UserStatusReader;
import jp.torreza.android.entity.application.ui.SettingMenu;
import app.callbacks2.DispatchFunction2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class SettingMenuFacade implements SettingMenuRepository {

    public final UserStatusReader frontUserApiRepository;

    public SettingMenuFacade(UserStatusReader frontUserApiRepository) {
        Intrinsics.checkNotNullParameter(frontUserApiRepository, "frontUserApiRepository");
        this.frontUserApiRepository = frontUserApiRepository;
    }

    @Override
    public Single<List<SettingMenu>> getSettingMenus() {
        // The status is mapped with DispatchFunction2.SETTING_MENU_SELECTOR, and a failed status
        // fetch fails the menu Single with the same error.
        return frontUserApiRepository.getUserStatus()
                .map(DispatchFunction2.SETTING_MENU_SELECTOR);
    }
}
