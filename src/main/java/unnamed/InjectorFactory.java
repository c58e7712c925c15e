/*
 * Builds, once per factory, the application's root injector: it instantiates each binder module
 * named in MODULES by reflection, attaches them with the application context and no parent, lets
 * the root module install into the new injector, and only then publishes it. Later calls return
 * the published injector without using their context. The order of MODULES is the order in which
 * Injector.resolve asks modules to configure a key, so for a single binding the last module to
 * bind a key wins, and multibinding values appear in that order.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the application's root injector: the binder modules, loaded by name, and the
 * application's own module.
 */
public final class InjectorFactory {

  /**
   * The binder modules by name; each is the class of package welrivio named after it with '.'
   * replaced by '$'.
   */
  private static final String[] MODULES = {
      "com.google.android.libraries.gcoreclient.account.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.auth.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.common.api.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.common.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.contrib.clearcut.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.feedback.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.gcm.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.location.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.maps.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.people.impl.StitchModule",
      "com.google.android.libraries.gcoreclient.signup.impl.StitchModule",
      "com.google.android.libraries.social.account.impl.AccountStoreModule",
      "com.google.android.libraries.social.account.refresh.impl.RefreshModule",
      "com.google.android.libraries.social.actionbar.ActionBarModule",
      "com.google.android.libraries.social.activityresult.ActivityResultModule",
      "com.google.android.libraries.social.activityresult.ActivityResultTiktokCompatibilityModule",
      "com.google.android.libraries.social.activitytransition.ActivityTransitionModule",
      "com.google.android.libraries.social.albumupload.impl.UploadModule",
      "com.google.android.libraries.social.analytics.impl.AnalyticsModule",
      "com.google.android.libraries.social.analytics.mixins.AnalyticsMixinsModule",
      "com.google.android.libraries.social.analyticslegacy.nullimpl.AnalyticsLegacyNullModule",
      "com.google.android.libraries.social.async.AsyncModule",
      "com.google.android.libraries.social.avatars.AvatarsModule",
      "com.google.android.libraries.social.backnavigation.BackNavigationModule",
      "com.google.android.libraries.social.clock.AndroidClockModule",
      "com.google.android.libraries.social.consistencytoken.ConsistencyTokenModule",
      "com.google.android.libraries.social.database.PartitionedDatabaseModule",
      "com.google.android.libraries.social.delayedtaskclient.StitchModule",
      "com.google.android.libraries.social.experiments.impl.ExperimentServiceModule",
      "com.google.android.libraries.social.images.ImageResourceModule",
      "com.google.android.libraries.social.images.config.standard.StandardConfigModule",
      "com.google.android.libraries.social.login.impl.LoginBinderModule",
      "com.google.android.libraries.social.login.plusi.impl.PlusiLoginModule",
      "com.google.android.libraries.social.media.MediaModule",
      "com.google.android.libraries.social.mediaupload.MediaUploadModule",
      "com.google.android.libraries.social.mobilesettings.impl.MobileSettingsModule",
      "com.google.android.libraries.social.net.CronetBinderModule",
      "com.google.android.libraries.social.networklog.impl.NetworkLogModule",
      "com.google.android.libraries.social.notifications.impl.GunsModule",
      "com.google.android.libraries.social.onboarding.impl.OnboardingModule",
      "com.google.android.libraries.social.permissionmanager.PermissionsBinderModule",
      "com.google.android.libraries.social.profile.suspension.impl.ProfileSuspensionModule",
      "com.google.android.libraries.social.profile.viewer.header.ProfileHeaderModule",
      "com.google.android.libraries.social.profile.viewer.schema.ProfileSchemaModule",
      "com.google.android.libraries.social.rpc.RpcModule",
      "com.google.android.libraries.social.rpc.apiary.ApiaryModule",
      "com.google.android.libraries.social.socialanalytics.impl.StitchModule",
      "com.google.android.libraries.social.socialanalytics.instrumentations.account.AccountChangeInstrumentationModule",
      "com.google.android.libraries.social.socialanalytics.visibility.AppVisibilityLoggerModule",
      "com.google.android.libraries.social.sync.impl.SyncModule",
      "com.google.android.libraries.social.sync.requirement.minbattery.MinBatteryModule",
      "com.google.android.libraries.social.sync.requirement.oncharger.OnChargerModule",
      "com.google.android.libraries.social.upnavigation.UpNavigationModule",
      "com.google.android.libraries.stitch.binder.lifecycle.visibility.VisibilityModule",
      "com.google.android.libraries.stitch.visibility.AppVisibilityModule",
      "com.google.social.android.experimental.adventurelabs.hallway.analytics.eng.StitchModule",
      "com.google.social.android.experimental.adventurelabs.hallway.experiments.impl.ExperimentsModule",
      "com.google.social.android.experimental.adventurelabs.hallway.friends.FriendsModule",
      "com.google.social.android.experimental.adventurelabs.hallway.main.HallwayMainModule",
      "com.google.social.android.experimental.adventurelabs.hallway.main.impl.MainModule",
      "com.google.social.android.experimental.adventurelabs.hallway.notifications.HallwayNotificationsModule",
      "com.google.social.android.experimental.adventurelabs.hallway.onboarding.OnboardingModule",
      "com.google.social.android.experimental.adventurelabs.hallway.status.impl.StatusModule",
      "com.google.social.android.experimental.adventurelabs.hallway.sync.SyncModule"
  };

