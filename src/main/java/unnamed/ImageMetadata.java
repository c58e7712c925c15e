package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The size of a resized image and the path of the file it was made from, saved as a properties
 * file beside the image ("image.jpg" gets "image.jpg.properties").
 */
final class ImageMetadata {
    static final String WIDTH = "width";
    static final String HEIGHT = "height";
    private static final String SOURCE_PATH = "source_path";

    private final Properties values = new Properties();

    void setSourcePath(String sourcePath) {
        if (sourcePath != null) {
            values.setProperty(SOURCE_PATH, sourcePath);
        }
    }

    void put(String key, int value) {
        values.setProperty(key, Integer.toString(value));
    }

    void save(String imagePath) throws IOException {
        OutputStream out = new FileOutputStream(imagePath + ".properties");
        try {
            values.store(out, null);
        } finally {
            out.close();
        }
    }
}
