// Stand-in for the bundled protobuf runtime's new-instance schema of the lite runtime.
package unnamed;

public final class LiteInstanceFactory implements InstanceFactory {
}
