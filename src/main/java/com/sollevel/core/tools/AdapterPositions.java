/*
 * Holds a static check of whether an adapter position is the list's first.
 */
package com.sollevel.core.tools;

final class AdapterPositions {
    private AdapterPositions() {
    }

    static boolean isFirst(int adapterPosition) {
        return adapterPosition == 0;
    }
}
