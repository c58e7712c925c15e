package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import java.util.Collections;
import org.chromium.net.HttpUrlConnectionUrlRequestFactory;
import org.chromium.net.UrlRequestContextConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InjectorTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationBuildsOneRootInjectorWhoseRootModuleServesTheApp() {
        Injector root = ((InjectorProvider) app).getInjector();
        assertSame(root, ((InjectorProvider) app).getInjector());
        assertEquals(181, AppIdProvider.getAppId(app));
        // No binder module binds a factory, so HttpRequests builds one from the root module's config.
        assertTrue(HttpRequests.getFactory(app) instanceof HttpUrlConnectionUrlRequestFactory);
        assertNull(ModuleManager.getOptional(app, StringService.class));
        try {
            Injector.get(app, StringService.class);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void childInjectorRunsItsOwnerModulesThenFallsBackToItsParent() {
        Injector root = ((InjectorProvider) app).getInjector();
        Injector child = new Injector();
        FeatureFlag off = () -> false;
        child.attach(app, root, Collections.singletonList((context, key, injector) -> {
            if (key == FeatureFlag.class) {
                injector.bind(FeatureFlag.class, off);
            }
        }));
        assertSame(root.get(UrlRequestContextConfig.class), child.get(UrlRequestContextConfig.class));
        assertSame(off, child.get(FeatureFlag.class));
        assertTrue(root.get(FeatureFlag.class).isEnabled());

        root.bind(StringService.class, new StringService[] {null});
        child.bind(StringService.class, new StringService[] {null, null});
        assertEquals(3, child.getAll(StringService.class).size());
        assertEquals(1, root.getAll(StringService.class).size());
    }

    @Test
    public void applicationComponentIsCreatedByReflectionOnceAndScopesItsServices() {
        ServicesComponent component = (ServicesComponent) ((ComponentHolder<?>) app).getComponent();
        assertSame(component, ((ComponentHolder<?>) app).getComponent());
        assertSame(component.getSettings(), component.getSettings());
    }
}
