/*
 * Fills a table from ProtoMessage method numbers (minus one) to the case labels 1 to 7 used in
 * ClientTraceMessage.dynamicMethod.
 */
package unnamed;

public final class MessageMethodSwitchMap {
    public static final int[] switchMap = new int[ProtoMessage.Method.values().length];

    static {
        try {
            switchMap[ProtoMessage.Method.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Method.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Method.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Method.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Method.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Method.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Method.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
