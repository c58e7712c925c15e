package unnamed;

/**
 * A string setting that a run can change: the Java system property of the given name, else the
 * default.
 */
public final class StringSetting {
  private final String name;
  private final String defaultValue;

  public StringSetting(String name, String defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public String get() {
    return System.getProperty(name, defaultValue);
  }
}
