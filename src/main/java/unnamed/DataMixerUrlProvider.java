package unnamed;

/**
 * Maps the keys "plusdatamixer", "myphonenumbers", "hallway" (the app's own backend) and "photos"
 * to configurable base URLs. Every other key falls through to the superclass.
 */
public final class DataMixerUrlProvider extends UrlProvider {

  private static final StringSetting plusDataMixerUrl =
      new StringSetting("debug.plus.datamixer.url", "www.googleapis.com/plusdatamixer/v1/");
  private static final StringSetting myPhoneNumbersUrl =
      new StringSetting("debug.my_phone_numbers.url", "myphonenumbers-pa.googleapis.com/v1/users/me/");
  private static final StringSetting backendUrl =
      new StringSetting("debug.hallway.backend.url", "www.googleapis.com/hallway/v1/");
  private static final StringSetting photosUrl =
      new StringSetting("debug.photos.url", "www.googleapis.com/photos/v1/");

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
    } else if ("photos".equals(key)) {
      return photosUrl.get();
    } else {
      return super.getUrl(key);
    }
  }
}
