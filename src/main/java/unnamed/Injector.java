package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The binder: services keyed by class. A key that is not bound here is resolved lazily: the first
 * miss asks each of this injector's modules to bind it, then the parent injector is asked. The
 * application's root injector has the binder modules; an activity's or fragment's injector has
 * the step that runs its owner's modules, and the injector of its host as parent.
 */
public class Injector implements ModuleManager {

  private final Map<Class<?>, Object> bindings = new HashMap<>();
  private final Map<Class<?>, List<Object>> multibindings = new HashMap<>();
  private final Map<String, Integer> values = new HashMap<>();
  /** Keys whose modules have run already. */
  private final Set<Class<?>> resolved = new HashSet<>();
  private List<BinderModule> modules = Collections.emptyList();
  private Context context;
  private Injector parent;

  /**
   * Makes an injector that takes bindings at once; it resolves misses once {@link #attach} has
   * given it its context, parent and modules.
   */
  public Injector() {}

  /**
   * Sets the context that modules are given, the injector asked after this one's own bindings and
   * modules (null for the root), and the modules asked on the first miss of each key.
   */
  public synchronized void attach(Context context, Injector parent, List<BinderModule> modules) {
    this.context = context;
    this.parent = parent;
    this.modules = modules;
  }

  public <T> T get(Class<T> key) {
    T value = getOptional(key);
    if (value == null) {
      throw new IllegalStateException("Unbound type: " + key.getName());
    }
    return value;
  }

  public <T> T getInstance(Class<T> key) {
    return get(key);
  }

  public <T> T getBinding(Class<T> key) {
    return get(key);
  }

  public <T> T a(Class<T> key) {
    return get(key);
  }

  /** Returns the key's service, or null when neither this injector nor its parents bind it. */
  public synchronized <T> T getOptional(Class<T> key) {
    Object value = bindings.get(key);
    if (value == null && resolve(key)) {
      value = bindings.get(key);
    }
    if (value == null && parent != null) {
      value = parent.getOptional(key);
    }
    return key.cast(value);
  }

  /** Returns the key's multibinding: the values bound here, then those of the parents. */
  public synchronized <T> List<T> getAll(Class<T> key) {
    resolve(key);
    List<T> all = new ArrayList<>();
    List<Object> own = multibindings.get(key);
    if (own != null) {
      for (Object value : own) {
        all.add(key.cast(value));
      }
    }
    if (parent != null) {
      all.addAll(parent.getAll(key));
    }
    return all;
  }

  /** Runs the modules for a key the first time it is asked for once attached; true if they ran now. */
  private boolean resolve(Class<?> key) {
    if (context == null || !resolved.add(key)) {
      return false;
    }
    for (BinderModule module : modules) {
      module.configure(context, key, this);
    }
    return true;
  }

  @Override
  public synchronized <T> void bind(Class<T> key, T value) {
    bindings.put(key, value);
  }

  @Override
  public synchronized <T> void bind(Class<T> key, T[] values) {
    List<Object> list = multibindings.get(key);
    if (list == null) {
      list = new ArrayList<>();
      multibindings.put(key, list);
    }
    list.addAll(Arrays.asList(values));
  }

  public <T> void add(Class<T> key, T value) {
    bind(key, value);
  }

  public <T> void register(Class<T> key, T value) {
    bind(key, value);
  }

  public <T> void register(Class<T> key, T[] values) {
    bind(key, values);
  }

  public <T> void bindAll(Class<T> key, T[] values) {
    bind(key, values);
  }

  public <T> void bindMultiple(Class<T> key, T[] values) {
    bind(key, values);
  }

  /** Binds an int under a string key, such as the application id. */
  public synchronized void setAppId(String key, int value) {
    values.put(key, value);
  }

  /** Returns the int bound under the key here or in a parent. */
  synchronized int getAppId(String key) {
    Integer value = values.get(key);
    if (value != null) {
      return value;
    }
    if (parent == null) {
      throw new IllegalStateException("Unbound value: " + key);
    }
    return parent.getAppId(key);
  }

  /**
   * Returns the injector of a context: the first {@link InjectorProvider} among the context and the
   * contexts it wraps, else the application's.
   */
  static Injector of(Context context) {
    for (Context c = context; c != null;
        c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
      if (c instanceof InjectorProvider) {
        return ((InjectorProvider) c).getInjector();
      }
    }
    return ((InjectorProvider) context.getApplicationContext()).getInjector();
  }

  public static <T> T get(Context context, Class<T> key) {
    return of(context).get(key);
  }

  public static <T> T get(Injector injector, Class<T> key) {
    return injector.get(key);
  }

  public static <T> T lookup(Context context, Class<T> key) {
    return get(context, key);
  }

  public static <T> T getInstance(Context context, Class<T> key) {
    return get(context, key);
  }

  public static <T> T getOrNull(Context context, Class<T> key) {
    return of(context).getOptional(key);
  }

  public static <T> T getOptionalInstance(Context context, Class<T> key) {
    return getOrNull(context, key);
  }
}
