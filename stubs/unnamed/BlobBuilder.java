// Stand-in for the builder interface of the generated BlobValue message.
package unnamed;

public interface BlobBuilder {
    BlobBuilder mergeFrom(BlobValue other);

    BlobValue build();
}
