package unnamed;

// Passed to a listener's load callbacks for one requested load of a BaseTexture.
public class ImageLoadResult {
}
