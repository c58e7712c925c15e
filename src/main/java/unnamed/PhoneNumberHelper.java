/*
 * Parses and formats phone numbers with libphonenumber against the device's default region,
 * returning null wherever parsing fails or a null number is given to format. getLocalNumber reads
 * the device line number once on the main thread and caches its E.164 form for the life of the
 * process.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Locale;

public final class PhoneNumberHelper
{
  private static final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
  /**
   * Read once at class load, so a later locale change does not affect parsing.
   */
  private static final String defaultRegion = Locale.getDefault().getCountry();
  private static String localNumber;
  private static boolean lookupDone;

  public static PhoneNumber parseNumber(String number)
  {
    try {
      return phoneUtil.parse(number, defaultRegion); } catch (NumberParseException e) {
    }
    return null;
  }

  public static String formatE164(PhoneNumber number)
  {
    if (number != null) {
      return phoneUtil.format(number, PhoneNumberFormat.E164);
    }
    return null;
  }

  public static String toE164(String number)
  {
    return formatE164(parseNumber(number));
  }

  public static String formatNational(PhoneNumber number)
  {
    if (number != null) {
      return phoneUtil.format(number, PhoneNumberFormat.NATIONAL);
    }
    return null;
  }

  public static String toNational(String number)
  {
    return formatNational(parseNumber(number));
  }

  public static String getLocalNumber(Context context)
  {
    ThreadChecks.checkMainThread();
    // Calls are confined to the main thread, so the unsynchronized cache is only touched there;
    // the result, null included, is stored after the first call.
    if (!lookupDone) {
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
      String number = telephonyManager.getLine1Number();
      if (number != null) {
        localNumber = formatE164(parseNumber(number));
      } else
        localNumber = null;
      lookupDone = true;
    }
    return localNumber;
  }
}
