/*
 * Tests encoder singletons that reject every input, a log request encoder that writes one named
 * field, and a handler that always fails with code 12. The rejecting encoders throw
 * NullPointerException only when both value and context are null. With a plain Object as context
 * they throw ClassCastException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProtoEncoderTest {
    @Test
    public void schemaEncodersAlwaysRefuse() {
        Object context = new Object();
        // The context decides the error: with an Object context the cast fails even for a null
        // value, so only null with null reaches the NullPointerException.
        assertThrows(ClassCastException.class, () -> AltSchemaRegistry.INSTANCE.encode("x", context));
        assertThrows(NullPointerException.class, () -> AltSchemaRegistry.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> AltSchemaRegistry.INSTANCE.encode(null, context));
        assertThrows(ClassCastException.class, () -> SchemaRegistry.INSTANCE.encode("x", context));
        assertThrows(NullPointerException.class, () -> SchemaRegistry.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> ClassCastCheck.INSTANCE.encode("x", context));
        assertThrows(NullPointerException.class, () -> ClassCastCheck.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> SingletonAdapter.INSTANCE.a("x", context));
        assertThrows(NullPointerException.class, () -> SingletonAdapter.INSTANCE.a(null, null));
        assertThrows(ClassCastException.class, () -> StrictAcceptor.INSTANCE.a("x", context));
        assertThrows(NullPointerException.class, () -> StrictAcceptor.INSTANCE.a(null, null));
    }

    @Test
    public void logRequestEncoderWritesTheRequests() throws Exception {
        List<Object> written = new ArrayList<>();
        List<String> requests = List.of("r1");
        // The lambda, cast to ErrorHolder, records each key's name and then its value, so written
        // must show exactly one field, logRequest, holding the same requests list.
        LogRequestEncoder.INSTANCE.encode(new LogBatchImpl(requests), (ErrorHolder) (key, value) -> {
            written.add(key.name);
            written.add(value);
            return null;
        });
        assertEquals(List.of("logRequest", requests), written);
    }

    @Test
    public void failingHandlerThrowsCode12ForEveryKind() {
        // Kinds 0 and 1 are both tried, and each must throw CodeException with code 12 even when
        // given null arguments.
        for (int kind = 0; kind < 2; kind++) {
            FailingHandler handler = new FailingHandler(kind);
            assertEquals(12, assertThrows(CodeException.class, () -> handler.execute(null, null)).code);
        }
    }
}
