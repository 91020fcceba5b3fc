package unnamed;

public class ImageDecodeException extends RuntimeException {
    public ImageDecodeException(String message) {
        super(message);
    }
}
