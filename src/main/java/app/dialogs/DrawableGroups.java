/*
 * Holds eleven fixed groups of int ids as public static arrays that other code reads directly.
 * There are no methods, so nothing here sorts, filters or looks up ids. An id may sit in more than
 * one group, so the groups overlap rather than split the ids between them.
 */
package app.dialogs;

// Groups of resource ids, each kept in ascending order.
public final class DrawableGroups {
    /**
     * Ids 2130837919 and 2130837921 also appear in tabIcons, so editing one group leaves the other
     * unchanged.
     */
    public static final int[] navIcons = {
            2130837830,
            2130837917,
            2130837918,
            2130837919,
            2130837920,
            2130837921,
    };
    /**
     * Eight consecutive ids, each one greater than the last.
     */
    public static final int[] pitchIcons = {
            2130837800,
            2130837801,
            2130837802,
            2130837803,
            2130837804,
            2130837805,
            2130837806,
            2130837807,
    };
    /**
     * No id repeats within a group, so the ascending order is strict.
     */
    public static final int[] buttonIcons = {
            2130837566,
            2130837567,
            2130837615,
            2130837664,
            2130837666,
            2130837668,
            2130837822,
    };
    public static final int[] popupIcons = {
            2130837783,
            2130837784,
    };
    public static final int[] tabIcons = {
            2130837919,
            2130837921,
            2130837922,
    };
    public static final int[] cardIcons = {
            2130837548,
            2130837774,
            2130837796,
    };
    /**
     * 2130837615 is also in buttonIcons and menuIcons.
     */
    public static final int[] kitIcons = {
            2130837615,
            2130837665,
            2130837667,
            2130837682,
            2130837831,
            2130837904,
    };
    public static final int[] menuIcons = {
            2130837558,
            2130837566,
            2130837567,
            2130837615,
    };
    public static final int[] statusIcons = {
            2130837814,
            2130837815,
            2130837816,
            2130837817,
            2130837818,
    };
    public static final int[] toastIcons = {
            2130837642,
            2130837844,
    };
    /**
     * 2130837558 is shared with menuIcons, and any new id must keep the ascending order.
     */
    public static final int[] listIcons = {
            2130837558,
            2130837738,
            2130837821,
    };
}
