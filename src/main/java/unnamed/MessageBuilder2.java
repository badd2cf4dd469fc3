/*
 * Mutable builder for Message2: newBuilder sets defaults, mergeFrom and d fold in another message
 * or a parsed stream, and buildPartial or a copies the fields into a Message2. bitField bits 0x1
 * to 0x10 mark optional fields as set. Bits 0x20 and 0x40 mark items and extensions as private
 * mutable lists this builder owns. Lists are shared with source messages until an append forces a
 * copy, and buildPartial freezes them again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends q72 implements Message2OrBuilder {
    public static MessageBuilder2 newBuilder() {
        MessageBuilder2 builder = new MessageBuilder2();
        // No presence bits are set, so these defaults reach a built message unmarked.
        builder.mode = Mode.TRUE;
        builder.value = BlobValue.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        builder.extensions = Collections.EMPTY_LIST;
        return builder;
    }
    public int bitField;
    public int limit;
    public int offset;
    public Mode mode;
    public BlobValue value;
    public int priority;
    public List items;
    public List extensions;

    @Override
    public final o1 a() {
        // Rejects with qu a result whose b() check fails; buildPartial performs no such check.
        Message2 result = buildPartial();
        if (!result.b()) {
            throw new qu();
        }
        return result;
    }

    @Override
    public final Object clone() {
        // Only fields whose presence bits are set in the snapshot carry over to the copy.
        MessageBuilder2 result = newBuilder();
        result.mergeFrom(buildPartial());
        return result;
    }

    @Override
    public final q72 d(xl0 codedInputStream,
                                   wp1 extensionRegistry)
            throws ep2 {
        Message2 parsedMessage = null;
        try {
            Message2.PARSER.getClass();
            parsedMessage = new Message2(codedInputStream, extensionRegistry);
        } catch (ep2 e) {
            // On a parse error, the partly read message in e.X, if any, is still merged by the
            // finally block before the error propagates.
            parsedMessage = (Message2) e.X;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final q72 e(x72 other) {
        mergeFrom((Message2) other);
        return this;
    }

    public final Message2 buildPartial() {
        Message2 result = new Message2(this);
        // Presence bits are copied one by one from a snapshot; values are copied regardless, so
        // unset fields carry defaults.
        int bitField = this.bitField;
        int to_bitField = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.limit = this.limit;
        if ((bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.offset = this.offset;
        if ((bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.mode = this.mode;
        if ((bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        result.value = this.value;
        if ((bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000010;
        }
        result.priority = this.priority;
        // An owned list is wrapped read-only and ownership dropped, so a later append in mergeFrom
        // copies it instead of changing the built message's list.
        if ((this.bitField & 0x00000020) == 0x00000020) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~0x00000020;
        }
        result.items = this.items;
        if ((this.bitField & 0x00000040) == 0x00000040) {
            this.extensions = Collections.unmodifiableList(this.extensions);
            this.bitField &= ~0x00000040;
        }
        result.extensions = this.extensions;
        result.bitField = to_bitField;
        return result;
    }

    public final void mergeFrom(Message2 other) {
        if (other == Message2.DEFAULT_INSTANCE) return;
        if ((other.bitField & 0x00000001) == 0x00000001) {
            this.limit = other.limit;
            this.bitField |= 0x00000001;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            this.offset = other.offset;
            this.bitField |= 0x00000002;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            Mode mode = other.mode;
            mode.getClass();
            this.mode = mode;
            this.bitField |= 0x00000004;
        }
        if ((other.bitField & 0x00000008) == 0x00000008) {
            // The nested value is merged field by field only when this builder already holds a
            // non-default one; otherwise the incoming value replaces it.
            if ((this.bitField & 0x00000008) == 0x00000008 &&
                    this.value != BlobValue.DEFAULT_INSTANCE) {
                BlobValueBuilder valueBuilder = BlobValue.newBuilder(this.value);
                valueBuilder.mergeFrom(other.value);
                this.value = valueBuilder.buildPartial();
            } else {
                this.value = other.value;
            }
            this.bitField |= 0x00000008;
        }
        if ((other.bitField & 0x00000010) == 0x00000010) {
            this.priority = other.priority;
            this.bitField |= 0x00000010;
        }
        // Example: empty items adopt other.items as shared with bit 0x20 cleared; items [a] merged
        // with [b] are first copied to a new ArrayList, bit 0x20 set, giving an owned [a, b].
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= ~0x00000020;
            } else {
                if ((this.bitField & 0x00000020) != 0x00000020) {
                    this.items = new ArrayList(
                            this.items);
                    this.bitField |= 0x00000020;
                }
                this.items.addAll(other.items);
            }
        }
        // Extensions follow the same share-then-copy rule, using bit 0x40.
        if (!other.extensions.isEmpty()) {
            if (this.extensions.isEmpty()) {
                this.extensions = other.extensions;
                this.bitField &= ~0x00000040;
            } else {
                if ((this.bitField & 0x00000040) != 0x00000040) {
                    this.extensions = new ArrayList(
                            this.extensions);
                    this.bitField |= 0x00000040;
                }
                this.extensions.addAll(other.extensions);
            }
        }
        this.X = this.X.k(other.X);
    }
}
