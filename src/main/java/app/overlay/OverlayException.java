package app.overlay;

/**
 * Checked exception for overlay setup. The cause-only constructor always uses the fixed webview
 * message.
 */
public final class OverlayException extends Exception {


    /**
     * Constructs the exception with the given message.
     */
    public OverlayException(String msg) {
        super(msg);
    }


    /**
     * Constructs the exception with the given throwable.
     */
    public OverlayException(Throwable tr) {
        super("Could not obtain webview for the overlay.", tr);
    }
}
