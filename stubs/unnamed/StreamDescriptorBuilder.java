// Stand-in for the generated builder of StreamDescriptor.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamDescriptorBuilder extends MessageBuilder {
    public f20 unknownFields = f20.X;
    public int bitField;
    public int streamId;
    public int channel;
    public boolean muted;
    public StreamDirection direction = StreamDirection.INV;
    public List tracks = Collections.EMPTY_LIST;
    public List payloadTypes = Collections.EMPTY_LIST;

    public static StreamDescriptorBuilder create() {
        return new StreamDescriptorBuilder();
    }

    public StreamDescriptor buildPartial() {
        StreamDescriptor result = new StreamDescriptor(this);
        result.bitField0_ = bitField;
        result.streamId = streamId;
        result.channel = channel;
        result.muted = muted;
        result.direction = direction;
        result.tracks = Collections.unmodifiableList(new ArrayList(tracks));
        result.payloadTypes = Collections.unmodifiableList(new ArrayList(payloadTypes));
        return result;
    }

    @Override
    public o1 a() {
        StreamDescriptor result = buildPartial();
        if (!result.b()) {
            throw new qu();
        }
        return result;
    }

    @Override
    public q72 d(xl0 input, wp1 registry) throws ep2 {
        // A parse failure here leaves this builder unchanged, whereas protobuf's generated builder
        // still merges the fields it read before the error.
        mergeFrom(new StreamDescriptor(input, registry));
        return this;
    }

    @Override
    public q72 e(x72 message) {
        mergeFrom((StreamDescriptor) message);
        return this;
    }

    public void mergeFrom(StreamDescriptor other) {
        int bits = other.bitField0_;
        if ((bits & 1) != 0) {
            streamId = other.streamId;
        }
        if ((bits & 2) != 0) {
            channel = other.channel;
        }
        if ((bits & 4) != 0) {
            muted = other.muted;
        }
        if ((bits & 8) != 0) {
            direction = other.direction;
        }
        bitField |= bits;
        tracks = joined(tracks, other.tracks);
        payloadTypes = joined(payloadTypes, other.payloadTypes);
        f(other);
        unknownFields = unknownFields.k(other.unknownFields);
    }

    private static List joined(List mine, List theirs) {
        List result = new ArrayList(mine);
        result.addAll(theirs);
        return result;
    }
}
