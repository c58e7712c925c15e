package unnamed;

/**
 * The second calendar component of the people client; ComponentRegistrarB binds CalendarComponentB under it.
 */
public interface CalendarComponentBaseB {
}
