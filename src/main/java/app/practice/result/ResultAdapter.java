/*
 * Drives a RecyclerView list of practice-result rows, each a TypedItem whose viewType picks the
 * holder and whose payload carries the data. onCreateViewHolder maps view types 1–12 to a top
 * header holder, message-line holders or title-list holders, and any other type to an empty
 * SpaceViewHolder. onBindViewHolder dispatches on the holder's class and binds only when the
 * payload has the expected type. The header binding sets many view visibilities from an
 * ArticleResultTopInfo, while both list row kinds read an ArticleResultListItem.
 */
package app.practice.result;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import ai.practice.view.MessageLineBinding;
import ai.practice.view.ResultTopBinding;
import ai.practice.view.TitleListBinding;

import app.common.ViewUtils;
import app.dialog.SelectableListAdapter;
import app.dialog.SpaceViewHolder;
import app.dialog.TypedItem;

import text.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultAdapter extends ListAdapter {

  @Override
  public final int getItemViewType(int i) {
    // getItem is cast to TypedItem, so every submitted element must be a TypedItem; its viewType
    // is what onCreateViewHolder's switch receives.
    return ((TypedItem)getItem(i)).viewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int adapterPosition) {
    ResultTopViewHolder topHolder;
    Object obj;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The payload is read before the holder type is checked; each branch casts it only after an
    // instanceof test.
    Object payload = ((TypedItem)getItem(adapterPosition)).payload;
    // Holder checks use the base classes, so ResultMessageLineViewHolder and ResultTitleViewHolder
    // instances land in the message and title-list branches.
    if (holder instanceof ResultTopViewHolder) {
      if (payload instanceof ArticleResultTopInfo)
        obj = (ArticleResultTopInfo)payload;
      else
        obj = null;
      // A null or differently typed payload skips binding entirely, and the holder keeps whatever
      // it showed before.
      if (obj != null) {
        topHolder = (ResultTopViewHolder)holder;
        ResultTopBinding topBinding = (ResultTopBinding)topHolder.binding;
        ResultTopBinding resultTopBinding = topBinding;
        ((ResultTopBinding)topBinding).tvTitle.setText(((ArticleResultTopInfo)obj).topTitleStr);
        ((ResultTopBinding)resultTopBinding).tvDate.setText(((ArticleResultTopInfo)obj).dateStr);
        topBinding = (ResultTopBinding)resultTopBinding;
        TextView textView = ((ResultTopBinding)topBinding).tvResultTitle;
        CharSequence charSequence = ((ArticleResultTopInfo)obj).resultTitle;
        textView.setText(charSequence);
        // Link movement is installed only for Spannable titles so clickable spans respond to taps;
        // a plain title leaves the movement method unchanged.
        if (charSequence instanceof Spannable)
          textView.setMovementMethod(LinkMovementMethod.getInstance());

        View view = ((ResultTopBinding)topBinding).viewLine;
        Intrinsics.checkNotNullExpressionValue(view, "viewLine");
        boolean bool2 = ((ArticleResultTopInfo)obj).showLine;
        // 0 and 8 are View.VISIBLE and View.GONE; showLine true shows viewLine and hides
        // spaceLine, and false does the reverse, so exactly one of the two is visible.
        int i;
        if (bool2)
          i = 0;
        else
          i = 8;
        view.setVisibility(i);

        view = ((ResultTopBinding)topBinding).spaceLine;
        Intrinsics.checkNotNullExpressionValue(view, "spaceLine");
        if (((ArticleResultTopInfo)obj).showLine)
          i = 8;
        else
          i = 0;
        view.setVisibility(i);

        View viewLayoutLabels = ((ResultTopBinding)topBinding).layoutLabels;

        View viewTvRecordInProgress = ((ResultTopBinding)topBinding).tvRecordInProgress;
        View viewIvRecordInProgress = ((ResultTopBinding)topBinding).ivRecordInProgress;

        AppCompatTextView viewTvDesc = ((ResultTopBinding)topBinding).tvResultDesc;

        Intrinsics.checkNotNullExpressionValue(viewIvRecordInProgress, "ivRecordInProgress");
        // While waiting, the record-in-progress icon and text show and the labels row is hidden;
        // the label, picture and description steps are skipped, and control falls through to hide
        // tvResultDesc.
        if (((ArticleResultTopInfo)obj).isWaiting) {
          viewIvRecordInProgress.setVisibility(0);

          Intrinsics.checkNotNullExpressionValue(viewTvRecordInProgress, "tvRecordInProgress");
          viewTvRecordInProgress.setVisibility(0);

          Intrinsics.checkNotNullExpressionValue(viewLayoutLabels, "layoutLabels");
          viewLayoutLabels.setVisibility(8);
        } else {
          viewIvRecordInProgress.setVisibility(8);

          Intrinsics.checkNotNullExpressionValue(viewTvRecordInProgress, "tvRecordInProgress");
          viewTvRecordInProgress.setVisibility(8);

          // bool2 now records whether any label is shown. E.g. label1 null and label2 "A" leave
          // bool2 true, so layoutLabels stays visible with only the second label.
          charSequence = ((ArticleResultTopInfo)obj).label1;
          AppCompatTextView tvFirstLabel = ((ResultTopBinding)topBinding).tvFirstLabel;
          if (charSequence != null && charSequence.length() > 0) {
            tvFirstLabel.setText(charSequence);
            tvFirstLabel.setVisibility(0);
            bool2 = true;
          } else {
            Intrinsics.checkNotNullExpressionValue(tvFirstLabel, "tvFirstLabel");
            tvFirstLabel.setVisibility(8);
            bool2 = false;
          }
          CharSequence secondLabel = ((ArticleResultTopInfo)obj).label2;
          AppCompatTextView tvSecondLabel = ((ResultTopBinding)topBinding).tvSecondLabel;
          if (secondLabel != null && secondLabel.length() > 0) {
            tvSecondLabel.setText(secondLabel);
            tvSecondLabel.setVisibility(0);
            bool2 = true;
          } else {
            Intrinsics.checkNotNullExpressionValue(tvSecondLabel, "tvSecondLabel");
            tvSecondLabel.setVisibility(8);
          }
          List<String> list = ((ArticleResultTopInfo)obj).pictures;

          // A non-empty pictures list takes priority over pictureUrl: the list goes to the
          // holder's own ResultPictureAdapter in rvPictures, and the single ivPicture is hidden.
          boolean bool = true;
          if (list == null || list.isEmpty())
            bool = false;

          AppCompatImageView ivPicture = ((ResultTopBinding)topBinding).ivPicture;
          RecyclerView rvPicture = ((ResultTopBinding)topBinding).rvPictures;
          if (bool) {
            Intrinsics.checkNotNullExpressionValue(ivPicture, "ivPicture");
            ivPicture.setVisibility(8);

            ResultPictureAdapter adapter = topHolder.pictureAdapter;
            adapter.setItems(list);
            // The same adapter instance, created once per holder in ResultTopViewHolder's
            // constructor, is set on the RecyclerView on every bind.
            rvPicture.setAdapter(adapter);
            rvPicture.setVisibility(0);
          } else {
            Intrinsics.checkNotNullExpressionValue(rvPicture, "rvPictures");
            rvPicture.setVisibility(8);

            // An empty pictureUrl is treated like null, so ivPicture is shown only for a non-empty
            // URL.
            charSequence = ((ArticleResultTopInfo)obj).pictureUrl;
            if (charSequence != null && charSequence.length() == 0)
              charSequence = null;

            if (charSequence != null) {
              Intrinsics.checkNotNullExpressionValue(ivPicture, "ivPicture");
              ivPicture.setVisibility(0);

              ViewUtils.loadImage(0, 6, ivPicture, (String)charSequence, (boolean)false);
            } else {
              Intrinsics.checkNotNullExpressionValue(ivPicture, "ivPicture");
              ivPicture.setVisibility(8);
            }
          }

          Intrinsics.checkNotNullExpressionValue(viewLayoutLabels, "layoutLabels");
          if (bool2)
            i = 0;
          else
            i = 8;
          viewLayoutLabels.setVisibility(i);

          // A non-empty description shows tvResultDesc and returns early; every other path,
          // including the waiting case, reaches the hide below.
          charSequence = ((ArticleResultTopInfo)obj).resultDesc;
          if (charSequence != null && charSequence.length() > 0) {
            viewTvDesc.setText(charSequence);
            viewTvDesc.setVisibility(0);
            return;
          }
        }

        Intrinsics.checkNotNullExpressionValue(viewTvDesc, "tvResultDesc");
        viewTvDesc.setVisibility(8);
      }
    } else if (holder instanceof ResultMessageViewHolder) {
      if (payload instanceof ArticleResultListItem)
        obj = (ArticleResultListItem)payload;
      else
        obj = null;

      if (obj != null) {
        ResultMessageViewHolder messageHolder = (ResultMessageViewHolder)holder;
        // The holder's StringBuilder is reused across binds and passed to StringBuilderUtil.clear
        // before appending; messages are joined with no separator, e.g. ["a", "b"] shows "ab".
        StringBuilder sb = messageHolder.messageBuilder;
        StringBuilderUtil.clear(sb);

        List<String> message = ((ArticleResultListItem)obj).messages;
        // A null messages list leaves the message text empty rather than failing.
        if (message != null)
          for (String str : message)
            sb.append(str);

        MessageLineBinding binding = (MessageLineBinding)messageHolder.binding;
        binding.tvTitle.setText(((ArticleResultListItem)obj).title);
        binding.tvMessage.setText(sb.toString());

        View viewLine = binding.viewLine;
        Intrinsics.checkNotNullExpressionValue(viewLine, "viewLine");

        int i;
        if (((ArticleResultListItem)obj).showLine)
          i = 0;
        else
          i = 8;

        viewLine.setVisibility(i);
      }
    } else if (holder instanceof ResultTitleListViewHolder) {
      if (payload instanceof ArticleResultListItem)
        obj = (ArticleResultListItem)payload;
      else
        obj = null;

      if (obj != null) {
        ResultTitleListViewHolder titleHolder = (ResultTitleListViewHolder)holder;
        // The holder's expanded flag (rows show their dot) is the inverse of the item's hideDot flag.
        titleHolder.expanded = ((ArticleResultListItem)obj).hideDot ^ true;

        // The messages list goes straight to the holder's item adapter, which was built over this
        // same holder whose expanded flag was just set.
        List message = ((ArticleResultListItem)obj).messages;
        SelectableListAdapter itemAdapter = titleHolder.itemAdapter;
        itemAdapter.setItems(message);

        TitleListBinding binding = (TitleListBinding)titleHolder.binding;
        obj = ((ArticleResultListItem)obj).title;
        // A null or empty title hides tvTitle instead of leaving a blank line.
        if (obj != null && ((String)obj).length() != 0) {
          View tvTitle = binding.tvTitle;
          Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
          tvTitle.setVisibility(0);

          binding.tvTitle.setText((String)obj);
        } else {
          View tvTitle = binding.tvTitle;
          Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
          tvTitle.setVisibility(8);
        }

        // The adapter is attached only once per holder; later binds change its contents through
        // the setItems call above.
        if (binding.rvList.getAdapter() == null)
          binding.rvList.setAdapter(itemAdapter);
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder holder;
    // Types 2, 3, 4 and 9 build message-line holders, types 5–8 and 10–12 build title-list
    // holders, and type 1 builds the header.
    switch(viewType) {
      case 1:
        holder = new ResultTopViewHolder(parent);
        break;
      case 2:
        holder = new ResultMessageLineViewHolder(parent, 3);
        break;
      case 3:
        holder = new ResultMessageLineViewHolder(parent, 0);
        break;
      case 4:
        holder = new ResultMessageLineViewHolder(parent, 1);
        break;
      case 5:
        holder = new ResultTitleViewHolder(parent, 5);
        break;
      case 6:
        holder = new ResultTitleViewHolder(parent, 1);
        break;
      case 7:
        holder = new ResultTitleViewHolder(parent, 6);
        break;
      case 8:
        holder = new ResultTitleViewHolder(parent, 4);
        break;
      case 9:
        holder = new ResultMessageLineViewHolder(parent, 2);
        break;
      case 10:
        holder = new ResultTitleViewHolder(parent, 0);
        break;
      case 11:
        holder = new ResultTitleViewHolder(parent, 3);
        break;
      case 12:
        holder = new ResultTitleViewHolder(parent, 2);
        break;
      default:
        // Any unlisted type, including 0 or negative values, gets a SpaceViewHolder built from the
        // parent's context, so an unknown type renders as a spacer instead of throwing.
        Object obj = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, "getContext(...)");
        holder = new SpaceViewHolder((Context)obj);
        break;
    }
    return holder;
  }

  public ResultAdapter(y_2 callback) {
    super(callback);
  }
}
