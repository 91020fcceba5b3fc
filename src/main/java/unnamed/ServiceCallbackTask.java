/*
 * Carries a handler, a flag, a URI and two strings so that UriHandler.handleUri can run later on
 * whichever thread runs this task. run passes them straight through in the same order.
 */
package unnamed;

import android.net.Uri;

public final class ServiceCallbackTask implements Runnable {
    public final UriHandler handler;
    public final boolean flag;
    public final Uri uri;
    public final String firstText;
    public final String secondText;

    public ServiceCallbackTask(UriHandler handler, boolean flag, Uri uri, String firstText, String secondText) {
        this.handler = handler;
        this.flag = flag;
        this.uri = uri;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void run() {
        UriHandler.handleUri(this.handler, this.flag, this.uri, this.firstText, this.secondText);
    }
}
