/*
 * Each call wraps whatever the Scope provider returns in a new immutable single-element set, so
 * the result always has exactly one element.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements gnv {
    private final gob<Scope> scopeProvider;

    public SingletonSetProvider(gob<Scope> scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object b() {
        return provideSingletonSet();
    }

    public Set<Object> provideSingletonSet() {
        Set<Object> singletonSet = Collections.<Object>singleton(scopeProvider.b());
        return singletonSet;
    }
}
