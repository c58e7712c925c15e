package unnamed;

/**
 * Receives the text that a status editor submits.
 */
public interface TextSubmitListener {
    void onTextSubmitted(String text);
}
