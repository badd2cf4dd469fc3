// Stand-in for the load monitor's adjustment keys.
package unnamed;

public enum AdjustmentKey {
    CONCURRENCY,
    BATCH_SIZE
}
