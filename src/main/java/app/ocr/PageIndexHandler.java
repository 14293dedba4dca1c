/*
 * Applies an emitted page index to the fragment's thumbnail list: it refreshes the adapter,
 * selects the page and loads that page's image into the large preview. combine boxes the int,
 * builds a handler through create and runs invokeSuspend at once.
 */
package app.ocr;

import async.Resumable;
import app.callback.BinaryOperation;
import coroutine.SuspendBlock;
import outcome.OutcomeChecks;
import core.NoValue;

public final class PageIndexHandler extends SuspendBlock implements BinaryOperation {
    public int index;
    public final OcrCaptureFragment fragment;

    public PageIndexHandler(OcrCaptureFragment ocrCaptureFragment, Resumable continuation) {
        super(2, continuation);
        fragment = ocrCaptureFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        int intValue = ((Number) obj).intValue();
        PageIndexHandler pageIndexHandler = new PageIndexHandler(fragment, continuation);
        pageIndexHandler.index = intValue;
        return pageIndexHandler;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Resumable continuation = (Resumable) obj2;
        PageIndexHandler pageIndexHandler = (PageIndexHandler) create(Integer.valueOf(intValue), continuation);
        Object unit = NoValue.INSTANCE;
        pageIndexHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OutcomeChecks.throwOnFailure(obj);
        int i = this.index;
        // The adapter is refreshed before selecting, so the position is checked against the
        // current items.
        fragment.getPreviewAdapter().notifyDataSetChanged();
        // When the adapter rejects the index, for example 5 with three items, the last item
        // (position 2) is selected instead.
        if (!fragment.getPreviewAdapter().setSelectedPosition(i)) {
            fragment.getPreviewAdapter().setSelectedPosition(fragment.getPreviewAdapter().items.size() - 1);
        }
        String str = (String) fragment.getPreviewAdapter().getSelectedItem();
        // loadPreview always gets a non-null path; when nothing is selected it receives an empty
        // string.
        if (str == null) {
            str = "";
        }
        fragment.loadPreview(str);
        return NoValue.INSTANCE;
    }
}
