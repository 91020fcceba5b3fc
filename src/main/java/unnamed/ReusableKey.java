package unnamed;

// A map key that goes back to its pool once the map no longer needs it.
public interface ReusableKey {
    /**
     * After recycle the key may be handed out again, so don't keep using it.
     */
    void recycle();
}
