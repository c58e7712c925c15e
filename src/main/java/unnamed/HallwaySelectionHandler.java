/*
 * Opens a screen when the user taps a notification. The destination type of the first payload
 * picks the target intent. That intent is wrapped in the login intent as its onSuccessIntent
 * extra, and the wrapper is started from the stored context. An empty payload array or a missing
 * destination payload only logs a warning, and only when warning logging is enabled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class HallwaySelectionHandler implements SelectionHandler {
    private final Context context;

    HallwaySelectionHandler(Context context) {
        this.context = context;
    }

    /**
     * Only the first payload decides where the tap leads; the rest are ignored.
     */
    @Override
    public void onNotificationSelected(int accountId, NotificationInfo[] payloads) {
        if (payloads.length == 0) {
            if (Log.isLoggable("HNSelectionHandler", Log.WARN)) {
                Log.w("HNSelectionHandler", "Got no notifications, even though selected");
            }
        } else {
            EmptyRequest emptyRequest = payloads[0].getPayload();
            DestinationPayload destinationPayload = PayloadUtils.getDestinationPayload(emptyRequest);
            if (destinationPayload == null) {
                if (Log.isLoggable("HNSelectionHandler", Log.WARN)) {
                    Log.w("HNSelectionHandler", "Unable to find HallwayDestinationPayload within NotificationInfo");
                }
            } else {
                Intent destinationIntent;
                // Type 2 goes to the intent from AccountIntents and type 3 to the conversation for
                // the payload's plan id. Every other type, including one taken from typeOverride,
                // goes to the main intent.
                switch (PayloadUtils.getDestinationType(destinationPayload)) {
                    case 2:
                        Context appContext = this.context;
                        // This branch starts its own wrapper and returns, so it skips the shared
                        // start below; the wrapping and flags are the same.
                        destinationIntent = AccountIntents.createIntent(appContext, accountId);
                        Intent wrappedIntent = getLoginWrappedIntent(accountId, destinationIntent);
                        wrappedIntent.addFlags(268435456).addFlags(67108864);
                        appContext.startActivity(wrappedIntent);
                        return;
                    case 3:
                        HallwayPayload convoPayload = PayloadUtils.getConvoPayload(emptyRequest);
                        destinationIntent = ConvoIntents.createConvoIntent(this.context, accountId, convoPayload.planId);
                        break;
                    default:
                        // Any flags set on the inner main intent stay on it; the wrapper gets its
                        // own two flags below.
                        destinationIntent = HallwayIntents.getMainIntent(this.context, accountId);
                        break;
                }
                Intent wrappedIntent = getLoginWrappedIntent(accountId, destinationIntent);
                wrappedIntent.addFlags(268435456).addFlags(67108864);
                context.startActivity(wrappedIntent);
            }
        }
    }

    private Intent getLoginWrappedIntent(int accountId, Intent intent) {
        return HallwayIntents.getLoginIntent(this.context, accountId, intent);
    }
}
