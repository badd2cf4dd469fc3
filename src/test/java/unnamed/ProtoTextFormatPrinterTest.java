/*
 * Tests that TextFormatPrinter dumps a message through its public getters. Names are printed in
 * snake_case and in alphabetical order. Default values and sub-messages equal to DEFAULT are
 * skipped, strings are escaped byte by byte, and repeated fields print one line per element.
 * Unknown fields follow by number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class ProtoTextFormatPrinterTest {
    // Shaped like a generated message: public getters, setters, a has-method for the sub-message.
    public static final class Sample extends ProtoMessage {
        /**
         * invokeOperation returns DEFAULT for operation 6, and other starts as DEFAULT, so other
         * is left out of the output.
         */
        static final Sample DEFAULT = new Sample();
        int userId;
        String displayName = "";
        boolean active;
        Sample child;
        Sample other = DEFAULT;
        List<String> tags = List.of();

        public int getUserId() { return userId; }
        private void setUserId(int v) { userId = v; }
        public String getDisplayName() { return displayName; }
        private void setDisplayName(String v) { displayName = v; }
        public boolean getActive() { return active; }
        private void setActive(boolean v) { active = v; }
        /**
         * child is set here, so hasChild is true and the child prints as a nested block; getChild
         * never returns null.
         */
        public boolean hasChild() { return child != null; }
        public Sample getChild() { return child == null ? DEFAULT : child; }
        private void setChild(Sample v) { child = v; }
        public Sample getOther() { return other; }
        private void setOther(Sample v) { other = v; }
        public List<String> getTagsList() { return tags; }

        @Override
        public Object invokeOperation(int operation, Object argument) {
            return operation == 6 ? DEFAULT : null;
        }
    }

    @Test
    public void dumpsSetFieldsInSnakeCaseAndSkipsDefaults() {
        Sample child = new Sample();
        child.userId = 1;
        Sample message = new Sample();
        message.userId = 3;
        message.displayName = "Bo \"\u00e9\"";
        message.child = child;
        message.tags = List.of("a", "b");
        // Tag 5 << 3 is field 5 with wire type 0, so its value 9 prints after the named fields as
        // "5: 9".
        message.unknownFields = new UnknownFieldTable(new int[] {5 << 3}, new Object[] {9L});

        StringBuilder out = new StringBuilder();
        TextFormatPrinter.appendMessage(message, out, 0);
        // é is escaped as its two UTF-8 bytes in octal, \303\251, and quotes as \". active is
        // false, so it is skipped. Each entry starts with a newline, and the child's fields are
        // indented two spaces.
        assertEquals("\nchild {\n  user_id: 1\n}"
                + "\ndisplay_name: \"Bo \\\"\\303\\251\\\"\""
                + "\ntags: \"a\"\ntags: \"b\""
                + "\nuser_id: 3"
                + "\n5: 9", out.toString());
    }
}
