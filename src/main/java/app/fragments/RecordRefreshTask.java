/*
 * A Runnable holding the fragment and a kind; run acts only for kind 1, and every other kind does
 * nothing.
 */
package app.fragments;

/**
 * Runs on the record list after a load; kind 1 (a first page replaced the list) scrolls the list
 * back to its top.
 */
public final class RecordRefreshTask implements Runnable {
    public final LearnRecordFragment fragment;
    public final int kind;

    public RecordRefreshTask(LearnRecordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // getView is null once the fragment's view is gone, so a late run never reaches the
        // binding.
        if (this.kind == 1 && this.fragment.getView() != null) {
            this.fragment.getBinding().recordList.scrollToPosition(0);
        }
    }
}
