package unnamed;

/**
 * Maps the keys "plusdatamixer", "myphonenumbers" and "hallway" (the app's own backend) to
 * configurable base URLs. Every other key falls through to the superclass.
 */
public final class DataMixerUrlProvider extends UrlProvider {

  private static final StringSetting plusDataMixerUrl =
      new StringSetting("debug.plus.datamixer.url", "www.googleapis.com/plusdatamixer/v1/");
  private static final StringSetting myPhoneNumbersUrl =
      new StringSetting("debug.my_phone_numbers.url", "myphonenumbers-pa.googleapis.com/v1/users/me/");
  private static final StringSetting backendUrl =
      new StringSetting("debug.hallway.backend.url", "www.googleapis.com/hallway/v1/");

  DataMixerUrlProvider()
  {
  }

  @Override
  public String getUrl(String key) {
    if ("plusdatamixer".equals(key)) {
      return plusDataMixerUrl.get();
    } else if ("myphonenumbers".equals(key)) {
      return myPhoneNumbersUrl.get();
    } else if ("hallway".equals(key)) {
      return backendUrl.get();
    } else {
      return super.getUrl(key);
    }
  }
}
