// Stand-in for Kawa's gnu.lists.PairWithPosition (see README, stubs/): a cons cell read from a
// source file. The position is not kept: nothing here reports it.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr);
    }
}
