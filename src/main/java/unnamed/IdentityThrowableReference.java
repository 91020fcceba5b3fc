/*
 * A weak reference to a Throwable that compares by the referent's identity, so it can key
 * hash-based collections without holding the Throwable alive.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityThrowableReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityThrowableReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // The hash is captured now so it stays the same after the referent is collected and get()
        // returns null.
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityThrowableReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityThrowableReference identityThrowableReference = (IdentityThrowableReference) obj;
        // The hash comparison rejects most mismatches cheaply before the referents are compared by
        // identity.
        return this.identityHash == identityThrowableReference.identityHash && get() == identityThrowableReference.get();
    }
}
