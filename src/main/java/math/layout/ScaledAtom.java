package math.layout;

/**
 * An atom whose box dimensions are spaces of given styles multiplied by given scales.
 */
public final class ScaledAtom extends Atom {
  public int widthStyle;
  public int heightStyle;
  public int depthStyle;
  public float widthScale;
  public float heightScale;
  public float depthScale;

  public ScaledAtom() {
    super();
  }

  @Override
  public AppConfig createBox(LayoutContext lc) {
    // Each dimension is its scale times the space of its style: scale 2 with space 3 gives 6.
    final float w = widthScale * Glue.getSpace(widthStyle, lc);
    final float h = heightScale * Glue.getSpace(heightStyle, lc);
    final float d = depthScale * Glue.getSpace(depthStyle, lc);
    // Arguments go in height, width, depth order.
    return new ScaledBox(h, w, d);
  }
}
