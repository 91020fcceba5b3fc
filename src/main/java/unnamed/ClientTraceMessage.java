/*
 * A generated-style protobuf message holding an int kind, two booleans and two repeated fields of
 * Entry and Item messages, with a bit field marking which optional fields are set. Builder reads
 * go straight to its wrapped instance, and writes first call copyOnWrite if the builder was
 * already built, so built messages are not changed under their holders. Repeated lists start as
 * the shared empty list and are swapped for a mutable copy on the first set. dynamicMethod answers
 * the runtime's generic requests by mapping the method number through MessageMethodSwitchMap.
 */
package unnamed;

import java.util.List;

public final class ClientTraceMessage extends ProtoMessage<ClientTraceMessage, ClientTraceMessage.Builder> implements ProtoMessageOrBuilder {
    private static final ClientTraceMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<ClientTraceMessage> PARSER;
    private int bitField;
    private int kind;
    private boolean firstFlag;
    private boolean secondFlag;
    private ProtoList<Entry> entries = ProtoMessage.emptyProtobufList();
    private ProtoList<Item> items = ProtoMessage.emptyProtobufList();

    static {
        ClientTraceMessage defaultInstance = new ClientTraceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once, when the class is initialised, so the runtime can find the
        // default instance by class.
        ProtoMessage.registerDefaultInstance(ClientTraceMessage.class, defaultInstance);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<ClientTraceMessage, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(ClientTraceMessage.getDefaultInstance());
        }

        public final int getItemCount() {
            return this.instance.getItemCount();
        }

        public final int getEntryCount() {
            return this.instance.getEntryCount();
        }

        public final Item getItem(int i) {
            return this.instance.getItem(i);
        }

        public final Entry getEntry(int i) {
            return this.instance.getEntry(i);
        }

        public final Builder setItem(int i, Item.Builder builder) {
            // A message already returned by build() may be in use, so the builder copies its
            // instance before changing it and clears the flag so later writes skip the copy.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ClientTraceMessage.setItemOf(this.instance, i, builder.build());
            return this;
        }

        /**
         * The argument is ignored; dynamicMethod passes null here.
         */
        public Builder(MessageMethodSwitchMap marker) {
            this();
        }

        public final Builder setEntry(int i, Entry.Builder builder) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ClientTraceMessage.setEntryOf(this.instance, i, builder.build());
            return this;
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final Item getItem(int i) {
        return (Item)this.items.get(i);
    }

    public final Entry getEntry(int i) {
        return (Entry)this.entries.get(i);
    }

    public final List<Entry> getEntryList() {
        return this.entries;
    }

    public final List<Item> getItemList() {
        return this.items;
    }

    public static void setItemOf(ClientTraceMessage clientTraceMessage, int i, Item item) {
        clientTraceMessage.setItem(i, item);
    }

    public static void setEntryOf(ClientTraceMessage clientTraceMessage, int i, Entry entry) {
        clientTraceMessage.setEntry(i, entry);
    }

    public static ClientTraceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setItem(int i, Item item) {
        // getClass() throws NullPointerException for a null item before the list is touched.
        item.getClass();
        ProtoList<Item> items = this.items;
        // Lists start as the shared immutable empty list, so the first write replaces it with a
        // private mutable copy.
        if (!items.isModifiable()) {
            this.items = ProtoMessage.mutableCopy(items);
        }
        // set replaces an existing index, so i must already be within getItemCount().
        this.items.set(i, item);
    }

    public final void setEntry(int i, Entry entry) {
        entry.getClass();
        ProtoList<Entry> entries = this.entries;
        if (!entries.isModifiable()) {
            this.entries = ProtoMessage.mutableCopy(entries);
        }
        this.entries.set(i, entry);
    }

    public final boolean hasKind() {
        // Bit 0 of bitField records whether kind was set, apart from its value, since 0 can be a
        // real value.
        return (this.bitField & 1) != 0;
    }

    public final int getKind() {
        return this.kind;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method numbers are 1-based; the map turns them into case labels 1 to 7, and a slot left
        // at 0 falls to default and throws.
        switch (MessageMethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new ClientTraceMessage();
            case 2:
                return new Builder(null);
            case 3: {
                // Entry and Item are named so the runtime can type the repeated fields.
                Object[] objects = {"", "", "", Entry.class, "", Item.class, "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking on the volatile PARSER creates the parser only once even
                // when threads race.
                ProtoParser<ClientTraceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientTraceMessage.class) {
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
                // Case 6 always answers 1 and case 7 stores nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
