/*
 * Checks the injector tree. The application creates its root injector once. Activity and fragment
 * injectors are attached with their own modules and a parent, and any lookup a child cannot answer
 * goes up to that parent. `get` on the app throws `IllegalStateException` for a type nobody binds,
 * while `getOptional` returns null. `getAll` collects bindings from a child and every ancestor. A
 * separate test checks that the reflectively created application component is built once and
 * returns one settings instance each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import java.util.Collections;
import org.chromium.net.HttpUrlConnectionUrlRequestFactory;
import org.chromium.net.UrlRequestContextConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InjectorTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationBuildsOneRootInjectorWhoseRootModuleServesTheApp() {
        Injector root = ((InjectorProvider) app).getInjector();
        // The same root is returned on a second call, so every lookup through the app shares one
        // set of bindings.
        assertSame(root, ((InjectorProvider) app).getInjector());
        assertEquals(181, AppIdProvider.getAppId(app));
        // No binder module binds a factory, so HttpRequests builds one from the root module's config.
        assertTrue(HttpRequests.getFactory(app) instanceof HttpUrlConnectionUrlRequestFactory);
        // Both lookups search for a type that nothing binds: the optional one returns null and the
        // required one has to throw.
        assertNull(ModuleManager.getOptional(app, Runnable.class));
        try {
            Injector.get(app, Runnable.class);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void activityAndFragmentInjectorsRunTheirModulesThenFallBackToTheirParent() {
        Injector root = ((InjectorProvider) app).getInjector();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Injector activityInjector = new Injector();
        // The activity injector's parent is the root, and its module is built from the activity
        // and a lifecycle dispatcher.
        activityInjector.attach(activity, root,
                Collections.singletonList(Module.forActivity(activity, new ActivityLifecycleDispatcher())));
        Injector fragmentInjector = new Injector();
        // The fragment injector's parent is the activity injector, which gives a three-level
        // chain.
        fragmentInjector.attach(activity, activityInjector, Collections.singletonList(
                ComponentModule.forFragment(new HostFragment(), new FragmentLifecycleDispatcher())));

        // The visibility binder module lists the module that makes an ActiveStateObserver per owner.
        ActiveStateObserver observer = activityInjector.get(ActiveStateObserver.class);
        assertSame(observer, activityInjector.get(ActiveStateObserver.class));
        // The fragment injector makes its own observer and does not reuse the activity's, while
        // the root has none at all.
        assertNotSame(observer, fragmentInjector.get(ActiveStateObserver.class));
        assertNull(root.getOptional(ActiveStateObserver.class));
        // Neither child binds this config, so the fragment's lookup climbs to the root and gets
        // the root's instance.
        assertSame(root.get(UrlRequestContextConfig.class), fragmentInjector.get(UrlRequestContextConfig.class));

        root.bind(Runnable.class, new Runnable[] {() -> {}});
        activityInjector.bind(Runnable.class, new Runnable[] {() -> {}, () -> {}});
        // `getAll` adds up the bindings along the chain: 1 from the root plus 2 from the activity
        // gives 3 for the fragment. The root does not look down, so it sees only its own 1.
        assertEquals(3, fragmentInjector.getAll(Runnable.class).size());
        assertEquals(1, root.getAll(Runnable.class).size());
    }

    @Test
    public void applicationComponentIsCreatedByReflectionOnceAndScopesItsServices() {
        ServicesComponent component = (ServicesComponent) ((ComponentHolder<?>) app).getComponent();
        // A second call returns the same component, so reflection creates it only once.
        assertSame(component, ((ComponentHolder<?>) app).getComponent());
        assertSame(component.getSettings(), component.getSettings());
    }
}
