package com.sollevel.feature_ticket_list.usecase;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lottery.TicketWinnings;

import com.sollevel.feature_ticket_list.SummaryItem;
import com.sollevel.model.Ticket;
import com.sollevel.model.Listable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class SummaryMapper implements Function<List<Ticket>, LiveData<List<Listable>>> {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    SummaryMapper() {
    }

    @Override
    public LiveData<List<Listable>> apply(List<Ticket> list) {
        return withTotal(list);
    }

    // Appends a summary item holding the summed cost of all tickets.
    public final MutableLiveData<List<Listable>> withTotal(List<Ticket> list) {
        List<Listable> items;
        // A null or empty list yields an empty list with no summary item, so no zero-total item is
        // produced.
        if (list == null || list.isEmpty()) {
            items = CollectionsKt.emptyList();
        } else {
            // Costs are summed as double and narrowed to float once. For example, costs 1.5 and
            // 2.0 give SummaryItem(3.5f), placed after both tickets in a new list.
            double total = 0.0d;
            for (Ticket ticket : list) {
                total += (double) TicketWinnings.calcTicketCost(ticket);
            }
            SummaryItem summaryItem = new SummaryItem((float) total);
            items = new ArrayList<>();
            items.addAll(list);
            items.add(summaryItem);
        }
        return new MutableLiveData<>(items);
    }
}
