/*
 * Inflates the dictation record book layout and builds its DictationRecordBookBinding. It requires
 * each of eight child views: the review button, two tab buttons, the empty-state image and text,
 * two indicator views and the tab ViewPager2. It is exposed as a one-argument function through the
 * shared INFLATER instance.
 */
package app.dictation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import ai.practice.view.DictationRecordBookBinding;

import app.reflect.FunctionReference;

public final class RecordBookBindingInflater extends FunctionReference implements Function1
{
    /**
     * The name and signature strings are reference metadata passed to FunctionReference; invoke
     * below does the inflating itself and does not go through them.
     */
    public static final RecordBookBindingInflater INFLATER = new RecordBookBindingInflater(1, DictationRecordBookBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityDictationRecordBookBinding;", 0);

    public RecordBookBindingInflater(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj)
    {
        LayoutInflater p0 = (LayoutInflater)obj;
        DictationRecordBookBinding viewBinding;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // No parent is given, so the root comes back unattached.
        View view = p0.inflate(R.layout.app_activity_dictation_record_book, null, false);
        // id always holds the id checked last, so when a lookup gives null, the exception below
        // names the first absent view in this order.
        int id = R.id.btn_review;
        AppCompatTextView reviewButton = (AppCompatTextView)b_2.p(id, view);
        if (reviewButton != null)
        {
            id = R.id.btn_tab_learned;
            AppCompatTextView learnedTab = (AppCompatTextView)b_2.p(id, view);
            if (learnedTab != null)
            {
                id = R.id.btn_tab_review;
                AppCompatTextView reviewTab = (AppCompatTextView)b_2.p(id, view);
                if (reviewTab != null)
                {
                    id = R.id.iv_empty;
                    AppCompatImageView emptyImage = (AppCompatImageView)b_2.p(id, view);
                    if (emptyImage != null)
                    {
                        id = R.id.tv_empty;
                        AppCompatTextView emptyText = (AppCompatTextView)b_2.p(id, view);
                        if (emptyText != null)
                        {
                            id = R.id.view_indicator1;
                            View indicator1 = b_2.p(id, view);
                            if (indicator1 != null)
                            {
                                id = R.id.view_indicator2;
                                View indicator2 = b_2.p(id, view);
                                if (indicator2 != null)
                                {
                                    id = R.id.vp_tabs;
                                    // The ViewPager2 is checked last; an earlier null skips every
                                    // later lookup.
                                    ViewPager2 vpTabs = (ViewPager2)b_2.p(id, view);
                                    if (vpTabs != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        viewBinding = new DictationRecordBookBinding((ConstraintLayout)view, reviewButton, learnedTab, reviewTab, emptyImage, emptyText, indicator1, indicator2, vpTabs);
                                        return viewBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
