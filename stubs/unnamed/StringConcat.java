// Stand-in for an outlined string concatenation: before, the number, after.
package unnamed;

public final class StringConcat {
    public static String enclose(int number, String before, String after) {
        return before + number + after;
    }
}
