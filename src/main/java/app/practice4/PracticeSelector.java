/*
 * Holds the state that each picker subclass shares: the scene, the coroutine scope its jobs are
 * launched on, the selectedById map and selectedIds list that toggling and request building fill,
 * and flows a screen can observe. Subclasses supply buildList, buildRequest and onToggle. events
 * has no replay and no buffer, so an emit waits for the current collectors and is dropped when
 * there are none.
 */
package app.practice4;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.practice.PracticeType;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.TextbookItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 练习选择器抽象基类：保存场景、协程作用域、选中状态与状态流，
 * 由具体子类实现列表构建、请求构建与选中切换。
 */
public abstract class PracticeSelector {
    public final PracticeType scene;
    /**
     * Typed as CoroutineScope although the constructor takes a lifecycle scope; the subclasses
     * pass it to BuildersKt.launch.
     */
    public final CoroutineScope scope;
    public List<Object> items;
    public TextbookItem textbook;
    /** 选中项 ID 的 key(uniqId) → value(ViewItem) 映射。 */
    public final HashMap<String, Object> selectedById = new HashMap<>();
    /** 选中项 ID 列表（按添加顺序）。 */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    /** 选择状态文字，初始为"未选择"。 */
    public final MutableStateFlow<String> statusText = StateFlowKt.MutableStateFlow("未选择");
    /** 是否有选中项。 */
    public final MutableStateFlow<Boolean> hasSelection = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** 一次性事件流。 */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public PracticeSelector(PracticeType scene, LifecycleCoroutineScopeImpl scope) {
        this.scene = scene;
        this.scope = scope;
    }

    /** 构建列表项；传入教材与已选 ID 集合。 */
    public abstract ArrayList<Object> buildList(TextbookItem textbook, HashSet<String> selectedIds);

    /** 根据列表项构建练习请求。 */
    public abstract AiPracticeStartReq buildRequest(List<Object> items);

    /** 处理选中切换：位置、选择类型、数据项。 */
    public abstract void onToggle(int position, int type, Object data);
}
