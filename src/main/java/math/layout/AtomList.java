/*
 * Lays out a horizontal run of atoms into one list box. createBox walks the atoms once with a list
 * iterator. It skips runs of FileUploadRequest atoms, retypes binary atoms by their neighbours,
 * and merges adjacent characters into ligatures or follows them with a kern. It then inserts
 * spacing between neighbours and appends each child box. The previous field carries the last
 * non-glue item from one step to the next and is cleared when the walk ends.
 */
package math.layout;

import androidx.appcompat.widget.a_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Represents a list of atoms that are laid out horizontally.
 */
public final class AtomList extends Atom implements PreviousAware {
    public final LinkedList<Atom> atoms;

    public boolean pending;
    /**
     * Left neighbour used for retyping and spacing. setPrevious lets a caller seed it before
     * createBox.
     */
    public a_2 previous;

    // types after which a binary atom is treated as an ordinary one
    public static final BitSet spacingTypes = new BitSet(16);
    // types of neighbouring characters that may form a ligature or get kerned
    public static final BitSet kerningTypes = new BitSet(16);

    static { // this block is run once when class is loaded
        spacingTypes.set(2);
        spacingTypes.set(1);
        spacingTypes.set(3);
        spacingTypes.set(4);
        spacingTypes.set(6);

        kerningTypes.set(0);
        kerningTypes.set(1);
        kerningTypes.set(2);
        kerningTypes.set(3);
        kerningTypes.set(4);
        kerningTypes.set(5);
        kerningTypes.set(6);
    }

    public AtomList() {
        super();
        atoms = new LinkedList<Atom>();
        pending = false;
        previous = null;
    }

    /**
     * An AtomList argument contributes its atoms rather than itself, and null gives an empty list.
     * Here pending and previous keep their Java defaults, false and null.
     */
    public AtomList(final Atom a) {
        super();
        atoms = new LinkedList<Atom>();
        if (a != null) {
            if (a instanceof AtomList) atoms.addAll(((AtomList) a).atoms);
            else atoms.add(a);
        }
    }

    public void addAtom(final Atom a) {
        if (a != null) atoms.add(a);
    }

    /**
     * An empty list yields a fresh Glue(0, 0, 3) instead of null.
     */
    public Atom removeLastAtom() {
        if (atoms.size() != 0) return atoms.removeLast();
        else return new Glue(0, 0, 3);
    }

    @Override
    public void setPrevious(final a_2 previous) {
        this.previous = previous;
    }

