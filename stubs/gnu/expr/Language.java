// Stand-in for Kawa's gnu.expr.Language (see README, stubs/): the language that code runs in.
package gnu.expr;

public abstract class Language {
    /** Scheme is the only language that runs here, so there is no default to set. */
    public static void setDefaults(Language language) {
    }
}
