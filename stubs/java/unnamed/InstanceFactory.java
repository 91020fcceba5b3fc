// Stand-in for the bundled protobuf runtime's new-instance schema (makes message instances).
package unnamed;

public interface InstanceFactory {
}
