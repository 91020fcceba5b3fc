// Stand-in for Play services' AppMeasurementDynamiteService: field a (the measurement component)
// whose worker F() takes a callback of nested type a through K(..), as ServiceEventTask calls it.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public final Component a = new Component();

    /** A callback handed to the worker. */
    public interface a {
    }

    public static class Component {
        public final Worker worker = new Worker();

        public Worker F() {
            return this.worker;
        }
    }

    public static class Worker {
        public a callback;

        public void K(a callback) {
            this.callback = callback;
        }
    }
}
