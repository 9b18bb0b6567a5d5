/*
 * Turns each emitted list of stored tickets into a Boolean about the captured numbers:
 * TicketRepository.hasMatchingTicket hands apply to Transformations.map, and apply converts
 * entities to tickets before asking TicketWinnings.isTicketWithNumbers.
 */
package app.repository;

import androidx.arch.core.util.Function;

import app.lottery.TicketWinnings;
import app.repository.mapper.TicketMapperKt;

import com.sollevel.cache.entity.TicketEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class MatchingNumbersMapper implements Function<List<TicketEntity>, Boolean> {
    final List<Integer> numbers;

    MatchingNumbersMapper(List<Integer> numbers) {
        this.numbers = numbers;
    }

    public final Boolean apply(List<TicketEntity> data) {
        Intrinsics.checkNotNullExpressionValue(data, "data");
        return TicketWinnings.isTicketWithNumbers(TicketMapperKt.toTicketList(data), this.numbers);
    }
}
