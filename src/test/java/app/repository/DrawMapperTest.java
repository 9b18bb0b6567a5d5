/*
 * Checks the draw mappers: remote text fields to a cache entity, entity to a display draw, and
 * remote straight to a draw, which must agree with the two steps chained.
 */
package app.repository;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.sollevel.cache.entity.DrawEntity;
import com.sollevel.model.Draw;
import com.sollevel.remote.model.RemoteDraw;

import app.repository.mapper.DrawMapperKt;

public class DrawMapperTest {
    @Test
    public void remoteToEntityToDrawKeepsIdNumbersAndMultiplier() {
        RemoteDraw remote = new RemoteDraw("42", "2026-12-16", "10:05", "3 17 80", "5");
        DrawEntity entity = DrawMapperKt.toDrawEntity(remote);
        // The id and bonus are parsed to numbers; date, time and numbers stay text in the entity.
        assertEquals(new DrawEntity(42, "2026-12-16", "10:05", "3 17 80", 5), entity);
        // Only the display draw reformats the date and splits the numbers on spaces.
        Draw expected = new Draw(42, "Dec 16, 2026", "10:05", Arrays.asList(3, 17, 80), 5);
        assertEquals(expected, DrawMapperKt.toDraw(entity));
        assertEquals(expected, DrawMapperKt.toDrawFromRemote(remote));
    }

    @Test
    public void missingRemoteFieldsTakeTheDefaults() {
        RemoteDraw empty = new RemoteDraw(null, null, null, null, null);
        assertEquals(new DrawEntity(0, "", "", "", 1), DrawMapperKt.toDrawEntity(empty));
        assertEquals(new Draw(0, "", "", Collections.emptyList(), 1), DrawMapperKt.toDrawFromRemote(empty));
        // Empty numbers text yields an empty list on both paths rather than a parse failure.
        RemoteDraw noNumbers = new RemoteDraw(null, null, null, "", null);
        assertEquals(new Draw(0, "", "", Collections.emptyList(), 1), DrawMapperKt.toDrawFromRemote(noNumbers));
        assertEquals(new Draw(0, "", "", Collections.emptyList(), 1), DrawMapperKt.toDraw(DrawMapperKt.toDrawEntity(noNumbers)));
    }
}
