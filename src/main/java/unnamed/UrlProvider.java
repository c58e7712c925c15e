package unnamed;

/**
 * Gives the base URL of the service under a key. Base URLs are configured without a scheme, as
 * "host/path/"; one that names its scheme, such as "http://127.0.0.1:8080/path/", is kept as is.
 */
public abstract class UrlProvider {

  /** The configured base URL; for a key with no setting, the service's path on googleapis. */
  public String getUrl(String key) {
    return "www.googleapis.com/" + key + "/v1/";
  }

  /** The base URL with "https://" in front, unless it already names a scheme. */
  public final String getUrlWithScheme(String key) {
    String url = getUrl(key);
    return url.contains("://") ? url : "https://" + url;
  }
}
