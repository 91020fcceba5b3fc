/*
 * Abstracts the storage of unknown fields over two types: T for a finished field set and B for a
 * builder. Callers create a builder, add long or byte fields by number, and attach the builder or
 * a set to a message. Sets can then be merged, frozen, sized, or written in plain or message-set
 * form.
 */
package unnamed;

public abstract class UnknownFieldHandler<T, B> {
    public abstract B newBuilder();

    public abstract void addLongField(B builder, int fieldNumber, long value);

    public abstract void addBytesField(B builder, int fieldNumber, ByteSequence value);

    public abstract void writeTo(T fields, FieldWriter writer) throws ProtoParseException.InvalidWireType;

    public abstract void setToMessage(Object message, T fields);

    public abstract T getFromMessage(Object message);

    public abstract void writeAsMessageSetTo(T fields, FieldWriter writer) throws ProtoParseException.InvalidWireType;

    public abstract void setBuilderToMessage(Object message, B builder);

    public abstract T merge(T message, T other);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSize(T fields);

    public abstract int getMessageSetSerializedSize(T fields);
}
