package app.identification3;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import kotlin.Unit;

public interface ScreenLockRepository {


    /**
     * This is the only member returning zd.g_2. Every other member returns zd.m_2.
     */
    zd.g_2<Boolean> authenticate(androidx.fragment.app.s_2 activity);

    zd.m_2<List<ScreenLockSettingMenu>> getScreenLockSettingMenus();

    zd.m_2<Unit> resetScreenLockSetting(int settingKind);

    zd.m_2<ScreenLockType> getScreenLockType();
    
    zd.m_2<ScreenLockType> changeScreenLockType(ScreenLockType screenLockType);

    zd.m_2<Integer> getFailureCount();
}
