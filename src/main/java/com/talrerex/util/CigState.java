package com.talrerex.util;

/** Pure cigarette timing/state math. */
public final class CigState {
    public static final int MAX_DAMAGE = 9;
    public static final int LAST_LIGHTABLE = 8;
    /** Ticks a lit cigarette burns. */
    public static final int BURN_TICKS = 150;
    /** Ticks a puff takes. */
    public static final int PUFF_TICKS = 36;

    private CigState() {}

    /** Odd damage values are the lit frames. */
    public static boolean isLit(int damage) {
        // Java's remainder keeps the sign, so negative odd damage counts as unlit.
        return damage % 2 == 1;
    }

    /** Model name for a cigarette at this damage. */
    public static String modelName(int damage) {
        if (damage <= 0) {
            return "cigarette_normal0";
        }
        if (damage >= MAX_DAMAGE) {
            return "cigarette_used4";
        }
        // Lit frames round up: damage 1 gives cigarette_lit1, 3 gives cigarette_lit2, and 4 gives
        // cigarette_used2.
        return isLit(damage) ? "cigarette_lit" + ((damage + 1) / 2) : "cigarette_used" + (damage / 2);
    }

    /** Whether the puff being taken is the cigarette's first (it just got lit). */
    public static boolean isFirstPuff(int damageBeforePuff) {
        return damageBeforePuff == 1;
    }
}
