package unnamed;

import java.io.Serializable;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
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
            String valueString = String.valueOf(this.value);
            StringBuilder returnedBuilder = new StringBuilder(String.valueOf(valueString).length() + 25);
            returnedBuilder.append("<supplier that returned ");
            returnedBuilder.append(valueString);
            returnedBuilder.append(">");
            description = returnedBuilder.toString();
        } else {
            description = this.delegate;
        }
        String descriptionString = String.valueOf(description);
        StringBuilder builder = new StringBuilder(String.valueOf(descriptionString).length() + 19);
        builder.append("Suppliers.memoize(");
        builder.append(descriptionString);
        builder.append(")");
        return builder.toString();
    }
}