    @Override
    public AppConfig createBox(LayoutContext lc) {
        FontContext f = lc.fontContext;
        Integer prevLastStyle = lc.lastStyle;
        Integer prevFirstStyle = lc.firstStyle;
        // The incoming styles are stored on the result, then cleared so that children start with
        // neither set.
        BookListFragment result = new BookListFragment(prevLastStyle, prevFirstStyle);
        lc.lastStyle = null;
        lc.firstStyle = null;
        final ListIterator<Atom> iterator = atoms.listIterator();
        while (iterator.hasNext()) {
            Atom current = iterator.next();
            boolean hasSpaceBefore = false;
            // Consumes consecutive FileUploadRequest atoms and notes that they occurred. If the
            // list ends inside the run, current stays the last of them and is laid out.
            while (current instanceof FileUploadRequest) {
                if (!hasSpaceBefore) hasSpaceBefore = true;
                if (iterator.hasNext()) current = iterator.next();
                else break;
            }
            // A b value of -1 means no type override, so the atom's own left type is used.
            a_2 p = new a_2();
            p.a = false;
            p.b = -1;
            p.c = current;
            final Atom next;
            // Peeks at the following atom: next() then previous() leaves the cursor unchanged.
            if (iterator.hasNext()) {
                next = iterator.next();
                iterator.previous();
            } else next = null;
            final a_2 previous = this.previous;

            int t = p.b;
            if (t < 0) t = ((Atom) p.c).getLeftType();

            // a binary atom becomes ordinary at the start, after certain types, at the end,
            // or before certain types
            if (t == 2 && (previous == null || spacingTypes.get(previous.a()) || next == null)) {
                p.b = 0;
            } else if (next != null && p.a() == 2) {
                final int nextType = next.getLeftType();
                if (nextType == 3 || nextType == 5 || nextType == 6)
                    p.b = 0;
            }

            float compensatingKern = 0; // kerning between the last two characters when they form no ligature
            // Each pass reads one following character. When the two characters form a ligature,
            // p.c becomes the combined atom and the loop tries the character after it. Otherwise
            // the kern is recorded and the loop stops.
            while (iterator.hasNext() && p.a() == 0 && p.c instanceof OcrItemClickListener) {
                final Atom following = iterator.next();
                if (!(following instanceof OcrItemClickListener) || !kerningTypes.get(following.getLeftType())) {
                    iterator.previous(); // don't combine characters across non-character atom or incompatible boundary
                    break;
                }
                p.a = true;

                // check for a ligature
                PrivacyDialogs pair1 = ((OcrItemClickListener) p.c).getCharFont(f);
                PrivacyDialogs pair2 = ((OcrItemClickListener) following).getCharFont(f);
                PrivacyDialogs kernedPair;
                // Ligatures and kerns are looked up only when both characters use the same font
                // id. Different fonts get neither.
                if (pair1.fontId == pair2.fontId) {
                    FontInfo info = MathFont.fonts[pair1.fontId];
                    Object ligature = info.ligatures.get(new CharPair(pair1.character, pair2.character));
                    if (ligature != null) {
                        kernedPair = new PrivacyDialogs(info.fontId, info.fontId, (Character) ligature);
                    } else kernedPair = null;
                } else kernedPair = null;
                if (kernedPair == null) {
                    if (pair1.fontId == pair2.fontId) {
                        FontInfo info = MathFont.fonts[pair1.fontId];
                        // The table kern is scaled by the style's size factor times the unit. For
                        // example, a kern of 0.5 with a product of 2 gives 1.0.
                        float factor = MathFont.getSizeFactor(lc.style) * LayoutConstants.unit;
                        Object kern = info.kerns.get(new CharPair(pair1.character, pair2.character));
                        if (kern != null) compensatingKern = (Float) kern * factor;
                        else compensatingKern = 0;
                    } else compensatingKern = 0;
                    // Steps back so that the following character is laid out on its own in the
                    // next outer iteration.
                    iterator.previous();
                    break;
                }
                // combine two characters into one (so they can then be read as a word)
                HomeFragment combined = new HomeFragment(kernedPair);
                // After a merge, the flag and the override are reset, so the combined atom's type
                // comes from itself.
                p.a = false;
                p.b = -1;
                p.c = combined;
            }

            // previousIndex() != 0 skips the first atom consumed. No spacing is added when either
            // neighbour is Glue.
            if (iterator.previousIndex() != 0 && this.previous != null && !(this.previous.c instanceof Glue) && !(p.c instanceof Glue)) {
                final int leftType = this.previous.a();
                // A type override in p.b wins over the atom's own left type.
                final int rightType = p.b < 0 ? ((Atom) p.c).getLeftType() : p.b;

                result.add(SpacingFactory.create(leftType, rightType, lc));
            }

            final a_2 prevAtom = this.previous;
            final Atom atom = (Atom) p.c;

            if (atom instanceof PreviousAware) {
                ((PreviousAware) atom).setPrevious(prevAtom);
            }

            // partOfWord is true only while this one box is built. It is set only when a
            // compatible character followed without forming a ligature.
            if (p.a) {
                ((OcrItemClickListener) p.c).partOfWord = true;
            }
            final AppConfig box = ((Atom) p.c).createBox(lc);
            if (p.a) {
                ((OcrItemClickListener) p.c).partOfWord = false;
            }
            // remember the position of a box that follows spaces or holds a digit
            if (hasSpaceBefore || (current instanceof CharAtom) && Character.isDigit(((CharAtom) current).character)) {
                // This is the index the box will take, because it is read before result.add(box).
                int position = result.children.size();
                if (result.markedPositions == null)
                    result.markedPositions = new ArrayList<Integer>();
                result.markedPositions.add(position);
            }

            result.add(box);
            lc.lastFontId = box.getLastFontId();

            // Kerns with a magnitude of 1e-7 or less are dropped.
            if (Math.abs(compensatingKern) > 0.0000001f) {
                result.add(new Kern(compensatingKern, 0, 0, 0));
            }

            // Glue never becomes the previous item, so spacing and retyping look past it.
            if (!(p.c instanceof Glue)) {
                this.previous = p;
            }
        }
        // A later call starts with no left neighbour unless setPrevious is called again.
        previous = null;

        return result;
    }

    @Override
    public int getLeftType() {
        // An empty list reports type 0 on both sides.
        if (atoms.size() == 0) return 0;
        return atoms.get(0).getLeftType();
    }

    @Override
    public int getRightType() {
        if (atoms.size() == 0) return 0;
        return atoms.get(atoms.size() - 1).getRightType();
    }
}
