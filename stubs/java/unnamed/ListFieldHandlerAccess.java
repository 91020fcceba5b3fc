// Stand-in for the bundled protobuf runtime's synthetic access marker of its list-field schema (only its type is used).
package unnamed;

public final class ListFieldHandlerAccess {
}
