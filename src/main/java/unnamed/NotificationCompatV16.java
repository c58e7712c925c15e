/*
 * Overrides the inherited build to use NotificationBuilderWrapper, which in addition takes the
 * spec's category, color, visibility and public-version fields. Actions, style and finishing
 * follow the same order as in the parent class.
 */
package unnamed;

import android.app.Notification;

final class NotificationCompatV16 extends NotificationBuilderImpl {
   @Override
   public Notification build(NotificationArgs spec, NotificationFinisher finisher) {
      NotificationBuilderWrapper builder = new NotificationBuilderWrapper(spec.context,
            spec.notification, spec.contentTitle, spec.contentText, spec.contentInfo, null, 0, spec.contentIntent,
            null, spec.largeIcon, 0, 0, false, spec.showWhen, false, spec.priority, spec.subText, false,
            spec.category, spec.people, null, spec.color, spec.visibility, spec.publicVersion, spec.groupKey,
            spec.groupSummary, null);
      NotificationAssembler.apply(builder, spec.actions);
      NotificationAssembler.apply(builder, spec.style);
      return finisher.finish(builder);
   }
}
