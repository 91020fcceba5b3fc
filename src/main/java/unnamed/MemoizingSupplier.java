/*
 * Wraps a Supplier so its get() runs at most once per instance and later calls return the stored
 * result, null included.
 */
package unnamed;

import java.io.Serializable;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    /**
     * Both fields are transient, so a deserialised copy starts uninitialised and calls the
     * delegate again.
     */
    public transient volatile boolean initialized;
    @NullableDecl
    public transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    // value is written before the volatile flag, so a thread that sees initialized
                    // true also sees the value without locking.
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        if (this.initialized) {
            description = "<supplier that returned " + this.value + ">";
        } else {
            description = this.delegate;
        }
        return "Suppliers.memoize(" + description + ")";
    }
}
