// Stand-in for the bundled library's service held by ServiceHolder (a type only).
package unnamed;

public class HeldService {
}
