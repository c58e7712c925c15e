package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;

/**
 * Provides the annotations of the "map-initializer" entry: nothing contributes to it, so the set is
 * empty.
 */
public enum MapInitializerFactory implements gnv {
  INSTANCE;

  @Override
  public Object b() {
    return Collections.<Annotation>emptySet();
  }
}
