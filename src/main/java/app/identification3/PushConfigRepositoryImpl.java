/*
 * Implements user-settings operations mostly as SingleCreate sources built from shared handler
 * objects, so each action runs on subscription and again on every subscription. fetchSettingsMap
 * zips two such sources into a Pair of strings. syncSettings is the only method here that calls
 * the config API: it loads currency configs, fans them out through two flatMap stages and finishes
 * with the first resulting element.
 */
package app.identification3;

import app.callbacks.Dispatcher;
import app.callbacks2.TaggedHandler;
import app.dispatch3.DispatchFunction;
import app.dispatch3.AllTopicSubscription;
import app.dispatch3.DispatchMapper;
import app.veldaria.ui.SwitchFunction;
import app.mapper.ResponseMapper;
import app.repository.CurrencyConfigRepository2;
import app.repository.SettingFlagSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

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
   public Single<Unit> updateSetting(String key, boolean isEnabled) {
      // The argument order matches the (subscribe, topic) constructor, which sets kind 0. That
      // subscriber lowercases the key with the root locale before subscribing or unsubscribing.
      return new SingleCreate<>(new TopicSubscriber(isEnabled, key));
   }

   @Override
   public Single<Unit> fetchSettings() {
      return new SingleCreate<>(DispatchFunction.accountDetailDefault);
   }

   @Override
   public Single<Unit> resetSettings() {
      return new SingleCreate<>(AllTopicSubscription.SubscribeAllTopic);
   }
   
   @Override
   public Single<Pair<String, String>> fetchSettingsMap() {
      SingleCreate first = new SingleCreate<>(ResponseMapper.IDENTITY_CHECK);
      // zip emits once both sources succeed, and it fails if either one fails.
      return Single.zip(first, new SingleCreate<>(DispatchMapper.SETTINGS_SOURCE), ResultPairFunction.stringPair);
   }

   @Override
   public Single<Unit> syncSettings() {
      // With maxConcurrency at Integer.MAX_VALUE, all inner sources run at once, so results can
      // arrive out of config order.
      Observable configs = this.configApi.getCurrencyConfigs().toObservable().map(SwitchFunction.KIND_11).flatMap(new Dispatcher(this), false, Integer.MAX_VALUE)
            .flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE);
      // This takes element 0 with no default. An empty stream fails the Single with
      // NoSuchElementException, and the upstream is disposed after the first item.
      return new ObservableElementAtSingle<>(configs, 0L, null);
   }
}
