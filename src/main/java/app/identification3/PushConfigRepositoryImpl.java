package app.identification3;

import app.callbacks.Dispatcher;
import app.callbacks2.TaggedHandler;
import app.dispatch3.DispatchFunction;
import app.dispatch3.DispatchHandler;
import app.dispatch3.DispatchMapper;
import app.veldaria.ui.SwitchFunction;
import app.mapper.ResponseMapper;
import app.repository.CurrencyConfigRepository2;
import app.repository.SettingFlagSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PushConfigRepositoryImpl implements UserSettingsService {
   public final CurrencyConfigRepository2 configApi;
   public final SettingFlagSource deviceCurrencyPushConfig;

   public PushConfigRepositoryImpl(CurrencyConfigRepository2 configApiRepository, SettingFlagSource deviceCurrencyPushConfigRepository) {
      Intrinsics.checkNotNullParameter(configApiRepository, "configApiRepository");
      Intrinsics.checkNotNullParameter(deviceCurrencyPushConfigRepository, "deviceCurrencyPushConfigRepository");
      this.configApi = configApiRepository;
      this.deviceCurrencyPushConfig = deviceCurrencyPushConfigRepository;
   }

   @Override
   public zd.m_2<Unit> updateSetting(String key, boolean isEnabled) {
      // The TopicSubscriber(boolean, String) constructor takes the flag first and sets kind 0. The
      // key is used as the messaging topic, lowercased there.
      return new ke.a_2<>(new TopicSubscriber(isEnabled, key));
   }

   @Override
   public zd.m_2<Unit> fetchSettings() {
      return new ke.a_2<>(DispatchFunction.accountDetailDefault);
   }

   @Override
   public zd.m_2<Unit> resetSettings() {
      return new ke.a_2<>(DispatchHandler.PassThrough9);
   }
   
   @Override
   public zd.m_2<Pair<String, String>> fetchSettingsMap() {
      ke.a_2 first = new ke.a_2<>(ResponseMapper.IDENTITY_CHECK);
      // Both sources are combined by ResultPairFunction.stringPair into a single string pair.
      return zd.m_2.k(first, new ke.a_2<>(DispatchMapper.SETTINGS_SOURCE), ResultPairFunction.stringPair);
   }

   @Override
   public zd.m_2<Unit> syncSettings() {
      // Each config passes through SwitchFunction.KIND_11, then Dispatcher and TaggedHandler, both
      // bound to this instance. Each of those two stages gets false and Integer.MAX_VALUE.
      zd.g_2 configs = this.configApi.getCurrencyConfigs().j().s(SwitchFunction.KIND_11).n(new Dispatcher(this), false, Integer.MAX_VALUE)
            .n(new TaggedHandler(this), false, Integer.MAX_VALUE);
      return new je.h_2<>(configs, 0L, null);
   }
}
