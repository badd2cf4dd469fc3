/*
 * Renders a ProtoMessage as indented, protobuf-style text by reflection. appendMessage sorts the
 * class's own methods into setters, has-methods and getters. It walks the getters in name order
 * and prints list, map and single-value fields, skipping values that are unset or default, then
 * prints extensions and unknown fields. Each value goes to appendField, which writes one line per
 * element and recurses two spaces deeper into nested messages and map entries. appendIndent pads
 * from the shared SPACES buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Eighty spaces, filled once in the static block and only read afterwards, as the source for
     * indentation.
     */
    public static final char[] SPACES;

    public static void appendField(StringBuilder builder, int indent, String name, Object value) {
        int index;
        char current;
        // Lists are flattened, so each element is printed as a repeated field under the same name.
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(builder, indent, name, element);
            }
        } else if (!(value instanceof Map)) {
            // Every field starts with a newline, so the output begins with one and closing braces
            // go on lines of their own.
            builder.append('\n');
            appendIndent(indent, builder);
            if (!name.isEmpty()) {
                // camelCase to snake_case
                StringBuilder snakeCase = new StringBuilder();
                // Converts camelCase to snake_case by lowercasing the first character and putting
                // an underscore before each later uppercase one. For example, "fieldName" becomes
                // "field_name" and "URL" becomes "u_r_l".
                snakeCase.append(Character.toLowerCase(name.charAt(0)));
                index = 1;

                while (true) {
                    if (index >= name.length()) {
                        name = snakeCase.toString();
                        break;
                    }

                    current = name.charAt(index);
                    if (Character.isUpperCase(current)) {
                        snakeCase.append("_");
                    }

                    snakeCase.append(Character.toLowerCase(current));
                    ++index;
                }
            }

            builder.append(name);
            if (value instanceof String) {
                builder.append(": \"");
                // Strings are encoded with TextEncoding.CHARSET and sent through the same
                // ByteEscaper as ByteSequence values, so both print alike inside quotes.
                ArrayByteSequence bytes = new ArrayByteSequence(((String) value).getBytes(TextEncoding.CHARSET));
                builder.append(ByteEscaper.escape(bytes));
                builder.append('"');
            } else if (value instanceof ByteSequence) {
                builder.append(": \"");
                builder.append(ByteEscaper.escape((ByteSequence) value));
                builder.append('"');
            } else if (value instanceof ProtoMessage) {
                builder.append(" {");
                // A nested message is written two spaces deeper, and its closing brace lines up
                // with the field name.
                appendMessage((ProtoMessage) value, builder, indent + 2);
                builder.append("\n");
                appendIndent(indent, builder);
                builder.append("}");
            } else if (value instanceof Map.Entry) {
                builder.append(" {");
                Map.Entry entry = (Map.Entry) value;
                // A map entry becomes a block with "key" and "value" children, each printed
                // through the normal rules.
                int nestedIndent = indent + 2;
                appendField(builder, nestedIndent, "key", entry.getKey());
                appendField(builder, nestedIndent, "value", entry.getValue());
                builder.append("\n");
                appendIndent(indent, builder);
                builder.append("}");
            } else {
                // Numbers, booleans, enums and other values use StringBuilder.append(Object), so a
                // null prints as "null".
                builder.append(": ");
                builder.append(value);
            }
        } else {
            // Each map entry comes back through the Map.Entry branch, in the map's own iteration
            // order.
            Iterator entries = ((Map) value).entrySet().iterator();

            while (entries.hasNext()) {
                appendField(builder, indent, name, entries.next());
            }
        }

    }

    /**
     * Writes the spaces in slices of at most 80, since SPACES holds only 80. For example, 170 is
     * written as 80, then 80, then 10. Zero or a negative count writes nothing.
     */
    public static void appendIndent(int indent, StringBuilder builder) {
        while (indent > 0) {
            int chunk = indent;
            if (indent > 80) {
                chunk = 80;
            }

            builder.append(SPACES, 0, chunk);
            indent -= chunk;
        }

    }

    public static void appendMessage(ProtoMessage message, StringBuilder builder, int indent) {
        // getDeclaredMethods sees only methods declared on the message's own class, not inherited
        // ones.
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        // A TreeMap makes fields print in alphabetical getter-name order, not declaration order.
        TreeMap getters = new TreeMap();
        Method[] methods = message.getClass().getDeclaredMethods();
        int methodCount = methods.length;

        for (int index = 0; index < methodCount; ++index) {
            Method method = methods[index];
            int modifiers = method.getModifiers();
            // Static methods and names under three characters are ignored. Setters are recorded
            // whatever their visibility or parameters, while has- and get-methods must be public
            // and take no arguments.
            if (!Modifier.isStatic(modifiers) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(modifiers) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String fieldName = ((String) entry.getKey()).substring(3);
            Method getter;
            // For example, getTagsList returning a List prints as the repeated field "tags". Names
            // ending in OrBuilderList, and a getter named just getList, fall through to the scalar
            // rules.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(builder, indent, fieldName.substring(0, fieldName.length() - 4), ProtoMessage.invokeMethod(getter, message));
                    continue;
                }
            }

            // For example, getLabelsMap prints its entries under "labels". Deprecated or
            // non-public map getters fall through to the scalar rules.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    appendField(builder, indent, fieldName.substring(0, fieldName.length() - 3), ProtoMessage.invokeMethod(getter, message));
                    continue;
                }
            }

            // A field prints only if a matching setter exists. A getter ending in Bytes is skipped
            // when the getter without that suffix also exists, so getNameBytes yields to getName.
            if (setters.contains("set".concat(fieldName)) && (!fieldName.endsWith("Bytes") || !getters.containsKey("get" + fieldName.substring(0, fieldName.length() - 5)))) {
                Method valueGetter = (Method) entry.getValue();
                Method hasMethod = (Method) hasMethods.get("has".concat(fieldName));
                Object fieldValue;
                if (valueGetter != null) {
                    fieldValue = ProtoMessage.invokeMethod(valueGetter, message);
                } else {
                    continue;
                }

                // without a has-method, fields holding their default value are skipped
                if (hasMethod == null) {
                    if (fieldValue instanceof Boolean) {
                        if (!(Boolean) fieldValue) {
                            continue;
                        }
                    } else if (fieldValue instanceof Integer) {
                        if ((Integer) fieldValue == 0) {
                            continue;
                        }
                    } else if (fieldValue instanceof Float) {
                        // Raw bits are compared, so only +0.0 is skipped and -0.0 still prints.
                        if (Float.floatToRawIntBits((Float) fieldValue) == 0) {
                            continue;
                        }
                    } else if (fieldValue instanceof Double) {
                        if (Double.doubleToRawLongBits((Double) fieldValue) == 0L) {
                            continue;
                        }
                    } else if (fieldValue instanceof String) {
                        if (fieldValue.equals("")) {
                            continue;
                        }
                    } else if (fieldValue instanceof ByteSequence) {
                        if (fieldValue.equals(ByteSequence.EMPTY)) {
                            continue;
                        }
                    } else if (fieldValue instanceof BaseMessage) {
                        // The check is identity, not equality: the message is skipped only when it
                        // is the very object that invokeOperation(6, null) returns on it.
                        if (fieldValue == ((ProtoMessage) fieldValue).invokeOperation(6, null)) {
                            continue;
                        }
                    } else if (fieldValue instanceof Enum) {
                        if (((Enum) fieldValue).ordinal() == 0) {
                            continue;
                        }
                    }
                } else if (!(Boolean) ProtoMessage.invokeMethod(hasMethod, message)) {
                    continue;
                }

                appendField(builder, indent, fieldName, fieldValue);
            }
        }

        // Extensions print after the regular fields, each named from its field number enclosed
        // with "[" and "]".
        if (message instanceof ExtensibleMessage) {
            Iterator extensions = ((ExtensibleMessage) message).extensions.entryIterator();
            while (extensions.hasNext()) {
                Map.Entry extension = (Map.Entry) extensions.next();
                // fails on a missing extension key
                int number = ((ExtensionKey) extension.getKey()).getNumber();
                appendField(builder, indent, StringConcat.enclose(number, "[", "]"), extension.getValue());
            }
        }

        // Unknown fields print last, one line for each of the first count entries in tags and
        // values.
        UnknownFieldTable unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int index = 0; index < unknownFields.count; ++index) {
                // the low three bits of a tag hold the wire type
                int fieldNumber = unknownFields.tags[index] >>> 3;
                // For example, tag 42 gives 42 >>> 3 = 5, so the value prints under the name "5".
                appendField(builder, indent, String.valueOf(fieldNumber), unknownFields.values[index]);
            }
        }

    }

    static {
        // SPACES is assigned before it is filled; the fill happens once, here in the static
        // initializer.
        char[] spaces = new char[80];
        SPACES = spaces;
        Arrays.fill(spaces, ' ');
    }
}
