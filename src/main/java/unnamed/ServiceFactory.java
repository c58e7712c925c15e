/*
 * Stateless factory used by LocationRegistrar. Each create method returns a new concrete instance
 * of one service interface per call.
 */
package unnamed;

final class ServiceFactory {

    LogTargetBase createLogTarget() {
        return new LogTarget();
    }

    LocationBinding createLocationTarget() {
        return new DefaultLocationBinding();
    }

    BillingTargetBase createBillingTarget() {
        return new BillingTarget();
    }

    MediaTargetBase createMediaTarget() {
        return new MediaTarget();
    }

    PushTargetBase createPushTarget() {
        return new PushTarget();
    }
}
