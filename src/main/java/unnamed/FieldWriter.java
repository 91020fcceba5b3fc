/*
 * Declares a sink for encoding message fields, each write keyed by a field number: one method per
 * scalar type, list variants, bytes, strings, nested messages, groups and maps. The scalar and
 * list methods mirror protobuf field types, and the nested writes that take a ProtoSchema let the
 * caller supply the schema for the nested value. Every write may fail with
 * ProtoOutput.WriteException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface FieldWriter {

    /**
     * Writes each element of the list as a nested message under the same field number, using the
     * supplied schema.
     */
    void writeMessageList(int fieldNumber, List<?> list, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeInt32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    /**
     * In list methods with a packed flag, true requests the protobuf packed form, where all
     * elements share one length-delimited record, and false requests one record per element.
     */
    void writeInt64List(int fieldNumber, List<Long> list, boolean packed) throws ProtoOutput.WriteException;

    /**
     * Group methods are deprecated; protobuf groups are the legacy form of nested message
     * delimited by start and end tags.
     */
    @Deprecated
    void writeGroupList(int fieldNumber, List<?> list, ProtoSchema schema) throws ProtoOutput.WriteException;

    /**
     * String and bytes lists take no packed flag because protobuf length-delimited types cannot be
     * packed.
     */
    void writeStringList(int fieldNumber, List<String> list) throws ProtoOutput.WriteException;

    void writeUInt32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeInt64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeUInt64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeFixed32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeFixed64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeDouble(int fieldNumber, double value) throws ProtoOutput.WriteException;

    void writeSFixed32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) throws ProtoOutput.WriteException;

    void writeFloat(int fieldNumber, float value) throws ProtoOutput.WriteException;

    void writeSFixed64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    int getFieldNumber();

    void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws ProtoOutput.WriteException;

    /**
     * In protobuf, a start-group tag must be matched by an end-group tag with the same field
     * number, with the group's fields written between them.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws ProtoOutput.WriteException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws ProtoOutput.WriteException;

    /**
     * Takes no schema argument; writeMessageWithSchema is the variant where the caller passes one.
     */
    void writeMessage(int fieldNumber, Object value) throws ProtoOutput.WriteException;

    void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) throws ProtoOutput.WriteException;

    void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) throws ProtoOutput.WriteException;

    void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws ProtoOutput.WriteException;

    void writeBool(int fieldNumber, boolean value) throws ProtoOutput.WriteException;

    void writeFloatList(int fieldNumber, List<Float> list, boolean packed) throws ProtoOutput.WriteException;

    void writeMessageWithSchema(int fieldNumber, Object value, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws ProtoOutput.WriteException;

    void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) throws ProtoOutput.WriteException;

    void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws ProtoOutput.WriteException;

    void writeString(int fieldNumber, String value) throws ProtoOutput.WriteException;

    void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws ProtoOutput.WriteException;

    <K, V> void writeMap(int fieldNumber, MapEntryMetadata<K, V> metadata, Map<K, V> map) throws ProtoOutput.WriteException;

    /**
     * Counterpart of the protobuf sint32 type, which uses ZigZag encoding so small negative values
     * stay short, unlike int32.
     */
    void writeSInt32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws ProtoOutput.WriteException;

    void writeBytesList(int fieldNumber, List<ProtoBytes> list) throws ProtoOutput.WriteException;

    /**
     * The enum value is passed as its integer number.
     */
    void writeEnum(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) throws ProtoOutput.WriteException;

    void writeSInt64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeBytes(int fieldNumber, ProtoBytes bytes) throws ProtoOutput.WriteException;

    @Deprecated
    void writeGroup(int fieldNumber, Object value, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) throws ProtoOutput.WriteException;
}
