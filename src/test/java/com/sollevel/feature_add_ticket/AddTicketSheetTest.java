/*
 * Drives the add-ticket bottom sheet through MainActivity's tickets tab. A new ticket is picked,
 * priced and saved, and an incomplete one is refused. Random fill and clear are tried, a stored
 * ticket is opened for edit and deleted, and an unknown id is rejected. Results are read from the
 * cells, the total ticker, toasts, the ticket list and TicketRepository.
 */
package com.sollevel.feature_add_ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.sollevel.AppTestCase;
import com.sollevel.R;
import com.sollevel.activity.MainActivity;
import com.sollevel.common.view.CellView;
import com.sollevel.model.Ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.lottery.PrizeCalculator;
import app.repository.TicketRepository;

public class AddTicketSheetTest extends AppTestCase {
    /**
     * Set by showTickets, which must run before sheet or any test step that reads the activity.
     */
    private ActivityController<MainActivity> controller;

    private Fragment showTickets() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment list = showTab(controller, R.id.ticketListFragment);
        settle();
        return list;
    }

    /**
     * Looks for the sheet among the nav host's child fragments; null means it is closed, which the
     * tests wait for after saving, deleting or a bad id.
     */
    private AddTicketBottomSheet sheet() {
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.navHost);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AddTicketBottomSheet) {
                return (AddTicketBottomSheet) fragment;
            }
        }
        return null;
    }

    private AddTicketBottomSheet openNewTicket() {
        showTickets();
        controller.get().findViewById(R.id.addButton).performClick();
        settle();
        return sheet();
    }

    /**
     * Settles after each click so background work and animations end before the next check.
     */
    private static void tap(View view) {
        view.performClick();
        settle();
    }

    /**
     * Finds the cell showing number in the group with the given id; a missing number fails the
     * test.
     */
    private static CellView cell(View group, int id, int number) {
        ViewGroup cells = group.findViewById(id);
        for (int i = 0; i < cells.getChildCount(); i++) {
            CellView cell = (CellView) cells.getChildAt(i);
            if (cell.getNumber() == number) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + number);
    }

    /**
     * Numbers of the selected cells of the table, in child order, so a ticket's numbers can be
     * compared as a list.
     */
    private static List<Integer> selected(View sheet) {
        ViewGroup table = sheet.findViewById(R.id.ticketTable);
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            CellView cell = (CellView) table.getChildAt(i);
            if (cell.isSelected()) {
                numbers.add(cell.getNumber());
            }
        }
        return numbers;
    }

    private static String total(View sheet) {
        return ((TickerView) sheet.findViewById(R.id.totalTicker)).getText();
    }

    /**
     * Stores a ticket straight through the repository and returns the first listed; with one
     * stored ticket that is the saved one.
     */
    private static Ticket save(Ticket ticket) throws InterruptedException {
        call(continuation -> inject(TicketRepository.class).insertTicket(ticket, continuation));
        return await(inject(TicketRepository.class).observeTickets()).get(0);
    }

    @Test
    public void newTicketIsPricedSavedAndListed() {
        View view = openNewTicket().getView();
        // The second button is hidden for a new ticket; it shows, and deletes, only when editing.
        assertEquals(View.GONE, view.findViewById(R.id.secondButton).getVisibility());

        // The pick count 5 comes first, then five numbers, draws 4 from the second picker, bet 2
        // from the third and the multiplier from the fourth button, as the saved ticket confirms.
        tap(cell(view, R.id.primaryPicker, 5));
        for (int number : Arrays.asList(3, 17, 25, 40, 77)) {
            tap(cell(view, R.id.ticketTable, number));
        }
        tap(cell(view, R.id.secondPicker, 4));
        tap(cell(view, R.id.thirdPicker, 2));
        tap(view.findViewById(R.id.fourthButton));

        // The expected total is formatted on a fresh ticker with the same character list, so the
        // money format is not hard-coded here.
        TickerView expected = new TickerView(view.getContext());
        expected.setCharacterLists(TickerUtils.provideNumberList());
        MoneyFormatKt.formatMoney(expected, PrizeCalculator.INSTANCE.calculate(2, 4, true));
        assertEquals(expected.getText(), total(view));
        assertTrue(view.findViewById(R.id.sixthButton).isEnabled());

        tap(view.findViewById(R.id.sixthButton));
        waitUntil(() -> sheet() == null);
        assertEquals("Ticket saved", ShadowToast.getTextOfLatestToast());
        Ticket saved = await(inject(TicketRepository.class).observeTickets()).get(0);
        // The date is taken from the saved ticket, since it is set when the ticket is created.
        assertEquals(new Ticket(saved.getId(), 5, Arrays.asList(3, 17, 25, 40, 77), 4, 2, true, saved.getDate()), saved);
        RecyclerView list = controller.get().findViewById(R.id.rvTickets);
        assertEquals(saved, ((com.sollevel.feature_ticket_list.TicketAdapter) list.getAdapter()).getCurrentList().get(0));
    }

    @Test
    public void incompleteSelectionHasNoTotalAndCannotBeSaved() {
        View view = openNewTicket().getView();
        for (int number : Arrays.asList(3, 17, 25, 40)) {
            tap(cell(view, R.id.ticketTable, number));
        }
        // Four numbers with no pick count give the placeholder total and keep save disabled.
        assertEquals("-", total(view));
        assertFalse(view.findViewById(R.id.sixthButton).isEnabled());
    }

    @Test
    public void randomFillsThePickCountAndClearEmpties() {
        AddTicketBottomSheet sheet = openNewTicket();
        View view = sheet.getView();
        tap(cell(view, R.id.primaryPicker, 8));
        // The fifth button fills as many distinct numbers as the pick count of 8.
        tap(view.findViewById(R.id.fifthButton));
        List<Integer> numbers = selected(view);
        assertEquals(8, new HashSet<>(numbers).size());
        assertTrue(view.findViewById(R.id.sixthButton).isEnabled());

        sheet.getViewModel().clearNumbers();
        settle();
        assertTrue(selected(view).isEmpty());
    }

    @Test
    public void savedTicketOpensForEditAndCanBeDeleted() throws InterruptedException {
        save(new Ticket(0, 3, Arrays.asList(7, 14, 21), 5, 3, true, 0L));
        RecyclerView list = showTickets().getView().findViewById(R.id.rvTickets);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(0) != null);
        tap(list.getLayoutManager().findViewByPosition(0));
        // The sheet loads the ticket after it opens, so the test waits for both the sheet and its
        // selection.
        waitUntil(() -> sheet() != null && !selected(sheet().getView()).isEmpty());
        View view = sheet().getView();

        assertEquals(Arrays.asList(7, 14, 21), selected(view));
        // The pickers show pick count 3, draws 5 and bet 3, and the fourth button is checked for
        // the multiplier.
        assertTrue(cell(view, R.id.primaryPicker, 3).isSelected());
        assertTrue(cell(view, R.id.secondPicker, 5).isSelected());
        assertTrue(cell(view, R.id.thirdPicker, 3).isSelected());
        assertTrue(((MaterialButton) view.findViewById(R.id.fourthButton)).isChecked());
        assertEquals(View.VISIBLE, view.findViewById(R.id.secondButton).getVisibility());

        tap(view.findViewById(R.id.secondButton));
        waitUntil(() -> sheet() == null);
        assertEquals("Ticket deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), await(inject(TicketRepository.class).observeTicketCount()));
    }

    @Test
    public void unknownTicketIdToastsAndCloses() {
        showTickets();
        Bundle arguments = new Bundle();
        arguments.putInt("ticketId", 999);
        // Navigates straight to the sheet with an id that has no stored ticket.
        NavHostFragment.findNavController(shownFragment(controller.get())).navigate(R.id.action_ticketList_to_addTicket, arguments);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The ticket could not be found", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> sheet() == null);
    }
}
