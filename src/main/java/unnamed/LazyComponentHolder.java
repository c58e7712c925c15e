/*
 * Builds an application component once, on first request, by loading a creator class by name,
 * instantiating it and invoking its createComponent(Application) method reflectively.
 * Double-checked locking on a volatile field lets later calls return the cached object without
 * taking the lock.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Method;

public final class LazyComponentHolder {

  private final Object lock = new Object();
  private volatile Object component;

  public Object getComponent(Application application) {
    if (component == null) {
      synchronized(lock) {
        if (component == null) {
          try {
            Class<?> componentCreatorClass =
                Class.forName("com.google.apps.tiktok.inject.compatrootmodule.ComponentCreator");
            Method createComponentMethod =
                componentCreatorClass.getMethod("createComponent", Application.class);
            Object componentCreatorInstance = componentCreatorClass.newInstance();
            component = createComponentMethod.invoke(componentCreatorInstance, application);
          } catch (Exception e) {
            // A failure leaves component null, so the next call tries creation again.
            throw new RuntimeException(e);
          }
        }
      }
    }
    return component;
  }
}
