/*
 * Lets findValue choose a person's avatar url. Entries come from the person's url list, and an
 * entry's value is its url only when the scheme is https, so other urls become null, fail the
 * non-empty check and are skipped.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

final class UrlAccessor implements ValueAccessor {
    @Override
    public Object extract(Object obj) {
        return extractUrl((UrlEntry) obj);
    }

    @Override
    public FieldMetadata getMetadata(Object obj) {
        return getMetadata((UrlEntry) obj);
    }

    @Override
    public Object[] getEntries(Avatar person) {
        return getUrlEntries(person);
    }

    @Override
    public boolean isValid(Object obj) {
        return isNonEmpty((String) obj);
    }

    public UrlEntry[] getUrlEntries(Avatar person) {
        return person.urls;
    }

    public String extractUrl(UrlEntry urlEntry) {
        // The scheme comparison ignores case, so an upper-case HTTPS scheme also passes; a null
        // url returns null without being parsed.
        if (urlEntry.url != null && "https".equalsIgnoreCase(Uri.parse(urlEntry.url).getScheme())) {
            return urlEntry.url;
        }
        return null;
    }

    public boolean isNonEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public FieldMetadata getMetadata(UrlEntry urlEntry) {
        return urlEntry.metadata;
    }
}
