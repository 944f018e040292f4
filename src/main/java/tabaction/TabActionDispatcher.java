package tabaction;

/**
 * The tab screen's actions (an action asked of the tab screen from outside it, such as a push
 * message's): the type, whose order the tab screen branches on, and its payload (a link for the
 * link type). Written from DocumentSelectionAction, the one reader of its members.
 */
public final class TabActionDispatcher {

    private TabActionDispatcher() {
    }

    public static final class Action {
        public final Enum<?> type;
        public final String payload;

        public Action(Enum<?> type, String payload) {
            this.type = type;
            this.payload = payload;
        }
    }
}
