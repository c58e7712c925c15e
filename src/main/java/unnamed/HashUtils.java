package unnamed;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * Hashes strings into names that are safe for files.
 */
public final class HashUtils {
    private HashUtils() {}

    /** The SHA-256 of the string's UTF-8 bytes, in lower-case hex. */
    public static String hash(String value) {
        return Hashing.sha256().hashString(value, StandardCharsets.UTF_8).toString();
    }
}
