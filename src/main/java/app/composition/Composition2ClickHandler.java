/*
 * Handles taps on the four buttons of a model-essay row. Composition2ItemHolder creates one
 * handler per button, with classId 0 to 3. When invoked, the handler reads the row's current data
 * from the holder. If that data is a TypedItem whose payload is a Composition2PartModelEssay, it
 * stamps clickType 1 to 4 onto the payload. It then passes the data and the holder's position to
 * the holder's itemClickListener.
 */
package app.composition;

import app.dialog.TypedItem;
import listener.ItemClickListener;

import databinding.AppItemComposition2ModelEssayBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to ViewUtils.setOnClickListener as a zero-argument Kotlin function; invoke returns Unit
 * on every path.
 */
public final class Composition2ClickHandler implements Function0 {
    /**
     * Selects the case in invoke: 0, 1 and 2 give clickType 1, 2 and 3, while 3 or any other value
     * falls to the default case and gives clickType 4.
     */
    public final int classId;
    /**
     * Its data, position and itemClickListener are read when the click happens, not at
     * construction, so rebinding the row to another item changes what later clicks report.
     */
    public final Composition2ItemHolder holder;
    public final AppItemComposition2ModelEssayBinding binding;

    public Composition2ClickHandler(Composition2ItemHolder holder, AppItemComposition2ModelEssayBinding binding, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.binding = binding;
    }

    // Each case records which button was clicked in clickType before notifying the listener.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Composition2PartModelEssay composition2PartModelEssay = null;
        Composition2PartModelEssay composition2PartModelEssay2 = null;
        Composition2PartModelEssay composition2PartModelEssay3 = null;
        Composition2PartModelEssay composition2PartModelEssay4 = null;
        // The cases differ only in the clickType value. The listener receives binding.btnOption as
        // the view in every case, so clickType on the payload is what tells the buttons apart.
        switch (this.classId) {
            case 0:
                Composition2ItemHolder holder1 = this.holder;
                // Throws if the holder or binding is null; the messages carry the Kotlin parameter
                // names.
                Intrinsics.checkNotNullParameter(holder1, "this$0");
                AppItemComposition2ModelEssayBinding binding1 = this.binding;
                Intrinsics.checkNotNullParameter(binding1, "$this_run");
                Object obj = holder1.data;
                // The cast throws ClassCastException if data holds something other than a
                // TypedItem; null data stays null.
                TypedItem typedItem = (TypedItem) obj;
                Object payload = typedItem != null ? typedItem.payload : null;
                if (payload instanceof Composition2PartModelEssay) {
                    composition2PartModelEssay4 = (Composition2PartModelEssay) payload;
                }
                // With null data, a null payload or another payload type, the stamp is skipped,
                // but the listener is still called with the raw data.
                if (composition2PartModelEssay4 != null) {
                    composition2PartModelEssay4.clickType = 1;
                }
                ItemClickListener itemClickListener = holder1.itemClickListener;
                // A row with no listener attached drops the click after clickType has been
                // recorded.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(binding1.btnOption, obj, holder1.position);
                }
                return unit;
            case 1:
                Composition2ItemHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                AppItemComposition2ModelEssayBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(binding2, "$this_run");
                Object obj2 = holder2.data;
                TypedItem typedItem2 = (TypedItem) obj2;
                Object payload2 = typedItem2 != null ? typedItem2.payload : null;
                if (payload2 instanceof Composition2PartModelEssay) {
                    composition2PartModelEssay3 = (Composition2PartModelEssay) payload2;
                }
                if (composition2PartModelEssay3 != null) {
                    composition2PartModelEssay3.clickType = 2;
                }
                ItemClickListener itemClickListener2 = holder2.itemClickListener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(binding2.btnOption, obj2, holder2.position);
                }
                return unit;
            case 2:
                Composition2ItemHolder holder3 = this.holder;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                AppItemComposition2ModelEssayBinding binding3 = this.binding;
                Intrinsics.checkNotNullParameter(binding3, "$this_run");
                Object obj3 = holder3.data;
                TypedItem typedItem3 = (TypedItem) obj3;
                Object payload3 = typedItem3 != null ? typedItem3.payload : null;
                if (payload3 instanceof Composition2PartModelEssay) {
                    composition2PartModelEssay2 = (Composition2PartModelEssay) payload3;
                }
                if (composition2PartModelEssay2 != null) {
                    composition2PartModelEssay2.clickType = 3;
                }
                ItemClickListener itemClickListener3 = holder3.itemClickListener;
                if (itemClickListener3 != null) {
                    itemClickListener3.onItemClick(binding3.btnOption, obj3, holder3.position);
                }
                return unit;
            default:
                Composition2ItemHolder holder4 = this.holder;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                AppItemComposition2ModelEssayBinding binding4 = this.binding;
                Intrinsics.checkNotNullParameter(binding4, "$this_run");
                Object obj4 = holder4.data;
                TypedItem typedItem4 = (TypedItem) obj4;
                Object payload4 = typedItem4 != null ? typedItem4.payload : null;
                if (payload4 instanceof Composition2PartModelEssay) {
                    composition2PartModelEssay = (Composition2PartModelEssay) payload4;
                }
                if (composition2PartModelEssay != null) {
                    composition2PartModelEssay.clickType = 4;
                }
                ItemClickListener itemClickListener4 = holder4.itemClickListener;
                if (itemClickListener4 != null) {
                    itemClickListener4.onItemClick(binding4.btnOption, obj4, holder4.position);
                }
                return unit;
        }
    }
}
