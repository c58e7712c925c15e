package unnamed;

import java.util.Collections;

/**
 * Provides the component's set of booleans: nothing contributes to it, so it is empty.
 */
public enum BooleanSetFactory implements gnv {
  INSTANCE;

  @Override
  public Object b() {
    return Collections.<Boolean>emptySet();
  }
}
