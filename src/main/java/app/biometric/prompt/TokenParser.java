/*
 * Reads one trim entry from a JSON object by matching each key against a fixed option table, then
 * builds the entry from whatever fields were present.
 */
package app.biometric.prompt;

/**
 * Reads a trim entry (start, end, offset, name, type and hidden flag) from a JSON object.
 */
public abstract
class TokenParser {

    /**
     * The position of each name is the index selectName returns, so switch cases 0 to 5 depend on
     * this order; reordering would route values into the wrong fields.
     */
    public static ReaderOptions attributeNames = ReaderOptions.of(
            "s",
            "e",
            "o",
            "nm",
            "m",
            "hd");

    /**
     * Loops while the reader has more values. Absent keys leave name, type and the three floats
     * null and hidden false. Any unmatched key falls to the default case, whose skipValue keeps
     * the reader moving forward.
     */
    public static TrimPathEntry parseEntry(JsonTokenReader r, AnimationComposition parent) throws JsonReadException {
        String name = null;
        TrimPathEntry.Type type = null;
        AnimatableFloat start = null;
        AnimatableFloat end = null;
        AnimatableFloat offset = null;
        boolean hidden = false;
        while (r.hasNext()) {
            switch (r.selectName(attributeNames)) {
                case 0:
                    start = LibraryUtils.parseFloat(r, parent, false);
                    break;
                case 1:
                    end = LibraryUtils.parseFloat(r, parent, false);
                    break;
                case 2:
                    offset = LibraryUtils.parseFloat(r, parent, false);
                    break;
                case 3:
                    name = r.nextString();
                    break;
                case 4:
                    type = TrimPathEntry.Type.forId(r.nextInt());
                    break;
                case 5:
                    hidden = r.nextBoolean();
                    break;
                default:
                    r.skipValue();
                    break;
            }
        }
        return new TrimPathEntry(name, type, start, end, offset, hidden);
    }

}
