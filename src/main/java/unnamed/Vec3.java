/*
 * A mutable three-float vector with plain getters and setters. No arithmetic is done here.
 */
package unnamed;

public class Vec3 {
    public float x;
    public float y;
    public float z;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
