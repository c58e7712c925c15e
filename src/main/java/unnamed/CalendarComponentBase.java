package unnamed;

/**
 * The calendar component of the people client; ComponentRegistrarB binds CalendarComponent under it.
 */
public interface CalendarComponentBase {
}
