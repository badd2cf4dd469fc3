// Stand-in for the generated enum of a stream's direction.
package unnamed;

public enum StreamDirection {
    IN(0), OUT(1), INV(2);

    public final int number;

    StreamDirection(int number) {
        this.number = number;
    }
}
