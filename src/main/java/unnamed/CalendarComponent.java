/*
 * CalendarComponentBase whose static initializer creates and discards CalendarFactoryA and
 * CalendarFactoryB.
 */
package unnamed;

final class CalendarComponent implements CalendarComponentBase {
    static {
        new CalendarFactoryA();
        new CalendarFactoryB();
    }
}
