// Stand-in for the bundled measurement library's app info parcel (a type only).
package unnamed;

public class AppInfo {
}
