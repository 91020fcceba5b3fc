// Stand-in for the bundled measurement library's event parcel (a type only).
package unnamed;

public class EventParcel {
}
