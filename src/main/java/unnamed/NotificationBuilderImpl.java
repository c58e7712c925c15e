/*
 * Builds a Notification by copying fields of NotificationArgs into a PlatformNotificationBuilder,
 * applying the actions and then the style, and finally handing the builder to the finisher.
 */
package unnamed;

import android.app.Notification;

class NotificationBuilderImpl extends BasicNotificationImpl {
   @Override
   public Notification build(NotificationArgs spec, NotificationFinisher finisher) {
      PlatformNotificationBuilder builder = new PlatformNotificationBuilder(spec.context, spec.notification,
            spec.contentTitle, spec.contentText, spec.contentInfo, null, 0, spec.contentIntent, null,
            spec.largeIcon, 0, 0, false, spec.showWhen, false, spec.priority, spec.subText, false, spec.people,
            null, spec.groupKey, spec.groupSummary, null);
      // Actions go in before the style, and both before finish, so the finisher receives a builder
      // with both already applied.
      NotificationAssembler.apply(builder, spec.actions);
      NotificationAssembler.apply(builder, spec.style);
      return finisher.finish(builder);
   }
}