  /**
   * Installed into the root injector after the loaded modules are attached, on the first create
   * call only.
   */
  private final RootModule rootModule;
  /**
   * Volatile so that a thread that sees a non-null value through the unlocked check in create also
   * sees the fully built injector.
   */
  private volatile Injector injector;

  public InjectorFactory(RootModule rootModule) {
    this.rootModule = rootModule;
  }

  /** Builds the root injector on the first call and returns that same injector afterwards. */
  public Injector create(Context context) {
    // The unlocked first check keeps later calls from taking the lock.
    if (injector == null) {
      synchronized (this) {
        // Checked again under the lock because another thread may have built the injector while
        // this one waited; without it two roots could be made.
        if (injector == null) {
          // The application context, not the caller's, is what the root keeps, so the root does
          // not hold an activity or other short-lived context.
          Context appContext = context.getApplicationContext();
          Injector root = new Injector();
          root.attach(appContext, null, loadModules());
          // Runs after attach because Injector.resolve does nothing while the context is null, so
          // before attach a lookup through the root would reach no module.
          rootModule.install(appContext, root);
          // Assigned last, so no thread can get a root that the root module has not yet installed
          // into.
          injector = root;
        }
      }
    }
    // The context argument matters only on the first call; later calls return the same injector
    // whatever context they pass.
    return injector;
  }

  /**
   * Makes a fresh instance of each listed module in list order; create calls it once, under the
   * lock.
   */
  private static List<BinderModule> loadModules() {
    List<BinderModule> modules = new ArrayList<>();
    for (String name : MODULES) {
      try {
        // Each name is mapped by replacing every '.' with '$' and prefixing "welrivio.", so a.b.C
        // becomes welrivio.a$b$C; the class needs an accessible no-argument constructor, and a
        // class that is not a BinderModule fails the cast with a ClassCastException that is not
        // caught here.
        modules.add((BinderModule)
            Class.forName("welrivio." + name.replace('.', '$')).getDeclaredConstructor().newInstance());
      } catch (ClassNotFoundException e) {
        // A module left out of this build binds nothing.
        Log.w("InjectorFactory", "Module not in this build: " + name);
      } catch (ReflectiveOperationException e) {
        // Any other reflective failure, such as a missing constructor or one that throws, stops
        // building the root; this catch must follow the ClassNotFoundException one, which it would
        // otherwise cover.
        throw new IllegalStateException("Cannot load module " + name, e);
      }
    }
    // Names whose classes were missing are simply absent, so the list can be shorter than MODULES.
    return modules;
  }
}
