/*
 * Shared base for the dictation word-confirmation screen. It inflates
 * ActivityDictationConfirmBinding and edits a word list held by the subclass's EditWordAdapter,
 * working with DictationConfirmViewModel, which also serves as the base class's practice view
 * model. onViewReady loads words from the start request, wires the edit box, the buttons and two
 * option icons, and starts observers on the view model's repeat count, enabled state and dialog
 * visibility. addWord, removeWord and selectWord form the edit flow: selecting a word puts it in
 * the edit box for replacement, confirming either replaces the selected slot or appends, and the
 * top bar's right text shows only while words exist. Subclasses supply the word rule, the title
 * and the adapters.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ActivityDictationConfirmBinding;

import app.accompany.ObjectProvider;
import app.account.ui.ActivityExtrasSupplier;
import app.account.ui.ItemClickAction;
import app.account.ui.MultiTextWatcher;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.practice.ChineseWordAdapter;
import app.practice.DisplayUtils;

import reflect.ClassRefs;
import events.FragmentResultBus;
import utils.FileUtils;
import lazy.LazyValue;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel;
import com.melveren.org.chromium.base.i_2;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.util.Iterator;

public abstract class BaseDictationConfirmActivity extends BasePracticeConfirmActivity<ActivityDictationConfirmBinding> {
   public static final int STABILITY;
   public static final int DEFAULT_INDEX = 0;
   public static final int CLASS_FLAGS = 0;
   /**
    * 100 dp converted to pixels once, when the object is constructed.
    */
   public final int offsetPx = AppUtils.dpToPx(100.0F);
   public final int maxInputCount;
   /**
    * Produces the DictationConfirmViewModel returned by getDictationViewModel, getViewModel and
    * createViewModelBy.
    */
   public final ViewModelLazy viewModelLazy2;
   public final int maxLength;
   public final LazyValue<ItemTouchHelper> bindingLazy;
   public final LazyValue<RecyclerView.Adapter> recyclerLazy;

   static {
      STABILITY = 0;
   }

   public BaseDictationConfirmActivity() {
      super(ChineseDictationConfirmInflater.INFLATER);
      // The value -1 leaves appends uncapped, because addWord applies the limit only when
      // maxInputCount is positive.
      this.maxInputCount = -1;
      androidx.activity.o_2 factoryProducer = new androidx.activity.o_2(this, 26);
      this.viewModelLazy2 = new ViewModelLazy(ClassRefs.classOf(DictationConfirmViewModel.class), new androidx.activity.o_2(this, 27), factoryProducer, new ActivityExtrasSupplier(this, 11));
      this.maxLength = 15;
      ConfirmActivityAction2 bindingAction = new ConfirmActivityAction2(this, 7);
      this.bindingLazy = new LazyValue(bindingAction);
      ObjectProvider recyclerProvider = new ObjectProvider(23);
      this.recyclerLazy = new LazyValue(recyclerProvider);
   }

   /**
    * Confirms the edit box text. Null or empty input shows a prompt, a word that fails isValidWord
    * is dropped silently, and a duplicate shows an exists message. Otherwise the word replaces the
    * selected slot or is appended, and the editor is reset.
    */
   public final void addWord(String word) {
      String message;
      if (word != null && word.length() != 0) {
         if (!this.isValidWord(word)) {
            return;
         }

         // A negative position means no word is selected, and this method resets the selection to
         // -1 after each successful add.
         int selected = this.getWordList().selectedPosition;
         int size = this.getDictationViewModel().selectedWords.size();
         int index = 0;

         // The scan skips the selected slot, so re-confirming a word unchanged in place is
         // allowed. For example, with [a, b] and slot 1 selected, input b passes but input a is
         // refused. Adapter positions are matched against the view model's selectedWords, so both
         // lists must keep the same order.
         while(true) {
            if (index < size) {
               if (selected == index || !RuntimeUtils.areEqual(((AiWordDescInfo)this.getDictationViewModel().selectedWords.get(index)).getWord(), word)) {
                  ++index;
                  continue;
               }

               // A match at any slot other than the selected one is refused.
               if (index >= 0) {
                  message = "词语/单词已存在";
                  break;
               }
            }

            // Replacing a slot does not check maxInputCount, since the count does not grow.
            if (selected >= 0) {
               this.getWordList().setItem(selected, new AiWordDescInfo(word, null, null));
            } else {
               int maxCount = this.maxInputCount;
               // Only appends are checked against the cap.
               if (maxCount > 0 && this.getWordList().items.size() >= maxCount) {
                  message = "最多输入" + maxCount + "个词";
                  break;
               }

               // The word is appended at the end, and the list then scrolls to the last position
               // so it is visible.
               this.getWordList().addAll(FileUtils.listOf(new AiWordDescInfo(word, null, null)));
               ((ActivityDictationConfirmBinding)this.getBinding()).rvWords.scrollToPosition(this.getWordList().items.size() - 1);
            }

            // Clearing the selection, hiding the remove button and emptying the edit box return
            // the screen to add mode after either branch.
            this.getWordList().setSelectedPosition(-1);
            View btnRemoveInput = ((ActivityDictationConfirmBinding)this.getBinding()).btnRemoveInput;
            RuntimeUtils.checkNotNullExpressionValue(btnRemoveInput, "btnRemoveInput");
            btnRemoveInput.setVisibility(8);
            ((ActivityDictationConfirmBinding)this.getBinding()).etEdit.setText((CharSequence)null);
            // The right text becomes visible because the list now holds at least one word, and
            // removeWord hides it again once the list is empty.
            TopBar bar = this.topBar;
            if (bar != null) {
               IconTextView rightText = bar.getRightText();
               if (rightText != null) {
                  rightText.setVisibility(0);
               }
            }

            if (!this.getViewModel().isEditing()) {
               this.getDictationViewModel().startDictation();
            }

            return;
         }
      } else {
         message = "请输入有效内容";
      }

      // This is reached only through the three refusals: empty input, a duplicate word or a
      // reached cap.
      AppUtils.showMessage(message);
   }

   @Override
   public final BasePracticeConfirmViewModel createViewModelBy() {
      return this.getDictationViewModel();
   }

   public final DictationConfirmViewModel getDictationViewModel() {
      return (DictationConfirmViewModel)this.viewModelLazy2.getValue();
   }

   /** The screen's view model, which is the dictation view model. */
   @Override
   public DictationConfirmViewModel getViewModel() {
      return this.getDictationViewModel();
   }

   /**
    * The adapter whose items and selectedPosition back the visible word list and receive every
    * edit.
    */
   public abstract EditWordAdapter getWordList();

   public abstract ChineseWordAdapter getStateHolder();

   /**
    * setupTopBar calls this with false for the initial title.
    */
   public abstract String getTitleText(boolean editMode);

   /**
    * Gate for addWord. Returning false drops the input with no message.
    */
   public abstract boolean isValidWord(String word);

   /**
    * Words are loaded first. Then etEdit gets a text watcher and a key listener, each button gets
    * a click handler, and the two option icons start selected, with each click handler given the
    * full list of both icons.
    */
   @Override
   public void onViewReady(View view, Bundle savedInstanceState) {
      super.onViewReady(view, savedInstanceState);
      this.getDictationViewModel().loadWords(this.getStartRequest());
      ActivityDictationConfirmBinding binding = (ActivityDictationConfirmBinding)this.getBinding();
      TextView etEdit = binding.etEdit;
      RuntimeUtils.checkNotNullExpressionValue(etEdit, "etEdit");
      etEdit.addTextChangedListener(new MultiTextWatcher(binding, 3));
      DictationKeyListener keyListener = new DictationKeyListener(binding, this, 0);
      binding.etEdit.setOnKeyListener(keyListener);
      AppCompatImageView btnRemoveInput = binding.btnRemoveInput;
      RuntimeUtils.checkNotNullExpressionValue(btnRemoveInput, "btnRemoveInput");
      ViewUtils.setOnClick(btnRemoveInput, new ConfirmActivityAction2(this, 1));
      AppCompatImageView btnConfirmInput = binding.btnConfirmInput;
      RuntimeUtils.checkNotNullExpressionValue(btnConfirmInput, "btnConfirmInput");
      ViewUtils.setOnClick(btnConfirmInput, new DialogClickHandler(3, binding, this));
      AppCompatTextView btnStart = binding.btnStart;
      RuntimeUtils.checkNotNullExpressionValue(btnStart, "btnStart");
      ViewUtils.setOnClick(btnStart, new ConfirmActivityAction2(this, 2));
      AppCompatTextView btnCreateTask = binding.btnCreateTask;
      RuntimeUtils.checkNotNullExpressionValue(btnCreateTask, "btnCreateTask");
      ViewUtils.setOnClick(btnCreateTask, new ConfirmActivityAction2(this, 3));
      AppCompatTextView btnSpeed = binding.btnSpeed;
      RuntimeUtils.checkNotNullExpressionValue(btnSpeed, "btnSpeed");
      ViewUtils.setOnClick(btnSpeed, new ConfirmActivityAction2(this, 4));
      AppCompatTextView btnTip = binding.btnTip;
      RuntimeUtils.checkNotNullExpressionValue(btnTip, "btnTip");
      ViewUtils.setOnClick(btnTip, new ConfirmActivityAction2(this, 5));
      AppCompatTextView btnOrder = binding.btnOrder;
      RuntimeUtils.checkNotNullExpressionValue(btnOrder, "btnOrder");
      ViewUtils.setOnClick(btnOrder, new ConfirmActivityAction2(this, 6));
      Iterable options = FileUtils.arrayToList(new AppCompatImageView[]{binding.ivOptionFirst, binding.ivOptionSecond});
      Iterator optionIterator = options.iterator();

      while(optionIterator.hasNext()) {
         View option = (AppCompatImageView)optionIterator.next();
         option.setSelected(true);
         ViewUtils.setOnClick(option, new ItemClickAction(option, options, this, binding, 7));
      }

      RuntimeUtils.launch(i_2.u(this), null, null, new ConfirmActivityFlowCollector(this, null), 3);
      DictationConfirmViewModel dictationModel = this.getDictationViewModel();
      SpeedTextContinuation speedCollector = new SpeedTextContinuation(this, null);
      FragmentResultBus.observe(this, dictationModel.repeatCount, speedCollector);
      DictationConfirmViewModel enabledModel = this.getDictationViewModel();
      PinyinTextContinuation pinyinCollector = new PinyinTextContinuation(this, null);
      FragmentResultBus.observe(this, enabledModel.enabled, pinyinCollector);
      BasePracticeConfirmViewModel practiceModel = this.getDictationViewModel();
      EditModeStateCoroutine editModeCollector = new EditModeStateCoroutine(this, null);
      FragmentResultBus.observe(this, practiceModel.getDialogVisible(), editModeCollector);
   }

   public final void removeWord(int index) {
      int selected = this.getWordList().selectedPosition;
      // 8 is View.GONE and 0 is View.VISIBLE, the raw values every visibility call in this class
      // uses.
      int hidden = 8;
      // Removing the word being edited also clears the edit box and hides its remove button, so
      // the editor does not keep showing a deleted word.
      if (index == selected) {
         ((ActivityDictationConfirmBinding)this.getBinding()).etEdit.setText((CharSequence)null);
         View btnRemoveInput = ((ActivityDictationConfirmBinding)this.getBinding()).btnRemoveInput;
         RuntimeUtils.checkNotNullExpressionValue(btnRemoveInput, "btnRemoveInput");
         btnRemoveInput.setVisibility(8);
      }

      this.getWordList().removeItem(index, false);
      TopBar bar = this.topBar;
      if (bar != null) {
         IconTextView rightText = bar.getRightText();
         if (rightText != null) {
            // The right text stays visible only while items remain.
            rightText.setVisibility(this.getWordList().items.size() > 0 ? 0 : hidden);
         }
      }

   }

   /**
    * Acts only when the adapter accepts the new selection. It then shows the remove button, copies
    * the selected word into etEdit (or clears it if there is no item), and launches a coroutine
    * given the item, the binding and the index.
    */
   public final void selectWord(int index) {
      if (this.getWordList().setSelectedPosition(index)) {
         AiWordDescInfo info = (AiWordDescInfo)this.getWordList().getSelectedItem();
         ActivityDictationConfirmBinding binding = (ActivityDictationConfirmBinding)this.getBinding();
         View btnRemoveInput = binding.btnRemoveInput;
         RuntimeUtils.checkNotNullExpressionValue(btnRemoveInput, "btnRemoveInput");
         btnRemoveInput.setVisibility(0);
         String word;
         if (info != null) {
            word = info.getWord();
         } else {
            word = null;
         }

         binding.etEdit.setText((CharSequence)word);
         RuntimeUtils.launch(i_2.u(this), null, null, new SelectAndScrollWordCoroutine(info, binding, index, null), 3);
      }

   }

   /**
    * The right text becomes a styled "完成" button with its own click handler and starts hidden.
    * addWord shows it, and removeWord hides it when the list empties. The left image gets its own
    * handler, and the title comes from getTitleText(false).
    */
   @Override
   public final void setupTopBar(TopBar topBar) {
      super.setupTopBar(topBar);
      topBar.getRightText().setText("完成");
      LazyValue styleLazy = DisplayUtils.styleLazy;
      IconTextView rightText = topBar.getRightText();
      RuntimeUtils.checkNotNullExpressionValue(rightText, "getRightText(...)");
      DisplayUtils.styleIconView(rightText);
      IconTextView clickableRightText = topBar.getRightText();
      RuntimeUtils.checkNotNullExpressionValue(clickableRightText, "getRightText(...)");
      ViewUtils.setOnClick(clickableRightText, new DialogClickHandler(2, this, topBar));
      IconTextView hiddenRightText = topBar.getRightText();
      RuntimeUtils.checkNotNullExpressionValue(hiddenRightText, "getRightText(...)");
      hiddenRightText.setVisibility(8);
      IconTextView leftImage = topBar.getLeftImage();
      RuntimeUtils.checkNotNullExpressionValue(leftImage, "getLeftImage(...)");
      ViewUtils.setOnClick(leftImage, new ConfirmActivityAction2(this, 0));
      topBar.getTitle().setText((CharSequence)this.getTitleText(false));
   }
}
