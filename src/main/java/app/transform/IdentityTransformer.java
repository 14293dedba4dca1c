package app.transform;

import navigation.NavState;

import ocr.OcrItemClickListener;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer instance = new IdentityTransformer();

    @Override
    public final NavState apply(NavState base, OcrItemClickListener source) {
        // Ignores source and returns base itself, so callers get the same instance back.
        return base;
    }
}
