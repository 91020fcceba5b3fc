package unnamed;

import java.util.List;
import java.util.Map;

public interface FieldWriter {

    void writeMessageList(int i, List<?> list, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeInt32(int i, int i2) throws ProtoOutput.WriteException;

    void writeInt64List(int i, List<Long> list, boolean z) throws ProtoOutput.WriteException;

    @Deprecated
    void writeGroupList(int i, List<?> list, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeStringList(int i, List<String> list) throws ProtoOutput.WriteException;

    void writeUInt32(int i, int i2) throws ProtoOutput.WriteException;

    void writeInt64(int i, long j) throws ProtoOutput.WriteException;

    void writeUInt64(int i, long j) throws ProtoOutput.WriteException;

    void writeFixed32(int i, int i2) throws ProtoOutput.WriteException;

    void writeFixed64(int i, long j) throws ProtoOutput.WriteException;

    void writeDouble(int i, double d) throws ProtoOutput.WriteException;

    void writeSFixed32(int i, int i2) throws ProtoOutput.WriteException;

    void writeInt32List(int i, List<Integer> list, boolean z) throws ProtoOutput.WriteException;

    void writeFloat(int i, float f) throws ProtoOutput.WriteException;

    void writeSFixed64(int i, long j) throws ProtoOutput.WriteException;

    int getFieldNumber();

    void writeUInt32List(int i, List<Integer> list, boolean z) throws ProtoOutput.WriteException;

    @Deprecated
    void writeStartGroup(int i) throws ProtoOutput.WriteException;

    @Deprecated
    void writeEndGroup(int i) throws ProtoOutput.WriteException;

    void writeMessage(int i, Object obj) throws ProtoOutput.WriteException;

    void writeUInt64List(int i, List<Long> list, boolean z) throws ProtoOutput.WriteException;

    void writeFixed64List(int i, List<Long> list, boolean z) throws ProtoOutput.WriteException;

    void writeSFixed64List(int i, List<Long> list, boolean z) throws ProtoOutput.WriteException;

    void writeBool(int i, boolean z) throws ProtoOutput.WriteException;

    void writeFloatList(int i, List<Float> list, boolean z) throws ProtoOutput.WriteException;

    void writeMessageWithSchema(int i, Object obj, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeFixed32List(int i, List<Integer> list, boolean z) throws ProtoOutput.WriteException;

    void writeDoubleList(int i, List<Double> list, boolean z) throws ProtoOutput.WriteException;

    void writeBoolList(int i, List<Boolean> list, boolean z) throws ProtoOutput.WriteException;

    void writeString(int i, String str) throws ProtoOutput.WriteException;

    void writeSFixed32List(int i, List<Integer> list, boolean z) throws ProtoOutput.WriteException;

    <K, V> void writeMap(int i, MapEntryMetadata<K, V> metadata, Map<K, V> map) throws ProtoOutput.WriteException;

    void writeSInt32(int i, int i2) throws ProtoOutput.WriteException;

    void writeSInt32List(int i, List<Integer> list, boolean z) throws ProtoOutput.WriteException;

    void writeBytesList(int i, List<ProtoBytes> list) throws ProtoOutput.WriteException;

    void writeEnum(int i, int i2) throws ProtoOutput.WriteException;

    void writeSInt64List(int i, List<Long> list, boolean z) throws ProtoOutput.WriteException;

    void writeSInt64(int i, long j) throws ProtoOutput.WriteException;

    void writeBytes(int i, ProtoBytes bytes) throws ProtoOutput.WriteException;

    @Deprecated
    void writeGroup(int i, Object obj, ProtoSchema schema) throws ProtoOutput.WriteException;

    void writeEnumList(int i, List<Integer> list, boolean z) throws ProtoOutput.WriteException;
}
