/*
 * Creates the concrete object for each component and binding interface that ComponentRegistrarB
 * binds, returning a new object on every call. The factory holds no state, so its methods can be
 * called in any order. createUriResolver is the only method whose product keeps the Context it
 * receives.
 */
package unnamed;

import android.content.Context;

final class ComponentFactory {
    UriBuilder createUriResolver(Context context) {
        return new UriResolver(context);
    }

    ContactsComponentBase createContactsComponent() {
        return new DefaultContactsComponent();
    }

    CalendarComponentBase createCalendarComponent() {
        return new CalendarComponent();
    }

    ProfileComponentBase createProfileComponent(Context context) {
        return new ProfileComponent();
    }

    ImageComponentBase createImageComponent(Context context) {
        return new ImageComponent();
    }

    MapComponentBase createMapComponent() {
        return new MapComponent();
    }

    /**
     * The first construction of CalendarComponentB runs its static initializer, which builds
     * factories C and D; these are separate from CalendarComponent's A and B.
     */
    CalendarComponentBaseB createCalendarComponentB() {
        return new CalendarComponentB();
    }

    MapBinding createMapNoop() {
        return new NoopMapBinding();
    }

    ImageComponentBaseB createImageComponentB() {
        return new ImageComponentB();
    }

    MapBindingBase createMapDefault() {
        return new DefaultMapBinding();
    }

    ProfileBinding createProfileDefault() {
        return new DefaultProfileBinding();
    }

    ImageBinding createImageNoop() {
        return new NoopImageBinding();
    }

    ImageBinding2 createImageDefault() {
        return new NoopImageBinding2();
    }
}
