/*
 * Converts lottery draws between three forms: RemoteDraw, whose fields are nullable text;
 * DrawEntity, the stored form; and the Draw model. In the remote and stored forms the numbers are
 * one space-separated string; in Draw they are a list of Integers. Going from remote to entity
 * keeps the date text as received, while both paths into Draw pass the date through formatDate.
 * The list functions apply the single-item mappers in input order and keep the input's size.
 */
package app.repository.mapper;

import lottery.keno.StringUtilKt;

import com.sollevel.cache.entity.DrawEntity;
import com.sollevel.model.Draw;
import com.sollevel.remote.model.RemoteDraw;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrawMapperKt {
    public static final Draw toDraw(DrawEntity drawEntity) {
        Intrinsics.checkNotNullParameter(drawEntity, "$this$toDraw");
        int drawId = drawEntity.getDrawId();
        String date = StringUtilKt.formatDate(drawEntity.getDate(), false, 1, null);
        String time = drawEntity.getTime();
        // A draw stored without numbers keeps the empty string, which reads back as no numbers.
        List<String> numberStrings = drawEntity.getNumbers().isEmpty() ? Collections.emptyList() : StringsKt.split(drawEntity.getNumbers(), new String[]{" "}, false, 0);
        // The list is sized from the token count, or 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(numberStrings, 10));
        // Each token must be a plain integer: "3 17 42" becomes [3, 17, 42], but a doubled or
        // trailing space leaves an empty token, and parseInt throws NumberFormatException on it.
        for (String str : numberStrings) {
            arrayList.add(Integer.valueOf(Integer.parseInt(str)));
        }
        return new Draw(drawId, date, time, arrayList, drawEntity.getKinoBonus());
    }

    /**
     * Missing fields fall back to defaults: drawId 0, date and time empty, numbers an empty list
     * (also for empty numbers text), kinoBonus 1.
     */
    public static final Draw toDrawFromRemote(RemoteDraw remoteDraw) {
        int drawId;
        String date;
        String time;
        List list;
        Intrinsics.checkNotNullParameter(remoteDraw, "$this$toDraw");
        String drawIdText = remoteDraw.getDrawId();
        int kinoBonus = 1;
        if (drawIdText != null) {
            // Non-numeric id text throws NumberFormatException rather than falling back to 0.
            drawId = Integer.parseInt(drawIdText);
        } else {
            drawId = 0;
        }
        String dateText = remoteDraw.getDate();
        // Date text is formatted here; if formatDate returns null, the date also falls back to the
        // empty string.
        if (dateText == null || (date = StringUtilKt.formatDate(dateText, false, 1, null)) == null) {
            date = "";
        }
        String timeText = remoteDraw.getTime();
        if (timeText == null) {
            time = "";
        } else {
            time = timeText;
        }
        String numbersText = remoteDraw.getNumbers();
        // Both null and empty numbers text give an empty list; in toDraw, only empty stored text
        // is handled that way.
        if (numbersText != null && !numbersText.isEmpty()) {
            List<String> numberStrings = StringsKt.split(numbersText, new String[]{" "}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(numberStrings, 10));
            for (String str : numberStrings) {
                arrayList.add(Integer.valueOf(Integer.parseInt(str)));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        String kinoBonusText = remoteDraw.getKinoBonus();
        if (kinoBonusText != null) {
            // Bonus text that is present must parse as an integer; otherwise parseInt throws.
            kinoBonus = Integer.parseInt(kinoBonusText);
        }
        return new Draw(drawId, date, time, list, kinoBonus);
    }

    /**
     * Builds the stored form without parsing the numbers or the date. A missing id becomes 0,
     * missing date, time or numbers text becomes the empty string, and a missing bonus becomes 1.
     * A draw with no numbers is therefore stored as the empty string, which toDraw reads back as
     * an empty list.
     */
    public static final DrawEntity toDrawEntity(RemoteDraw remoteDraw) {
        String date;
        String time;
        String numbers;
        String timeValue;
        int drawId;
        Intrinsics.checkNotNullParameter(remoteDraw, "$this$toDrawEntity");
        String drawIdText = remoteDraw.getDrawId();
        if (drawIdText != null) {
            drawId = Integer.parseInt(drawIdText);
        } else {
            drawId = 0;
        }
        String dateText = remoteDraw.getDate();
        if (dateText != null) {
            date = dateText;
        } else {
            date = "";
        }
        String timeText = remoteDraw.getTime();
        if (timeText != null) {
            time = timeText;
        } else {
            time = "";
        }
        String numbersText = remoteDraw.getNumbers();
        if (numbersText != null) {
            numbers = numbersText;
        } else {
            numbers = "";
        }
        String kinoBonusText = remoteDraw.getKinoBonus();
        String numbersValue = numbers;
        // Bonus text that is present is parsed, and non-numeric text throws; when it is absent,
        // the stored bonus is 1.
        if (kinoBonusText != null) {
            timeValue = time;
            return new DrawEntity(drawId, date, timeValue, numbersValue, Integer.parseInt(kinoBonusText));
        }
        timeValue = time;
        return new DrawEntity(drawId, date, timeValue, numbersValue, 1);
    }

    /**
     * Maps remote draws to stored entities one by one, keeping their order.
     */
    public static final List<DrawEntity> toDrawEntityList(List<RemoteDraw> list) {
        Intrinsics.checkNotNullParameter(list, "$this$toDrawEntityList");
        List<DrawEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteDraw remoteDraw : list) {
            arrayList.add(toDrawEntity(remoteDraw));
        }
        return arrayList;
    }

    /**
     * Maps stored entities to Draw models in order, so each entity's numbers string is parsed as
     * in toDraw.
     */
    public static final List<Draw> toDrawList(List<DrawEntity> list) {
        Intrinsics.checkNotNullParameter(list, "$this$toDrawList");
        List<Draw> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DrawEntity drawEntity : list) {
            arrayList.add(toDraw(drawEntity));
        }
        return arrayList;
    }

    /**
     * Maps remote draws to Draw models in order, applying the fallbacks of toDrawFromRemote to
     * each item.
     */
    public static final List<Draw> toDrawListFromRemote(List<RemoteDraw> list) {
        Intrinsics.checkNotNullParameter(list, "$this$toDrawListFromRemote");
        List<Draw> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteDraw remoteDraw : list) {
            arrayList.add(toDrawFromRemote(remoteDraw));
        }
        return arrayList;
    }
}
