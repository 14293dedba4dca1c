/*
 * Flow collector that handles each emitted value in one of two ways, chosen by caseId at
 * construction. In case 0 an emitted row index refreshes that row of the adapter, and the
 * fragment's loadJob is filled with a newly launched ResetStateCoroutine if it is still empty. In
 * case 1 each value is handed to H1.r_2.a0 with the stored receiver, scope and block, and a
 * suspension marker it returns is passed back to the caller.
 */
package app.textbook.select;

import app.dialog.ItemClickAdapter;

import java.io.Serializable;

public final class ChangeCollector implements N5.d_2
{
    // 0: refreshes a changed row of the adapter; 1: collects into another coroutine context
    public final int caseId;
    public final Object receiver;
    public final Object scope;
    public final Serializable block;
    
    public ChangeCollector(final ItemClickAdapter receiver, final TextbookSelectFragment scope, final C5.o_2 obj) {
        this.caseId = 0;
        this.receiver = receiver;
        this.scope = scope;
        this.block = obj;
    }
    
    public ChangeCollector(final N5.d_2 obj, final u5.k_2 obj2) {
        this.caseId = 1;
        this.receiver = obj2;
        this.scope = P5.a_2.d(obj2);
        this.block = new O5.B_2(obj, null);
    }
    
    @Override
    public final Object f(final Object o, final u5.f_2 continuation) {
        final Object scope = r5.l_2.a;
        final int caseId = this.caseId;
        final Object scope2 = this.scope;
        final Serializable block = this.block;
        final Object receiver = this.receiver;
        switch (caseId) {
            default: {
                final Object result = H1.r_2.a0((u5.k_2)receiver, o, scope2, (B5.p_2)block, continuation);
                // Returning the suspension marker unchanged lets the caller suspend; any other
                // result means this value has been handled.
                if (result == v5.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return scope;
            }
            case 0: {
                final int intValue = ((Number)o).intValue();
                // Indexes outside 0 until getItemCount are skipped, so a stale or -1 index never
                // reaches notifyItemChanged.
                if (intValue >= 0) {
                    final ItemClickAdapter adapter = (ItemClickAdapter)receiver;
                    if (intValue < adapter.getItemCount()) {
                        adapter.notifyItemChanged(intValue);
                    }
                }
                final TextbookSelectFragment fragment = (TextbookSelectFragment)scope2;
                // A non-null loadJob blocks another launch, so later emissions only refresh rows.
                if (fragment.loadJob == null) {
                    fragment.loadJob = w1.a_2.K(com.melveren.org.chromium.base.i_2.u(fragment), null, null, new ResetStateCoroutine(fragment, (C5.o_2)block, null), 3);
                }
                return scope;
            }
        }
    }
}
