/*
 * Lays out a big operator as one horizontal row: an optional upper limit symbol, spacing, the
 * nucleus box, spacing, then an optional lower limit symbol. The limits and any SymbolAtom scripts
 * become sized symbols. Their size comes from how far the nucleus reaches from the math axis, and
 * each is shifted onto that axis. Script boxes are stored on their Script objects rather than
 * added to the row.
 */
package math.layout;

import symbols.FileUtils;

import java.util.List;

/**
 * Represents a big operator with its limits and scripts.
 */
public final class BigOperatorAtom extends Atom {
  // may be null
  public SymbolAtom upperLimit;
  public SymbolAtom lowerLimit;
  public final Atom nucleus;

  public final List scripts;

  public BigOperatorAtom(final Atom n, final SymbolAtom tlimit, final List scripts, final SymbolAtom blimit) {
    this.upperLimit = null;
    this.lowerLimit = null;
    // A null nucleus becomes an empty AtomList, so createBox can always lay it out.
    this.nucleus = n == null ? new AtomList() : n;

    // A limit named normaldot is dropped and stays null. Any other value, null included, is
    // stored.
    if (tlimit == null || !tlimit.name.equals("normaldot")) {
      this.upperLimit = tlimit;
    }
    if (blimit == null || !blimit.name.equals("normaldot")) {
      this.lowerLimit = blimit;
    }

    this.scripts = scripts;
  }

  public static void shiftToAxis(final AppConfig bx, final float axis) {
      // Centers the box on the axis. For height 10, depth 2 and axis 3: shift = -(6 - 10) - 3 = 1.
      bx.shift = -((bx.depth + bx.height) / 2.0f - bx.height) - axis;
  }

  @Override
  public AppConfig createBox(LayoutContext lc) {
    final FontContext f = lc.fontContext;
    AppConfig box = nucleus.createBox(lc);

    final float axis = ((MathFont) f).getAxisHeight(lc.style);
    // delta is the farther reach of the nucleus above or below the axis.
    final float delta = Math.max(box.height - axis, box.depth + axis);

    final float tmpNum = 5 * Glue.getSpace(3, lc);
    // The size is the larger of delta*901/500 and 2*delta minus five style-3 spaces. For delta 10
    // and a space of 1, that is max(18.02, 15) = 18.02.
    float deltaFactor = Math.max((delta / 500.0f) * 901, 2 * delta - tmpNum);

    BookListFragment result = new BookListFragment(null, null);

    List<Script> prescripts = scripts;
    if (prescripts != null) {
      for ( int i = 0; i < prescripts.size(); i++) {
        Script s = prescripts.get(i);
        // only symbol scripts are resized to the operator
        if (s.atom instanceof SymbolAtom) {
          AppConfig symbolBox = FileUtils.getSizedSymbol(((SymbolAtom) s.atom).name, lc, deltaFactor);
          shiftToAxis(symbolBox, axis);
          s.box = symbolBox;
        }
      }
      // The nucleus box is built again once at least one script has been sized.
      if (prescripts.size() != 0) {
        box = nucleus.createBox(lc);
      }
    }

    if (upperLimit != null) {
      AppConfig tlbx = FileUtils.getSizedSymbol(upperLimit.name, lc, deltaFactor);
      shiftToAxis(tlbx, axis);
      result.add(tlbx);
    }

    // Spacing against types 4 and 5 is added on each side of the nucleus only when the nucleus is
    // not Glue.
    if (!(nucleus instanceof Glue)) {
      result.add(SpacingFactory.create(4, nucleus.getLeftType(), lc));
    }
    result.add(box);
    if (!(nucleus instanceof Glue)) {
      result.add(SpacingFactory.create(nucleus.getRightType(), 5, lc));
    }

    if (lowerLimit != null) {
      AppConfig blbx = FileUtils.getSizedSymbol(lowerLimit.name, lc, deltaFactor);
      shiftToAxis(blbx, axis);
      result.add(blbx);
    }

    return result;
  }

  @Override
  public int getLeftType() {
    // Reports type 7 on both sides whatever the contents.
    return 7;
  }

  @Override
  public int getRightType() {
    return 7;
  }
}
