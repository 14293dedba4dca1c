/*
 * Supplies the two checks used when diffing a list for several unrelated item types from one
 * class: whether two entries are the same item, and whether their shown content is unchanged. The
 * kind field is fixed at construction and picks the item type and the fields compared. Both
 * overrides switch on it, and some cases hand off to helper methods. Passing items of a type other
 * than the one kind selects fails at the cast with ClassCastException. Identity compares a key
 * such as an id, word or text, while content compares the whole object or the fields that change
 * on screen.
 */
package com.selnetix.xiaoyu.dictation;

import com.selnetix.xiaoyu.data.AiPracticeStatisticItem;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.data.NotificationListItem;
import com.selnetix.xiaoyu.data.OcrResultTextRect;

import support.KotlinSupport;

import app.dialog.TypedItem;

import lessons.GradeItem;

import app.textbook.select.TextbookItemEntry;
import app.textbook.select.UnitSelectionItem;

import app.practice.ChineseWordItem;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends androidx.recyclerview.widget.y_2 {
    /**
     * Selects the item type: 0 and 2 compare OCR text rects, 1 and 3 AI word descriptions, 4 grade
     * items, 5 practice statistics, 6 notifications, 7 textbook entries, 8 unit selections, and 9
     * or any other value Chinese word items.
     */
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * Content checks pair with the identity keys in areItemsTheSame. For most kinds the whole
     * object is compared with areEqual, so any field change counts as changed content.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // OCR rects compare only revision and grading fields here, while text and polygons
                // decide identity. So re-grading a rect, with is_correct going from false to true
                // and the same text and polygons, keeps the item but reports changed content.
                return isSameRect((OcrResultTextRect) obj, (OcrResultTextRect) obj2);
            case 1: {
                AiWordDescInfo aiWordDescInfo = (AiWordDescInfo) obj;
                AiWordDescInfo aiWordDescInfo2 = (AiWordDescInfo) obj2;
                KotlinSupport.checkParameter(aiWordDescInfo, "oldItem");
                KotlinSupport.checkParameter(aiWordDescInfo2, "newItem");
                return KotlinSupport.areEqual(aiWordDescInfo, aiWordDescInfo2);
            }
            case 2:
                return isSameRect((OcrResultTextRect) obj, (OcrResultTextRect) obj2);
            case 3: {
                AiWordDescInfo aiWordDescInfo = (AiWordDescInfo) obj;
                AiWordDescInfo aiWordDescInfo2 = (AiWordDescInfo) obj2;
                KotlinSupport.checkParameter(aiWordDescInfo, "oldItem");
                KotlinSupport.checkParameter(aiWordDescInfo2, "newItem");
                return KotlinSupport.areEqual(aiWordDescInfo, aiWordDescInfo2);
            }
            case 4: {
                GradeItem gradeItem = (GradeItem) obj;
                GradeItem gradeItem2 = (GradeItem) obj2;
                KotlinSupport.checkParameter(gradeItem, "oldItem");
                KotlinSupport.checkParameter(gradeItem2, "newItem");
                return KotlinSupport.areEqual(gradeItem, gradeItem2);
            }
            case 5: {
                AiPracticeStatisticItem item = (AiPracticeStatisticItem) obj;
                AiPracticeStatisticItem item2 = (AiPracticeStatisticItem) obj2;
                KotlinSupport.checkParameter(item, "oldItem");
                KotlinSupport.checkParameter(item2, "newItem");
                // Content matches only if both the position and full equality hold, so a statistic
                // whose position differs counts as changed.
                return item.getPosition() == item2.getPosition() && KotlinSupport.areEqual(item, item2);
            }
            case 6: {
                NotificationListItem item = (NotificationListItem) obj;
                NotificationListItem item2 = (NotificationListItem) obj2;
                KotlinSupport.checkParameter(item, "oldItem");
                KotlinSupport.checkParameter(item2, "newItem");
                return KotlinSupport.areEqual(item, item2);
            }
            case 7: {
                TextbookItemEntry node = (TextbookItemEntry) obj;
                TextbookItemEntry node2 = (TextbookItemEntry) obj2;
                KotlinSupport.checkParameter(node, "oldItem");
                KotlinSupport.checkParameter(node2, "newItem");
                // Textbook and unit nodes compare only their payloads here, while identity uses
                // getId(). Two nodes with the same id but different payloads are therefore the
                // same item with changed content.
                return KotlinSupport.areEqual(node.payload, node2.payload);
            }
            case 8: {
                UnitSelectionItem node = (UnitSelectionItem) obj;
                UnitSelectionItem node2 = (UnitSelectionItem) obj2;
                KotlinSupport.checkParameter(node, "oldItem");
                KotlinSupport.checkParameter(node2, "newItem");
                return KotlinSupport.areEqual(node.payload, node2.payload);
            }
            // Covers kind 9 and any unlisted value, treating both items as Chinese word items.
            default: {
                ChineseWordItem chineseWordItem = (ChineseWordItem) obj;
                ChineseWordItem chineseWordItem2 = (ChineseWordItem) obj2;
                KotlinSupport.checkParameter(chineseWordItem, "oldItem");
                KotlinSupport.checkParameter(chineseWordItem2, "newItem");
                return KotlinSupport.areEqual(chineseWordItem, chineseWordItem2);
            }
        }
    }

    /**
     * Identity keys per kind are: text plus polygons for OCR rects, the word for AI descriptions,
     * the label for grades, scene_id for statistics, msg_id for notifications, getId() for
     * textbook and unit nodes, and text for Chinese words. Two grades with equal labels are
     * therefore treated as one item even if other fields differ.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return isSameTextRect((OcrResultTextRect) obj, (OcrResultTextRect) obj2);
            case 1:
                return isSameWord((AiWordDescInfo) obj, (AiWordDescInfo) obj2);
            case 2:
                return isSameTextRect((OcrResultTextRect) obj, (OcrResultTextRect) obj2);
            case 3:
                return isSameWord((AiWordDescInfo) obj, (AiWordDescInfo) obj2);
            case 4: {
                GradeItem gradeItem = (GradeItem) obj;
                GradeItem gradeItem2 = (GradeItem) obj2;
                KotlinSupport.checkParameter(gradeItem, "oldItem");
                KotlinSupport.checkParameter(gradeItem2, "newItem");
                return KotlinSupport.areEqual(gradeItem.label, gradeItem2.label);
            }
            case 5: {
                AiPracticeStatisticItem item = (AiPracticeStatisticItem) obj;
                AiPracticeStatisticItem item2 = (AiPracticeStatisticItem) obj2;
                KotlinSupport.checkParameter(item, "oldItem");
                KotlinSupport.checkParameter(item2, "newItem");
                return KotlinSupport.areEqual(item.getScene_id(), item2.getScene_id());
            }
            case 6: {
                NotificationListItem item = (NotificationListItem) obj;
                NotificationListItem item2 = (NotificationListItem) obj2;
                KotlinSupport.checkParameter(item, "oldItem");
                KotlinSupport.checkParameter(item2, "newItem");
                return KotlinSupport.areEqual(item.getMsg_id(), item2.getMsg_id());
            }
            case 7: {
                // The TypedItem declared type is enough because only getId() is read, but the cast
                // still requires a TextbookItemEntry.
                TypedItem node = (TextbookItemEntry) obj;
                TypedItem node2 = (TextbookItemEntry) obj2;
                KotlinSupport.checkParameter(node, "oldItem");
                KotlinSupport.checkParameter(node2, "newItem");
                return KotlinSupport.areEqual(node.getId(), node2.getId());
            }
            case 8: {
                TypedItem node = (UnitSelectionItem) obj;
                TypedItem node2 = (UnitSelectionItem) obj2;
                KotlinSupport.checkParameter(node, "oldItem");
                KotlinSupport.checkParameter(node2, "newItem");
                return KotlinSupport.areEqual(node.getId(), node2.getId());
            }
            // Kind 9 and the default both go to isSameKey, so any kind above 8 compares Chinese
            // words by text.
            case 9:
                return isSameKey((ChineseWordItem) obj, (ChineseWordItem) obj2);
            default:
                return isSameKey((ChineseWordItem) obj, (ChineseWordItem) obj2);
        }
    }

    /**
     * Compares Chinese words by their text field. The switch on kind has identical branches, so
     * the result is the same for every kind.
     */
    public final boolean isSameKey(ChineseWordItem chineseWordItem, ChineseWordItem chineseWordItem2) {
        switch (this.kind) {
            case 9:
                KotlinSupport.checkParameter(chineseWordItem, "oldItem");
                KotlinSupport.checkParameter(chineseWordItem2, "newItem");
                return KotlinSupport.areEqual(chineseWordItem.text, chineseWordItem2.text);
            default:
                KotlinSupport.checkParameter(chineseWordItem, "oldItem");
                KotlinSupport.checkParameter(chineseWordItem2, "newItem");
                return KotlinSupport.areEqual(chineseWordItem.text, chineseWordItem2.text);
        }
    }

    /**
     * Content check for OCR rects: the revised flag, matched word and correctness must all be
     * equal. The revised comparison runs first and short-circuits the other two, and both branches
     * are the same.
     */
    public final boolean isSameRect(OcrResultTextRect ocrResultTextRect, OcrResultTextRect ocrResultTextRect2) {
        switch (this.kind) {
            case 0:
                KotlinSupport.checkParameter(ocrResultTextRect, "oldItem");
                KotlinSupport.checkParameter(ocrResultTextRect2, "newItem");
                return ocrResultTextRect.isRevised() == ocrResultTextRect2.isRevised() && KotlinSupport.areEqual(ocrResultTextRect.getMatched_word(), ocrResultTextRect2.getMatched_word()) && KotlinSupport.areEqual(ocrResultTextRect.is_correct(), ocrResultTextRect2.is_correct());
            default:
                KotlinSupport.checkParameter(ocrResultTextRect, "oldItem");
                KotlinSupport.checkParameter(ocrResultTextRect2, "newItem");
                return ocrResultTextRect.isRevised() == ocrResultTextRect2.isRevised() && KotlinSupport.areEqual(ocrResultTextRect.getMatched_word(), ocrResultTextRect2.getMatched_word()) && KotlinSupport.areEqual(ocrResultTextRect.is_correct(), ocrResultTextRect2.is_correct());
        }
    }

    /**
     * Identity check for OCR rects: text and the polygon list must both match, so the same text
     * with different polygons counts as a different item.
     */
    public final boolean isSameTextRect(OcrResultTextRect ocrResultTextRect, OcrResultTextRect ocrResultTextRect2) {
        switch (this.kind) {
            case 0:
                KotlinSupport.checkParameter(ocrResultTextRect, "oldItem");
                KotlinSupport.checkParameter(ocrResultTextRect2, "newItem");
                return KotlinSupport.areEqual(ocrResultTextRect.getText(), ocrResultTextRect2.getText()) && KotlinSupport.areEqual(ocrResultTextRect.getPolygons(), ocrResultTextRect2.getPolygons());
            default:
                KotlinSupport.checkParameter(ocrResultTextRect, "oldItem");
                KotlinSupport.checkParameter(ocrResultTextRect2, "newItem");
                return KotlinSupport.areEqual(ocrResultTextRect.getText(), ocrResultTextRect2.getText()) && KotlinSupport.areEqual(ocrResultTextRect.getPolygons(), ocrResultTextRect2.getPolygons());
        }
    }

    /**
     * Identity for AI word descriptions is the word alone, so any other field change for the same
     * word is a content change, not a new item.
     */
    public final boolean isSameWord(AiWordDescInfo aiWordDescInfo, AiWordDescInfo aiWordDescInfo2) {
        switch (this.kind) {
            case 1:
                KotlinSupport.checkParameter(aiWordDescInfo, "oldItem");
                KotlinSupport.checkParameter(aiWordDescInfo2, "newItem");
                return KotlinSupport.areEqual(aiWordDescInfo.getWord(), aiWordDescInfo2.getWord());
            default:
                KotlinSupport.checkParameter(aiWordDescInfo, "oldItem");
                KotlinSupport.checkParameter(aiWordDescInfo2, "newItem");
                return KotlinSupport.areEqual(aiWordDescInfo.getWord(), aiWordDescInfo2.getWord());
        }
    }
}
