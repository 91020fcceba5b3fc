// Stand-in for the bundled measurement library's app metadata parcel (a type only).
package unnamed;

public class AppMetadata {
}
