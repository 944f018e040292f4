// Stand-in for androidx.navigation.NavOptions (navigation, not served here): what to pop before a
// navigation, and whether to reuse a top destination of the same id.
package androidx.navigation;

public final class NavOptions {
    private final boolean singleTop;
    private final int popUpTo;
    private final boolean popUpToInclusive;

    NavOptions(boolean singleTop, int popUpTo, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }

    public boolean shouldLaunchSingleTop() {
        return singleTop;
    }

    public int getPopUpToId() {
        return popUpTo;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }

    public static final class Builder {
        private boolean singleTop;
        private int popUpTo = -1;
        private boolean popUpToInclusive;

        public Builder setLaunchSingleTop(boolean singleTop) {
            this.singleTop = singleTop;
            return this;
        }

        public Builder setPopUpTo(int destinationId, boolean inclusive) {
            popUpTo = destinationId;
            popUpToInclusive = inclusive;
            return this;
        }

        /**
         * Unlike the library's builder, which also carries enter and exit animations into the
         * built options, this stub builds only the single-top and pop-up-to settings.
         */
        public NavOptions build() {
            return new NavOptions(singleTop, popUpTo, popUpToInclusive);
        }
    }
}
