/*
 * Binds this module's implementations into an Injector: it sets an app id and registers a database
 * helper factory, an always-enabled feature flag, DataMixerUrlProvider for base URLs and a request
 * context configuration.
 */
package unnamed;

import android.content.Context;

import org.chromium.net.HttpUrlRequestFactoryConfig;
import org.chromium.net.UrlRequestContextConfig;

public final class NetworkModuleConfig implements RootModule {

  @Override
  public void install(Context context, Injector injector) {
    injector.setAppId("com.google.android.libraries.social.appid", 181);
    injector.bind(DbHelperFactory.class, new ConvoPhotosDbHelperProvider());
    injector.bind(FeatureFlag.class, new AlwaysEnabledFlag());
    DebugFlag debugSetting = DebugFlags.pokeFlag;
    injector.bind(UrlProvider.class, new DataMixerUrlProvider());
    HttpUrlRequestFactoryConfig urlRequestContext = new HttpUrlRequestFactoryConfig();
    urlRequestContext.a(0, -1L);
    urlRequestContext.b(false);
    injector.bind(UrlRequestContextConfig.class, urlRequestContext);
  }
}
