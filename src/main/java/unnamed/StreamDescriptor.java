/*
 * Parses, validates, sizes and writes one protobuf-style message with scalar, enum,
 * repeated-message and packed repeated-integer fields. The parsing constructor reads tags until
 * tag 0 and sets a bit in bitField0_ for each scalar field it reads. It builds repeated fields in
 * fresh lists, seals them as unmodifiable and keeps unrecognised input in unknownFields. a()
 * computes and caches the serialized size and the packed payload length. f() calls a() before
 * writing because it needs that length for the packed header, and b() caches whether the required
 * fields are present and every track passes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message with a stream id, channel, muted flag, direction, track blobs and packed payload types.
 */
public final class StreamDescriptor extends GeneratedMessageBase {
    /**
     * Bytes for fields the parser did not recognise, including out-of-range directions; f()
     * appends them last.
     */
    public final f20 unknownFields;

    public StreamDescriptor(StreamDescriptorBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public static final StreamDescriptor DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StreamDescriptor();
        DEFAULT_INSTANCE.streamId = 0;
        DEFAULT_INSTANCE.channel = 0;
        DEFAULT_INSTANCE.muted = false;
        DEFAULT_INSTANCE.direction = StreamDirection.INV;
        DEFAULT_INSTANCE.tracks = java.util.Collections.<BlobValue>emptyList();
        DEFAULT_INSTANCE.payloadTypes =
                java.util.Collections.<Integer>emptyList();
    }

    public static final ParserFactory PARSER = new ParserFactory(25);

    public StreamDescriptor() {
        unknownFields = f20.X;
    }

