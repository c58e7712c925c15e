/*
 * Binds each component and binding interface on an Injector to a new instance from one shared
 * ComponentFactory, which is created lazily. Each register method first calls initializeFactory
 * and then passes the interface class and the factory's product to Injector.bind. The public name
 * constants hold the class name of each bound interface, so callers can refer to a binding by
 * name.
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistrarB {
    /**
     * Shared by every register method. It is created on first use and never replaced once set.
     */
    private static ComponentFactory factory;
    /**
     * Fully qualified name of ProfileComponentBase, the key class that registerProfileComponent
     * binds; it is computed when the class initializes.
     */
    public static final String profileComponentName = ProfileComponentBase.class.getName();

    private static void initializeFactory() {
        // The null check ensures repeated registrations reuse one factory instead of building a
        // new one each time.
        if (factory == null) {
            factory = new ComponentFactory();
        }
    }

    public static void registerProfileComponent(final Context context, final Injector injector) {
        ComponentRegistrarB.initializeFactory();
        // Each call binds a freshly built instance, so registering twice hands the injector two
        // different objects. The context reaches the factory, but ProfileComponent is constructed
        // without it.
        injector.bind(ProfileComponentBase.class, factory.createProfileComponent(context));
    }

    public static final String mapComponentName = MapComponentBase.class.getName();

    public static void registerMapComponent(final Injector injector) {
        initializeFactory();
        injector.bind(MapComponentBase.class, factory.createMapComponent());
    }

    public static final String imageComponentName = ImageComponentBase.class.getName();

    public static void registerImageComponent(final Context context, final Injector injector) {
        initializeFactory();
        injector.bind(ImageComponentBase.class, factory.createImageComponent(context));
    }

    public static final String profileDefaultName = ProfileBinding.class.getName();

    public static void registerProfileDefault(final Injector injector) {
        ComponentRegistrarB.initializeFactory();
        injector.bind(ProfileBinding.class, factory.createProfileDefault());
    }

    public static final String calendarComponentName = CalendarComponentBase.class.getName();

    /**
     * Constructing the first CalendarComponent runs its static initializer, which builds
     * CalendarFactoryA and CalendarFactoryB.
     */
    public static void registerCalendarComponent(final Injector injector) {
        initializeFactory();
        injector.bind(CalendarComponentBase.class, factory.createCalendarComponent());
    }

    public static final String calendarComponentBName = CalendarComponentBaseB.class.getName();

    public static void registerCalendarComponentB(final Injector injector) {
        initializeFactory();
        injector.bind(CalendarComponentBaseB.class, factory.createCalendarComponentB());
    }

    public static final String contactsComponentName = ContactsComponentBase.class.getName();

    public static void registerContactsComponent(final Injector injector) {
        initializeFactory();
        injector.bind(ContactsComponentBase.class, factory.createContactsComponent());
    }

    public static final String mapNoopName = MapBinding.class.getName();

    public static void registerMapNoop(final Injector injector) {
        ComponentRegistrarB.initializeFactory();
        injector.bind(MapBinding.class, factory.createMapNoop());
    }

    public static final String imageNoopName = ImageBinding.class.getName();

    /**
     * Binds ImageBinding to a NoopImageBinding; ImageBinding2 gets a separate object from
     * registerImageDefault.
     */
    public static void registerImageNoop(final Injector injector) {
        ComponentRegistrarB.initializeFactory();
        injector.bind(ImageBinding.class, factory.createImageNoop());
    }

    public static final String imageComponentBName = ImageComponentBaseB.class.getName();

    public static void registerImageComponentB(final Injector injector) {
        initializeFactory();
        injector.bind(ImageComponentBaseB.class, factory.createImageComponentB());
    }

    public static final String mapDefaultName = MapBindingBase.class.getName();

    public static void registerMapDefault(final Injector injector) {
        initializeFactory();
        injector.bind(MapBindingBase.class, factory.createMapDefault());
    }

    public static final String uriResolverName = UriBuilder.class.getName();

    /**
     * The only registration whose bound instance keeps the Context: UriResolver stores it for
     * later URI building, so the injector's binding holds a reference to that context.
     */
    public static void registerUriResolver(final Context context, final Injector injector) {
        ComponentRegistrarB.initializeFactory();
        injector.bind(UriBuilder.class, factory.createUriResolver(context));
    }

    public static final String imageDefaultName = ImageBinding2.class.getName();

    public static void registerImageDefault(final Injector injector) {
        ComponentRegistrarB.initializeFactory();
        injector.bind(ImageBinding2.class, factory.createImageDefault());
    }
}
