package app.core.component;

/**
 * The ticket feature's component, one for the app (DataModule).
 */
public final class TicketComponent {
}
