/*
 * Creates PlaceDetectionClient instances. An untyped createClient override casts the options to
 * PlacesOptions and hands off to the typed overload. That overload fills the gaps: a null package
 * name or session tag falls back to the context's package name, and null options become a default
 * PlacesOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlaceDetectionClientBuilder extends ClientBuilder {
   private final String packageName;
   private final String sessionTag;

   public PlaceDetectionClientBuilder(String packageName, String sessionTag) {
      this.packageName = packageName;
      this.sessionTag = sessionTag;
   }

   @Override
   public Client createClient(
           Context context,
           Looper looper,
           ClientSettings settings,
           Object options,
           ConnectionCallbacks callbacks,
           OnConnectionFailedListener failedListener) {
      // Options of another type make this cast throw ClassCastException, while null passes through
      // and is defaulted below.
      return this.createClient(context, looper, settings, (PlacesOptions)options, callbacks, failedListener);
   }

   public PlaceDetectionClient createClient(Context context, Looper looper, ClientSettings settings, PlacesOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
      String packageName;
      if(this.packageName != null) {
         packageName = this.packageName;
      } else {
         packageName = context.getPackageName();
      }

      String sessionTag;
      if(this.sessionTag != null) {
         sessionTag = this.sessionTag;
      } else {
         // The session tag defaults to the package name too, not to null.
         sessionTag = context.getPackageName();
      }

      if(options == null) {
         options = (new PlacesOptionsBuilder()).build();
      }

      return new PlaceDetectionClient(context, looper, settings, callbacks, failedListener, packageName, sessionTag, options);
   }
}
