/*
 * Holds a message as a parsed value, as serialized bytes, or as both, in two volatile fields. The
 * getters fill in a missing form lazily under the object's monitor, using double-checked locking.
 * replaceValue drops the bytes, so getBytesOrInit rebuilds them from the new value.
 */
package unnamed;

public class LazyField {
    public volatile SerializableMessage value;
    public volatile ProtoBytes bytes;

    static {
        ProtoExtensionRegistry.getEmptyRegistry();
    }

    public final SerializableMessage replaceValue(SerializableMessage v) {
        SerializableMessage previous = this.value;
        this.bytes = null;
        this.value = v;
        return previous;
    }

    /**
     * Returns the cached bytes' size if there is one, otherwise the value's serialized size, and 0
     * when neither is set.
     */
    public final int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    /**
     * If no value is set yet, installs v and pairs it with ProtoBytes.EMPTY; otherwise v is
     * ignored and the existing value is returned.
     */
    public final SerializableMessage getOrInitValue(SerializableMessage v) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = v;
                    this.bytes = ProtoBytes.EMPTY;
                }
            }
        }
        return this.value;
    }

    public final ProtoBytes getBytesOrInit() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            if (this.value == null) {
                this.bytes = ProtoBytes.EMPTY;
            } else {
                this.bytes = this.value.toBytes();
            }
            return this.bytes;
        }
    }

    /**
     * When neither side has a value, the serialized bytes are compared, and when both do, the
     * values are compared. Otherwise the side without a value gets one from getOrInitValue, using
     * the other side's default instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) obj;
        ProtoMessageOrBuilder v = this.value;
        ProtoMessageOrBuilder v2 = other.value;
        if (v == null && v2 == null) {
            return getBytesOrInit().equals(other.getBytesOrInit());
        }
        if (v != null && v2 != null) {
            return v.equals(v2);
        }
        if (v != null) {
            return v.equals(other.getOrInitValue(v.getDefaultInstanceForType()));
        }
        return getOrInitValue(v2.getDefaultInstanceForType()).equals(v2);
    }

    /**
     * A constant hash never contradicts equals, whichever form each side holds.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
