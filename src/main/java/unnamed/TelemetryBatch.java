/*
 * A message holding a timestamp, a name, a count, an enabled flag, a label and four repeated
 * message lists, plus a Builder that edits an instance it holds. Scalar presence is tracked in
 * bitField. Repeated fields start as shared empty lists and are copied before their first in-place
 * change. dynamicMethod is the single dispatch point that returns new instances, builders, message
 * info, the default instance or the parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TelemetryBatch extends ProtoMessage<TelemetryBatch, TelemetryBatch.Builder> implements ProtoMessageOrBuilder {
    /**
     * Created and registered with ProtoMessage in the static block, and returned by both
     * getDefaultInstance and getDefaultTemplate.
     */
    private static final TelemetryBatch DEFAULT_INSTANCE;
    /**
     * Volatile because dynamicMethod creates it lazily, with double-checked locking on
     * TelemetryBatch.class.
     */
    private static volatile ProtoParser<TelemetryBatch> PARSER;
    /**
     * Bit 1 marks the timestamp as set and bit 2 the count; hasTimestamp and hasCount test these
     * bits.
     */
    private int bitField;
    private long timestamp;
    private String name = "";
    /**
     * Starts as the shared empty list; mutators must copy it before writing, as setSecondaryItem
     * does.
     */
    private ProtoList<PrimaryItem> primaryItems = ProtoMessage.emptyProtobufList();
    private ProtoList<SecondaryItem> secondaryItems = ProtoMessage.emptyProtobufList();
    private int count;
    private ProtoList<BatchTag> tags = ProtoMessage.emptyProtobufList();
    private boolean enabled;
    private String label = "";
    private ProtoList<BatchExtra> extras = ProtoMessage.emptyProtobufList();

    static {
        TelemetryBatch defaultInstance = new TelemetryBatch();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TelemetryBatch.class, defaultInstance);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<TelemetryBatch, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(TelemetryBatch.getDefaultInstance());
        }

        /**
         * When the instance has been built, copyOnWrite runs first and isBuilt is cleared, so
         * later edits through this builder skip that step.
         */
        public final Builder clearTags() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            TelemetryBatch.clearTags(this.instance);
            return this;
        }

        public final SecondaryItem getSecondaryItem(int i) {
            return this.instance.getSecondaryItem(i);
        }

        /**
         * Passes itemBuilder.build() to the batch at index i, after the same copy-on-write step as
         * clearTags.
         */
        public final Builder setSecondaryItem(int i, SecondaryItem.Builder itemBuilder) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            TelemetryBatch.setSecondaryItemAt(this.instance, i, itemBuilder.build());
            return this;
        }

        /**
         * A read-only wrapper over the instance's live list, not a copy.
         */
        public final List<BatchTag> getTagsList() {
            return Collections.unmodifiableList(this.instance.getTags());
        }

        public final int getSecondaryCount() {
            return this.instance.getSecondaryCount();
        }

        /**
         * The switch-map argument is ignored; dynamicMethod passes null.
         */
        public Builder(MessageMethodSwitchMap switchMap) {
            this();
        }
    }

    public static void clearTags(TelemetryBatch batch) {
        batch.resetTags();
    }

    public static void setSecondaryItemAt(TelemetryBatch batch, int i, SecondaryItem item) {
        batch.setSecondaryItem(i, item);
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasCount() {
        return (this.bitField & 2) != 0;
    }

    public final int getSecondaryCount() {
        return this.secondaryItems.size();
    }

    public final SecondaryItem getSecondaryItem(int i) {
        return this.secondaryItems.get(i);
    }

    /**
     * Calling getClass() on a null item throws NullPointerException before the list is copied or
     * changed.
     */
    public final void setSecondaryItem(int i, SecondaryItem item) {
        // null check
        item.getClass();
        ProtoList<SecondaryItem> list = this.secondaryItems;
        // An unmodifiable list, such as the shared empty one, is replaced by a mutable copy before
        // set.
        if (!list.isModifiable()) {
            this.secondaryItems = ProtoMessage.mutableCopy(list);
        }
        this.secondaryItems.set(i, item);
    }

    public final String getName() {
        return this.name;
    }

    public final List<PrimaryItem> getPrimaryItems() {
        return this.primaryItems;
    }

    public final List<BatchTag> getTags() {
        return this.tags;
    }

    /**
     * Replaces the list with the shared empty one instead of clearing it, so a list already handed
     * out stays unchanged.
     */
    public final void resetTags() {
        this.tags = ProtoMessage.emptyProtobufList();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static TelemetryBatch getDefaultTemplate() {
        return DEFAULT_INSTANCE;
    }

    public static TelemetryBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is a 1-based index into switchMap, and the entry it finds selects the case; any
        // value with no case throws UnsupportedOperationException.
        switch (MessageMethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new TelemetryBatch();
            case 2:
                return new Builder(null);
            case 3: {
                // The class entries give the element types of the four repeated message lists.
                Object[] objects = {"", "", "", "", "", PrimaryItem.class, "", SecondaryItem.class, "", BatchTag.class, "", "", "", BatchExtra.class};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                ProtoParser<TelemetryBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceProvider<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
