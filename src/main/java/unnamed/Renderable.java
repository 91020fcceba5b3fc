/*
 * The contract for objects that set up shader attributes and draw each frame.
 */
package unnamed;

public interface Renderable {
    void draw(RenderContext renderContext);

    void bindAttributes();

    void enableAttributes();

    void initShaderLocations();
}
