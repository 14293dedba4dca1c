/*
 * Turns the English-learning progress response into the single unit card shown by
 * EnglishLessonListActivity. Each call to invoke builds a fresh instance through create, which
 * stores the response, and then runs invokeSuspend on it. invokeSuspend reads the activity's
 * binding, view model and adapter, so it must run on the thread that owns those views. A null
 * response shows the error group. Otherwise the unit matching the response's current unit id is
 * found in the selected textbook, its words are paired with learned-word flags, and one
 * EnglishUnitEntry replaces the adapter's items.
 */
package app.lesson2;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import databinding.LessonListBinding;

import app.callback.BinaryOperation;

import app.lesson.EnglishUnitEntry;

import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.data.EnglishBookContentItem;
import com.selnetix.xiaoyu.data.EnglishWordInfo;
import com.selnetix.xiaoyu.data.HomeSyncEnDictItem;
import com.selnetix.xiaoyu.data.HomeSyncLearnEnResp;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity;

import utils.FileUtils;

import app.crop.util.Logger2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.collections.IterableUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ContinuationImpl2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 加载卡片数据的操作
 */
public final class LessonLoader extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Value handed to invoke and stored by create; invokeSuspend reads it back as the response,
     * and null there shows the error group.
     */
    public Object response;
    public final EnglishLessonListActivity activity;

    public LessonLoader(EnglishLessonListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LessonLoader lessonLoader = new LessonLoader(activity, continuation);
        lessonLoader.response = value;
        return lessonLoader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call works on a new instance, so the response stored by one call does not carry
        // over into another.
        LessonLoader lessonLoader = (LessonLoader) create((HomeSyncLearnEnResp)
                value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lessonLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kotlin's throwOnFailure rethrows when result holds a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        HomeSyncLearnEnResp resp = (HomeSyncLearnEnResp) this.response;
        // Loading is hidden on both paths, the error one and the normal one.
        activity.hideLoading();
        if (resp == null) {
            Group linearLayout = ((LessonListBinding) activity.getBinding()).groupError;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "groupError");
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            Group linearLayout2 = ((LessonListBinding) activity.getBinding()).groupError;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "groupError");
            linearLayout2.setVisibility(View.GONE);
            float progress = 0.0f;
            // Progress is learned units over total units, so 3 of 12 gives 0.25; a zero total
            // keeps 0 rather than producing NaN or infinity.
            if (resp.getTotal_unit_count() != 0) {
                progress = (((float) resp.getLearned_unit_count()) * 1.0f) / ((float) resp.getTotal_unit_count()) * 1.0f;
            }
            TextbookItem textbook = (TextbookItem) activity.getViewModel().selectedTextbook.getValue();
            List<EnglishBookContentItem> units = textbook != null ? textbook.getUnits() : null;
            EnglishBookContentItem item = null;
            if (units != null) {
                item = null;
                // There is no break, so when several units share the current unit id, the last one
                // in the list is kept.
                for (EnglishBookContentItem englishBookContentItem : units) {
                    if (Intrinsics.areEqual(englishBookContentItem.getUniq_id(), resp.getCurrent_unit_id())) {
                        item = englishBookContentItem;
                    }
                }
            }
            List<EnglishWordInfo> words;
            // Word count of the found unit; it is 0 when no unit matched or the unit has no word
            // list.
            int size = (item == null || (words = item.getWords()) == null) ? 0 : words.size();
            ArrayList arrayList = new ArrayList();
            // Stays -1 until a unit word that is missing from the learned list is seen.
            int firstUnlearnedIndex = -1;
            if (item != null) {
                List<HomeSyncEnDictItem> learned_words = resp.getLearned_words();
                // The map is sized from the learned-word count and never gets fewer than 16 slots.
                int mapCapacity = Logger2.mapCapacity(IterableUtils.sizeOf(learned_words));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (HomeSyncEnDictItem dictItem : learned_words) {
                    // A repeated word overwrites the earlier value but keeps its first position in
                    // the map's order.
                    linkedHashMap.put(dictItem.getWord(), dictItem.getHas_learned());
                }
                List<EnglishWordInfo> unitWords = item.getWords();
                if (unitWords != null) {
                    int index = 0;
                    for (Object next : unitWords) {
                        int nextIndex = index + 1;
                        // index turns negative only after more than Integer.MAX_VALUE words, and
                        // the loop then ends with an exception.
                        if (index < 0) {
                            FileUtils.throwIndexOverflow();
                            throw null;
                        }
                        EnglishWordInfo wordInfo = (EnglishWordInfo) next;
                        // Only presence as a key counts here; the stored has_learned value is not
                        // read, so a listed word whose has_learned is false still counts.
                        boolean containsKey = linkedHashMap.containsKey(wordInfo.getWord());
                        // Example: words [a, b, c] with only a listed gives 1; the -1 check keeps
                        // the first unlisted word's index.
                        if (!containsKey && firstUnlearnedIndex == -1) {
                            firstUnlearnedIndex = index;
                        }
                        String word = wordInfo.getWord();
                        String text = word;
                        // A null word or explanation becomes an empty string in the card entry.
                        if (word == null) {
                            text = "";
                        }
                        String explanation = wordInfo.getExplanation();
                        if (explanation == null) {
                            explanation = "";
                        }
                        // The third argument carries the presence flag computed above.
                        arrayList.add(new AiWordDescInfo(text, explanation, Boolean.valueOf(containsKey)));
                        index = nextIndex;
                    }
                }
            }
            // When every word is listed, or there are no words, the scroll target falls back to
            // the first item.
            int scrollIndex = firstUnlearnedIndex == -1 ? 0 : firstUnlearnedIndex;
            LessonListBinding binding = (LessonListBinding) activity.getBinding();
            binding.progressBar.setProgress(progress);
            // With no matching unit, the title is set to null.
            binding.titleView.setText(item != null ? item.getUnit_name() : null);
            // The selected textbook is read again here, so grade and volume come from its value at
            // this point; a missing textbook or field becomes an empty string.
            TextbookItem gradeTextbook = (TextbookItem) activity.getViewModel().selectedTextbook.getValue();
            String grade;
            if (gradeTextbook == null || (grade = gradeTextbook.getGrade()) == null) {
                grade = "";
            }
            TextbookItem volumeTextbook = (TextbookItem) activity.getViewModel().selectedTextbook.getValue();
            String volume;
            if (volumeTextbook == null || (volume = volumeTextbook.getVolume()) == null) {
                volume = "";
            }
            String unitName;
            if (item == null || (unitName = item.getUnit_name()) == null) {
                unitName = "";
            }
            String uniqId;
            if (item == null || (uniqId = item.getUniq_id()) == null) {
                uniqId = "";
            }
            // Counts every learned_words entry, including words that are not in this unit's word
            // list.
            int size2 = resp.getLearned_words().size();
            EnglishUnitEntry entry = new EnglishUnitEntry(grade, volume, progress, unitName, uniqId, size, size2, arrayList, scrollIndex);
            List listOf = FileUtils.listOf(entry);
            ((UnitCardAdapter) activity.adapterHolder.getValue()).setItems(listOf);
        }
        return Unit.INSTANCE;
    }
}
