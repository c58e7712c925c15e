/*
 * Provides an EmptyComponent: b() delegates to provideComponent, which first calls b() on the
 * injected map provider and then returns a fresh EmptyComponent on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Set;

public final class AnnotationMapProvider implements gnv {
    private final gob<Map<String, gob<Set<Annotation>>>> methodProviders;

    public AnnotationMapProvider(gob<Map<String, gob<Set<Annotation>>>> methodProviders) {
        this.methodProviders = methodProviders;
    }

    @Override
    public Object b() {
        return provideComponent();
    }

    public EmptyComponent provideComponent() {
        methodProviders.b();
        return new EmptyComponent();
    }
}
