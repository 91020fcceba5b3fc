// Stand-in for the bundled library's item message of GeneratedProto's list (only its type is used).
package unnamed;

public final class ProtoItem {
}
