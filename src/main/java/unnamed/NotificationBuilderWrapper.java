/*
 * Copies an existing Notification's fields, plus separately supplied values, into a platform
 * Notification.Builder that is built once in the constructor. The builder is then shared.
 * getBuilder exposes it for further changes, onEvent passes it with an action to
 * EventDispatch.dispatch, and build produces a Notification from its current settings, so changes
 * made later appear in later builds.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.util.ArrayList;

public final class NotificationBuilderWrapper implements NotificationActionTarget, NotificationSource {

	private Notification.Builder builder;

	public NotificationBuilderWrapper( Context context, Notification source, CharSequence title, CharSequence summary,
									   CharSequence contentInfo, RemoteViews tickerView, int number,
									   PendingIntent intent, PendingIntent fullscreenIntent, Bitmap largeIcon,
									   int progressMax, int progress, boolean indeterminate, boolean showWhen, boolean usesChronometer, int priority, CharSequence subText, boolean localOnly, String category, ArrayList<String> people, Bundle extras, int color, int visibility, Notification publicVersion, String groupKey, boolean isGroupSummary, String sortKey ) {
		// Flag bits become booleans by masking. For example, flags containing FLAG_AUTO_CANCEL
		// give setAutoCancel(true), and a missing FLAG_ONGOING_EVENT bit gives setOngoing(false).
		// The full-screen intent's high-priority argument likewise comes from the
		// FLAG_HIGH_PRIORITY bit.
		builder = new Notification.Builder( context )
				.setWhen( source.when )
				.setShowWhen( showWhen )
				.setSmallIcon( source.icon, source.iconLevel )
				.setContent( source.contentView )
				.setTicker( source.tickerText, tickerView )
				.setSound( source.sound, source.audioStreamType )
				.setVibrate( source.vibrate )
				.setLights( source.ledARGB, source.ledOnMS, source.ledOffMS )
				.setOngoing( ( source.flags & Notification.FLAG_ONGOING_EVENT ) != 0 )
				.setOnlyAlertOnce( ( source.flags & Notification.FLAG_ONLY_ALERT_ONCE ) != 0 )
				.setAutoCancel( ( source.flags & Notification.FLAG_AUTO_CANCEL ) != 0 )
				.setDefaults( source.defaults )
				.setContentTitle( title )
				.setContentText( summary )
				.setSubText( subText )
				.setContentInfo( contentInfo )
				.setContentIntent( intent )
				.setDeleteIntent( source.deleteIntent )
				.setFullScreenIntent( fullscreenIntent, ( source.flags & Notification.FLAG_HIGH_PRIORITY ) != 0 )
				.setLargeIcon( largeIcon )
				.setNumber( number )
				.setUsesChronometer( usesChronometer )
				.setPriority( priority )
				.setProgress( progressMax, progress, indeterminate )
				.setLocalOnly( localOnly )
				.setExtras( extras )
				.setGroup( groupKey )
				.setGroupSummary( isGroupSummary )
				.setSortKey( sortKey )
				.setCategory( category )
				.setColor( color )
				.setVisibility( visibility )
				.setPublicVersion( publicVersion )
		;
		// people must be non-null; an empty list adds no one.
		for ( String person : people ) {
			builder.addPerson( person );
		}
	}

	@Override
	public void onEvent( NotificationCompat.Action event ) {
		EventDispatch.dispatch( builder, event );
	}

	@Override
	public Notification.Builder getBuilder() {
		return builder;
	}
	@Override
	public Notification build() {
		// Builds a new Notification from the builder's current state on each call.
		return builder.build();
	}
}
