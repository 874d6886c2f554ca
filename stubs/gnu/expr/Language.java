// Stand-in for Kawa's gnu.expr.Language (see README, stubs/): the language that code runs in.
package gnu.expr;

public abstract class Language {
    private static Language defaultLanguage;

    /** Makes language the default for the code that runs from here on. */
    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