    public StreamDescriptor(
            xl0 input,
            wp1 extensionRegistry) {
        try {
            streamId = 0;
            channel = 0;
            muted = false;
            direction = StreamDirection.INV;
            tracks = java.util.Collections.<BlobValue>emptyList();
            payloadTypes =
                    java.util.Collections.<Integer>emptyList();
            // Records which repeated list this parse has already replaced with a fresh ArrayList,
            // so nothing is ever added to the shared immutable empty list, which would throw
            // UnsupportedOperationException.
            int mutable_bitField0_ = 0;
            e20 unknownFieldsOutput = new e20();
            // Unrecognised fields are collected through this coded stream into a byte output,
            // which the finally block turns into unknownFields.
            zy unknownFieldsCodedOutput =
                    zy.m(
                            unknownFieldsOutput, 1);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.n();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is handed to parseUnknownField with the unknown-field
                            // stream; a false return ends the loop.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            streamId = input.k();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            channel = input.k();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // Any non-zero value from input.l() reads as true.
                            muted = (input.l() != 0);
                            break;
                        }
                        case 32: {
                            int rawValue = input.k();
                            StreamDirection value;
                            // Only 0, 1 and 2 map to a direction. Any other number is written to
                            // the unknown-field stream as its tag and raw value, and the presence
                            // bit stays clear, so the value is kept for reserialization while
                            // direction keeps INV.
                            switch (rawValue) {
                                case 0:
                                    value = StreamDirection.IN;
                                    break;
                                case 1:
                                    value = StreamDirection.OUT;
                                    break;
                                case 2:
                                    value = StreamDirection.INV;
                                    break;
                                default:
                                    value = null;
                                    break;
                            }
                            if (value == null) {
                                unknownFieldsCodedOutput.D(tag);
                                unknownFieldsCodedOutput.D(rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                direction = value;
                            }
                            break;
                        }
                        // Each tag-42 occurrence appends one BlobValue parsed with its own PARSER.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                tracks = new ArrayList<BlobValue>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            tracks.add(
                                    input.g(BlobValue.PARSER, extensionRegistry));
                            break;
                        }
                        // Payload types may come as single tag-48 values or as a tag-50 block;
                        // both append to one list.
                        case 48: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                payloadTypes = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            payloadTypes.add(input.k());
                            break;
                        }
                        case 50: {
                            int length = input.k();
                            int limit = input.d(length);
                            // A fresh list is made only if none exists yet and input.b() is
                            // positive, so an empty block leaves the immutable empty list, and a
                            // block after tag-48 values extends the same list.
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.b() > 0) {
                                payloadTypes = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.b() > 0) {
                                payloadTypes.add(input.k());
                            }
                            input.c(limit);
                            break;
                        }
                    }
                }
            } catch (ep2 e) {
                e.X = this;
                throw e;
            } catch (IOException e) {
                ep2 invalidProtocolBufferException = new ep2(
                        e.getMessage());
                invalidProtocolBufferException.X = this;
                throw invalidProtocolBufferException;
            } finally {
                // Runs on success and failure alike, so a message attached to an exception still
                // has sealed lists and its unknown fields captured.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    tracks = java.util.Collections.unmodifiableList(tracks);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    payloadTypes = java.util.Collections.unmodifiableList(payloadTypes);
                }
                try {
                    unknownFieldsCodedOutput.r();
                } catch (IOException e) {
                    // Intentionally swallow, as we are closing down
                } finally {
                    this.unknownFields = unknownFieldsOutput.h();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, unchanged, while the constructor declares no
            // checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    public int bitField0_;
    public int streamId;

    public int channel;

    public boolean muted;

    public StreamDirection direction;

    public List tracks;

    public List payloadTypes;

    /**
     * -1 means not computed yet, 1 initialized and 0 not; b() stores the first answer and keeps
     * returning it.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean b() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Stream id and channel are required: a missing presence bit fails the check even though
        // the field reads 0.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            memoizedIsInitialized = 0;
            return false;
        }
        // A single track whose b() returns false makes the whole message fail.
        for (int i = 0; i < tracks.size(); i++) {
            if (!((BlobValue) tracks.get(i)).b()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(zy output) {
        // a() runs first because it fills memoizedPackedSize, which the packed header below
        // writes.
        a();
        ExtensionSerializer extensionWriter = new ExtensionSerializer(this);
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.u(1, streamId);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.u(2, channel);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Muted is written as a header call for field 3 followed by a single 1 or 0; a()
            // counts it as that header plus one byte.
            output.F(3, 0);
            output.y(muted ? 1 : 0);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.t(4, direction.number);
        }
        for (int i = 0; i < tracks.size(); i++) {
            output.w(5, (o1) tracks.get(i));
        }
        // Payload types are written packed: tag 50, byte length, then the values.
        if (payloadTypes.size() > 0) {
            output.D(50);
            // Uses the packed length a() stored on its first run; later a() calls return early
            // without recomputing it, so payloadTypes must not change once the message has been
            // sized.
            output.D(memoizedPackedSize);
        }
        for (int i = 0; i < payloadTypes.size(); i++) {
            output.v((int) payloadTypes.get(i));
        }
        // Extension fields go after the declared fields and before unknownFields.
        extensionWriter.writeUntil(1000, output);
        output.z(unknownFields);
    }

    public int memoizedPackedSize = -1;

    /**
     * -1 marks an uncomputed size; the first a() call stores the total and later calls return it.
     */
    public int memoizedSize = -1;

    @Override
    public final int a() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += zy.d(1, streamId);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += zy.d(2, channel);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += zy.j(3) + 1;
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += zy.c(4, direction.number);
        }
        for (int i = 0; i < tracks.size(); i++) {
            size += zy.f(5, (o1) tracks.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < payloadTypes.size(); i++) {
                dataSize += zy.e((int) payloadTypes.get(i));
            }
            size += dataSize;
            // For a non-empty list the total adds the packed data, one byte for tag 50 and
            // zy.e(dataSize) for the length prefix; an empty list adds nothing, and f() then
            // writes no header.
            if (!payloadTypes.isEmpty()) {
                size += 1;
                size += zy.e(dataSize);
            }
            memoizedPackedSize = dataSize;
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final o1 c() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder d() {
        // d() returns a new empty builder, while e() returns one already merged from this message.
        return StreamDescriptorBuilder.create();
    }

    @Override
    public final MessageBuilder e() {
        StreamDescriptorBuilder builder = StreamDescriptorBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Rethrows any throwable without it having to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(thrown).
        throw (T) thrown;
    }
}
