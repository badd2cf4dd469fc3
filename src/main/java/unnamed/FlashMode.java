/*
 * Four flash modes, plus a shared ORDINAL_MAP selector factory.
 */
package unnamed;

public enum FlashMode {

    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final SelectorFactory ORDINAL_MAP = new SelectorFactory(19);
}
