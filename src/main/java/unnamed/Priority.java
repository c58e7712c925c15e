package unnamed;

/** Request priority levels. */
public enum Priority {
  IMPORTANT,

  LOW;

  static {
    // Runs once, when the enum class is first initialized.
    ClassInitializer.register(Priority.class);
  }
}
