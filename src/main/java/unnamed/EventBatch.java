/*
 * Holds a batch of items with a name, start time, end time and count in the message form used by
 * ProtoMessage, with EventBatchBuilder as its mutable front end. bitField0_ tracks which scalars
 * are present. The item list starts as a shared empty list and is copied before the first change.
 * dynamicMethod answers the framework's requests for instances, builders, schema data and the
 * parser. The builder changes its instance only through the static forwarders, copying the
 * instance first if it has already been built.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EventBatch extends ProtoMessage<EventBatch, EventBatch.EventBatchBuilder> implements ProtoMessageOrBuilder {
    /**
     * Built once in the static block and registered with ProtoMessage; newBuilder and the parser
     * start from it.
     */
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Declared volatile so the double-checked creation in dynamicMethod hands other threads a
     * fully built parser.
     */
    private static volatile ProtoParser<EventBatch> parser;
    private long endTime_;
    /**
     * Presence bits are 1 for name, 2 for start time, 4 for end time and 8 for count; the has
     * methods test them.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list; ensureItemsMutable swaps in a copy before any change.
     */
    private ProtoList<BatchItem> items_ = ProtoMessage.emptyProtobufList();
    private String name_ = "";
    private long startTime_;
    private int count_;

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        ProtoMessage.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    /**
     * These static forwarders are what the builder calls to change its instance; each calls the
     * matching instance method.
     */
    public static void clearItemsOf(EventBatch eventBatch) {
        eventBatch.clearItems();
    }

    public static void removeItemOf(EventBatch eventBatch, int i) {
        eventBatch.removeItem(i);
    }

    public static void setItemOf(EventBatch eventBatch, int i, BatchItem item) {
        eventBatch.setItem(i, item);
    }

    public static void setStartTimeOf(EventBatch eventBatch, long value) {
        eventBatch.setStartTime(value);
    }

    public static void addItemOf(EventBatch eventBatch, BatchItem item) {
        eventBatch.addItem(item);
    }

    public static void addAllItemsOf(EventBatch eventBatch, Iterable iterable) {
        eventBatch.addAllItems(iterable);
    }

    public static void setNameOf(EventBatch eventBatch, String value) {
        eventBatch.setName(value);
    }

    public static void setEndTimeOf(EventBatch eventBatch, long value) {
        eventBatch.setEndTime(value);
    }

    /**
     * Each builder starts from the shared DEFAULT_INSTANCE.
     */
    public static EventBatchBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setItem(int i, BatchItem item) {
        // A null item throws NullPointerException before the list is touched.
        item.getClass();
        ensureItemsMutable();
        this.items_.set(i, item);
    }

    public final void setStartTime(long value) {
        // Setting a value also marks it present, so hasStartTime turns true even when the value is
        // 0.
        this.bitField0_ |= 2;
        this.startTime_ = value;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final BatchItem getItem(int i) {
        return this.items_.get(i);
    }

    /**
     * Returns the internal list itself; the builder's getItemList wraps it read-only.
     */
    public final List<BatchItem> getItemList() {
        return this.items_;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    /**
     * Replaces the list rather than clearing it, so a list returned earlier by getItemList keeps
     * its items.
     */
    public final void clearItems() {
        this.items_ = ProtoMessage.emptyProtobufList();
    }

    public final void addItem(BatchItem item) {
        item.getClass();
        ensureItemsMutable();
        this.items_.add(item);
    }

    public final void addAllItems(Iterable<? extends BatchItem> iterable) {
        ensureItemsMutable();
        AbstractProtoMessage.addAll(iterable, this.items_);
    }

    public final void setName(String value) {
        // A null name throws before the presence bit is set.
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    public final String getName() {
        return this.name_;
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        this.items_.remove(i);
    }

    public final void setEndTime(long value) {
        this.bitField0_ |= 4;
        this.endTime_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // switchMap turns the framework's method code into a case: 1 a fresh message, 2 a builder,
        // 3 field info for the schema, 4 the default instance, 5 the shared parser, 6 the constant
        // 1, 7 null. Any other case throws UnsupportedOperationException.
        switch (MessageMethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new EventBatchBuilder(null);
            case 3:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BatchItem.class, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once, then checks again under the class lock, so only
                // one parser is created even when threads race.
                ProtoParser<EventBatch> protoParser = parser;
                if (protoParser == null) {
                    synchronized (EventBatch.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new ProtoMessage.DefaultInstanceProvider<>(DEFAULT_INSTANCE);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Does nothing when the list is already modifiable; otherwise it swaps in a mutable copy, so
     * later changes go to the copy.
     */
    public final void ensureItemsMutable() {
        ProtoList<BatchItem> protoList = this.items_;
        if (protoList.isModifiable()) {
            return;
        }
        this.items_ = ProtoMessage.mutableCopy(protoList);
    }

    public static final class EventBatchBuilder extends ProtoMessage.MessageBuilder<EventBatch, EventBatchBuilder> implements ProtoMessageOrBuilder {
        /**
         * Ignores its argument and behaves like the no-argument constructor.
         */
        public EventBatchBuilder(MessageMethodSwitchMap enumIndexMap) {
            this();
        }

        public EventBatchBuilder() {
            super(EventBatch.getDefaultInstance());
        }

        public final long getStartTime() {
            return this.instance.getStartTime();
        }

        public final EventBatchBuilder setStartTime(long value) {
            // An instance that has already been built is copied first. The flag is then cleared so
            // later setters skip the copy. Every mutator below repeats this step.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.setStartTimeOf(this.instance, value);
            return this;
        }

        public final long getEndTime() {
            return this.instance.getEndTime();
        }

        public final EventBatchBuilder setEndTime(long value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.setEndTimeOf(this.instance, value);
            return this;
        }

        public final EventBatchBuilder setName(String value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.setNameOf(this.instance, value);
            return this;
        }

        /**
         * Stores the result of building itemBuilder at the moment of the call.
         */
        public final EventBatchBuilder addBuiltItem(BatchItem.BatchItemBuilder itemBuilder) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.addItemOf(this.instance, itemBuilder.build());
            return this;
        }

        public final BatchItem getItem(int i) {
            return this.instance.getItem(i);
        }

        public final List<BatchItem> getItemList() {
            // Returns a read-only view, so callers must change items through the builder's
            // methods.
            return Collections.unmodifiableList(this.instance.getItemList());
        }

        public final int getItemCount() {
            return this.instance.getItemCount();
        }

        public final EventBatchBuilder removeItem(int i) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.removeItemOf(this.instance, i);
            return this;
        }

        public final EventBatchBuilder clearItems() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.clearItemsOf(this.instance);
            return this;
        }

        public final EventBatchBuilder addAllItems(Iterable<? extends BatchItem> iterable) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.addAllItemsOf(this.instance, iterable);
            return this;
        }

        public final EventBatchBuilder setBuiltItem(int i, BatchItem.BatchItemBuilder itemBuilder) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.setItemOf(this.instance, i, itemBuilder.build());
            return this;
        }

        public final String getName() {
            return this.instance.getName();
        }

        public final EventBatchBuilder setItem(int i, BatchItem item) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.setItemOf(this.instance, i, item);
            return this;
        }

        public final EventBatchBuilder addItem(BatchItem item) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            EventBatch.addItemOf(this.instance, item);
            return this;
        }
    }
}
