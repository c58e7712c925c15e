package unnamed;

import android.content.Context;

/** Gives the name of the account that a context works for, or null. */
public interface AccountNameSource {
    String getAccountName(Context context);
}
