/*
 * Adapts a ViewPager2 page-change callback to one of three targets, chosen by kind. With kind 0 it
 * drives an XTabLayout: while scrolling it fades the indicator and the text of the two task tabs
 * and scrolls the strip so the moving indicator stays centred. On selection it restyles every tab
 * and records the selected position. With kind 1 it forwards every event, in list order, to a list
 * of callbacks. With any other kind it asks a fragment lifecycle enforcer to update on selection
 * and on scroll-state changes, and ignores scroll offsets. The layout fields currentPosition,
 * currentPositionOffset, lastScrollX and lastSelectedPosition are written here and read back on
 * later calls.
 */
package app.beldevo;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import databinding.AppFragmentTabTaskBinding;

import app.home2.FunctionItemClickHandler;
import app.task.TaskTabFragment;
import app.task.TaskTabSelectedListener;

import com.selnetix.xiaoyu.common.ui.tablayout.XTabLayout;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeDispatcher extends OnPageChangeCallback {
    // 0: target 为 XTabLayout；1: target 为回调列表；其他: target 为 Fragment 生命周期同步器
    public final int kind;
    /**
     * Its runtime type must match kind, because each method casts it without checking; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public PageChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts as kind 1 with an empty list. Callbacks must be added to target before paging starts,
     * since changing the list during a dispatch is rejected; 3 is only the initial capacity.
     */
    public PageChangeDispatcher() {
        this.kind = 1;
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                XTabLayout layout = (XTabLayout) this.target;
                FunctionActionListener listener = layout.scrollListener;
                if (listener != null) {
                    // The listener must be a FunctionItemClickHandler whose fragment field holds
                    // the tab binding and whose funcUtil field holds the task tab fragment.
                    FunctionItemClickHandler item = (FunctionItemClickHandler) listener;
                    AppFragmentTabTaskBinding binding = (AppFragmentTabTaskBinding) item.fragment;
                    TaskTabFragment tabFragment = (TaskTabFragment) item.funcUtil;

                    int currentIndex = TaskTabFragment.DEFAULT_TAB_INDEX;

                    // An offset of 0 means the page has settled, so the colours keep whatever the
                    // last scroll step set.
                    if (positionOffset > 0) {
                        // 计算渐变颜色
                        int gray = (int) (255 * (1 - positionOffset));
                        int color = Color.argb(255, gray, gray, gray);

                        // 更新滑块颜色
                        binding.tabLayout.setIndicatorColor(color);

                        // 第一个TextView颜色变化
                        if (tabFragment.firstTab != null) {
                            // At offset 0.5 the first tab's alpha is 255 - 83 = 172, while both
                            // tabs share the same gray.
                            int firstColor = Color.argb(
                                    (int) (255 - 166 * positionOffset), // 255 -> 89
                                    gray, gray, gray
                            );
                            tabFragment.firstTab.setTextColor(firstColor);
                        }

                        // 第二个TextView颜色变化
                        if (tabFragment.secondTab != null) {
                            // At offset 0.5 the second tab's alpha is 166 + 44 = 210, mirroring
                            // the first tab's fade.
                            int secondColor = Color.argb(
                                    (int) (166 + 89 * positionOffset), // 166 -> 255
                                    gray, gray, gray
                            );
                            tabFragment.secondTab.setTextColor(secondColor);
                        }
                    }
                }

                // Stored on the layout first because the centring math below reads the offset back
                // from there.
                layout.currentPosition = position;
                layout.currentPositionOffset = positionOffset;

                if (layout.tabCount > 0 && !(positionOffset <= 0)) {
                    View currentTab = layout.tabsContainer.getChildAt(position);
                    if (currentTab != null) {
                        // The scroll target slides across the current tab in proportion to the
                        // offset: a tab at left 1000 with width 200 and offset 0.5 gives offset
                        // 100 and scrollX 1100.
                        int offset = (int) ((float) currentTab.getWidth() * layout.currentPositionOffset);
                        int scrollX = currentTab.getLeft() + offset;
                        int halfWidth = layout.getWidth() / 2;
                        int centerShift;
                        // centerShift is half the width of the indicator interpolated between this
                        // tab and the next. For this tab at 1000..1200, the next at 1200..1300 and
                        // offset 0.5, the indicator spans 1100..1250, so centerShift is 75. The
                        // last tab has no next tab and gets 0.
                        if (layout.currentPosition < layout.tabCount - 1) {
                            View nextTab = layout.tabsContainer.getChildAt(layout.currentPosition + 1);
                            if (nextTab != null) {
                                float left = (float) currentTab.getLeft();
                                float fraction = layout.currentPositionOffset;
                                float indicatorLeft = left + (float) (nextTab.getLeft() - currentTab.getLeft()) * fraction;
                                float right = (float) currentTab.getRight();
                                centerShift = (int) ((right + (float) (nextTab.getRight() - currentTab.getRight()) * fraction - indicatorLeft) / 2.0F);
                            } else {
                                centerShift = 0;
                            }
                        } else {
                            centerShift = 0;
                        }

                        // Centres the indicator in the view: with width 800 (half 400), 1100 - 400
                        // + 75 = 775, and the visible centre 775 + 400 = 1175 equals the indicator
                        // centre 1100 + 75.
                        if (layout.currentPosition > 0 || offset > 0) {
                            scrollX = scrollX - halfWidth + centerShift;
                        }

                        // scrollTo is skipped when the target equals the last requested scroll.
                        if (scrollX != layout.lastScrollX) {
                            layout.lastScrollX = scrollX;
                            layout.scrollTo(scrollX, 0);
                        }
                    }
                }

                // Runs even when no scrolling happened, so the layout redraws with the stored
                // position and offset.
                layout.invalidate();
                break;
            case 1:
                try {
                    // Callbacks run in list order. ArrayList's fail-fast iterator turns an add or
                    // remove during the loop into ConcurrentModificationException, which is
                    // rethrown as IllegalStateException.
                    for (OnPageChangeCallback it : (List<OnPageChangeCallback>) this.target) {
                        it.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }

    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                XTabLayout layout = (XTabLayout) this.target;
                int index;
                // With no tab views, only lastSelectedPosition is updated below.
                if (layout.tabsContainer != null && layout.tabsContainer.getChildCount() != 0) {
                    int childCount = layout.tabsContainer.getChildCount();
                    View selectedView = null;

                    for (index = 0; index < childCount; ++index) {
                        View child = layout.tabsContainer.getChildAt(index);
                        TextView textView = null;
                        if (child instanceof TextView) {
                            textView = (TextView) child;
                        } else {
                            // Tabs that are not TextViews are searched for a descendant tagged
                            // "tab_text". Tabs with neither are not restyled and cannot become
                            // selectedView.
                            textView = child.findViewWithTag("tab_text");
                        }

                        if (textView != null) {
                            boolean isSelected = (index == position);
                            if (index == position) {
                                selectedView = child;
                            }

                            // Every tab is restyled on each selection, so the previously selected
                            // tab loses its selected style here.
                            layout.updateTabStyle(textView, isSelected);
                        }
                    }

                    tabs.TabSelectedListener selectListener = layout.tabSelectListener;
                    if (selectListener != null) {
                        // The listener must be a TaskTabSelectedListener. Its fragment's
                        // currentTab is set only when the tab at position was found with a text
                        // view.
                        if (selectedView != null) {
                            TaskTabSelectedListener item = (TaskTabSelectedListener) selectListener;
                            item.fragment.currentTab = position;
                        }

                        if (layout.lastSelectedPosition >= 0 && layout.lastSelectedPosition < layout.tabsContainer.getChildCount() && layout.tabsContainer.getChildAt(layout.lastSelectedPosition) != null) {
                            layout.tabSelectListener.getClass();
                        }
                    }
                }

                // Recorded even when the container is empty, so the next selection sees this
                // position as the last one.
                layout.lastSelectedPosition = position;
                break;
            case 1:
                try {
                    for (OnPageChangeCallback it : (List<OnPageChangeCallback>) this.target) {
                        it.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                ((com.selnetix.xiaoyu.common.ui.xviewpager.FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                // The tab layout ignores scroll-state changes.
                break;
            case 1:
                try {
                    for (OnPageChangeCallback it : (List<OnPageChangeCallback>) this.target) {
                        it.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            // Like selection, a change of scroll state updates the enforcer with false. Scroll
            // offsets never do.
            default:
                ((com.selnetix.xiaoyu.common.ui.xviewpager.FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
        }

    }
}
