/*
 * Checks that the onError, onLoading and onSuccess helpers each hand back the same resource, so
 * they chain, and that each runs its callback only for a resource of its own kind, with that
 * resource's data or message.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.resource.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResultCallbacksTest {
    private final List<String> calls = new ArrayList<>();

    private Function1<Object, Unit> record(String kind) {
        return value -> {
            calls.add(kind + ":" + value);
            return null;
        };
    }

    private void runAll(Resource<Object> resource) {
        Resource<Object> after = ResultCallbacksKt.onSuccess(ResultCallbacksKt.onLoading(ResultCallbacksKt.onError(resource, record("error")), record("loading")), record("success"));
        assertSame(resource, after);
    }

    @Test
    public void eachCallbackRunsForItsOwnKindOnly() {
        runAll(Resource.Companion.success("draw"));
        runAll(Resource.Companion.loading(null));
        runAll(Resource.Companion.error("offline"));
        // One entry per resource proves no other callback fired; loading passes its null data
        // along.
        assertEquals(List.of("success:draw", "loading:null", "error:offline"), calls);
    }
}
