/*
 * CalendarComponentBaseB whose static initializer creates and discards CalendarFactoryC and
 * CalendarFactoryD.
 */
package unnamed;

final class CalendarComponentB implements CalendarComponentBaseB {
    static {
        new CalendarFactoryC();
        new CalendarFactoryD();
    }
}
