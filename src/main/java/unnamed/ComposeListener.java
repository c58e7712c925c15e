package unnamed;

/**
 * Receives what the compose bar sends: a text, or a photo picked from the gallery.
 */
public interface ComposeListener {
    void onSendText(String text);

    void onPhotoSelected(String imageUrl, int width, int height);
}
