/*
 * Shows a name as a flex-wrapped row of characters with their pinyin and lets characters with
 * several readings be switched. loadPinyin fetches the readings for each character, groups
 * consecutive characters that have no readings into single plain items, and applies earlier
 * choices in order. buildPinyinText then joins the pinyin of the items that have options. Taps go
 * to SwitchCallback, and a choice from the popup comes back through onOptionSelected, which
 * rewrites the item at currentIndex, so currentIndex must be set before a choice arrives.
 */
package app.account.ui

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.selnetix.xiaoyu.data.PinyinItem
import app.common.dpToPx
import app.network.safeRequest
import app.callback2.OptionTarget
import com.selnetix.xiaoyu.dictation.SwitchCallback
import java.util.HashMap
import java.util.LinkedList

class NamePinyinView(
    @JvmField val recyclerView: RecyclerView,
    justifyContent: Int
) : OptionTarget {
    // ===== 次级依赖 =====
    internal val indentPx = dpToPx(-140f)
    /**
     * The popup is created on the first read of value; onOptionSelected closes it through this
     * delegate.
     */
    internal val lazyDelegate = lazy { PinyinOptionsPopup(this) }
    /**
     * The list is handed to the adapter, and buildPinyinText and onOptionSelected also read or
     * write it directly.
     */
    private val pinyinItems = arrayListOf<NamePinyinItem>()
    private val adapter = MultiTypeAdapter(
        pinyinItems
    )

    // ===== 引用与索引 =====
    private val wordBuffer = StringBuilder() // 连续非汉字字符的缓存
    /**
     * Reused by buildPinyinText and cleared at the start of each call, so results never pile up
     * across calls.
     */
    private val resultBuilder = StringBuilder()
    var hanCount = 0 // 当前汉字字符统计
    /**
     * -1 means no item is being edited; onOptionSelected then returns early because getOrNull(-1)
     * is null.
     */
    internal var currentIndex = -1

    init {
        val flexboxLayoutManager = FlexboxLayoutManager(recyclerView.context).apply {
            this.justifyContent = justifyContent
        }

        recyclerView.itemAnimator = null
        recyclerView.layoutManager = flexboxLayoutManager
        recyclerView.adapter = adapter

        // 点击多音字时切换编辑状态
        adapter.setItemClickListener(SwitchCallback(this, 0))
    }

    /**
     * 加载姓名拼音，selectedPinyin 为以空格分隔的已选拼音。
     * 返回多音字数量，请求失败时返回 -1。
     */
    suspend fun loadPinyin(name: String, selectedPinyin: String?): Int {
        // A null result skips all the work below, leaving the list and hanCount untouched, and the
        // method returns -1.
        val rsp = safeRequest(true) { FetchNamePinyinAction.run(name) }
        if (rsp != null) {
            pinyinItems.clear()

            // Keyed by the character string. If a character repeats in the response, the last
            // entry wins.
            val specialWordMap = HashMap<String, PinyinItem>()
            rsp.items?.forEach { // 没有 items 则无需处理
                // 只保留带拼音的汉字
                if (it.is_han && !it.pinyins.isNullOrEmpty()) {
                    specialWordMap[it.origin] = it
                }
            }

            // Reset so that hanCount counts only the characters of this name.
            hanCount = 0
            // 拼接连续的非汉字字符
            var unfinishedText = wordBuffer.clear()
            // 多音字数量
            var multiCount = 0

            // 按空格拆分已选拼音
            val choosePinyins = LinkedList<String>()
            // Splits on spaces and skips empty tokens, so "zhang  le" gives [zhang, le].
            if (!selectedPinyin.isNullOrEmpty()) {
                val localChars = selectedPinyin.toCharArray()
                var option = ""

                for (char in localChars) {
                    if (char == ' ') {
                        if (option.isNotEmpty()) {
                            choosePinyins.add(option)
                            option = ""
                        }
                    } else {
                        option += char
                    }
                }

                if (option.isNotEmpty()) {
                    choosePinyins.add(option)
                    option = ""
                }
            }
            // The next unused chosen reading; it is null once the queue is empty.
            var choosePinyin = choosePinyins.poll()
            val tempItems = mutableListOf<NamePinyinItem>() // 先收集完整结果，再交给适配器展示

            for ((index, char) in name.withIndex()) {
                val char = char.toString()
                val cnItem = specialWordMap[char]
                val options = cnItem?.pinyins

                if (!options.isNullOrEmpty()) {
                    hanCount++

                    // 先添加之前缓存的非汉字内容
                    if (unfinishedText.isNotEmpty()) {
                        // A plain run that equals the pending choice uses up that choice, which
                        // keeps later choices lined up with their characters. For example, name
                        // "A张" with "A zhang" uses up "A", and "zhang" then goes to 张.
                        if ((unfinishedText.toString() == choosePinyin)) {
                            choosePinyin = choosePinyins.poll()
                        }

                        tempItems.add(
                            NamePinyinItem(
                                unfinishedText.toString(),
                                unfinishedText.toString(),
                                null
                            )
                        )

                        unfinishedText.clear()
                    }

                    // 已选拼音是否在该字的拼音选项中
                    val isChoosePinyin = choosePinyin?.isNotEmpty() == true && options.contains(choosePinyin)

                    // The pending choice is used only if it is one of this character's options.
                    // Otherwise options[0] is shown and the choice stays pending for later
                    // characters. For example, 乐 with [le, yue] and choice yue shows yue.
                    tempItems.add(
                        NamePinyinItem(
                            char,
                            if (isChoosePinyin) choosePinyin.toString() else options[0],
                            options
                        )
                    )

                    // Only characters with more than one reading count toward the returned total.
                    // The choice is used up only when it matched.
                    if (options.size > 1) multiCount++
                    if (isChoosePinyin) choosePinyin = choosePinyins.poll()
                } else {
                    // Characters with no readings in the map build up here until the next
                    // character that has readings, or until the end of the name.
                    unfinishedText.append(char)
                }
            }

            // 处理末尾的非汉字内容
            if (unfinishedText.isNotEmpty()) {
                // A plain run at the end becomes its own item, like the runs placed before
                // characters with readings.
                tempItems.add(
                    NamePinyinItem(
                        unfinishedText.toString(),
                        unfinishedText.toString(),
                        null
                    )
                )
                unfinishedText.clear()
            }

            adapter.setItems(tempItems)
            return multiCount
        }

        // -1 marks a failed request, which is distinct from 0, meaning a name with no polyphonic
        // characters.
        return -1
    }

    /**
     * 对外暴露的方法：从当前列表中提取拼音，通过空格拼接生成字符串。
     */
    fun buildPinyinText(): String {
        resultBuilder.clear()

        // Only items with options contribute, so plain runs are left out. For example, 张(zhang),
        // "A", 乐(le) gives "zhang le".
        for (item in pinyinItems) {
            val options = item.options
            if (!options.isNullOrEmpty()) {
                if (resultBuilder.isNotEmpty()) {
                    resultBuilder.append(" ") // 拼音之间以空格分隔
                }

                resultBuilder.append(item.pinyin)
            }
        }

        return resultBuilder.toString()
    }

    /**
     * A pinyin was picked in the choice popup: the character being edited (currentIndex) takes it,
     * its row is redrawn and the popup closes.
     */
    override fun onOptionSelected(kind: Int, item: Any?, position: Int) {
        // A non-String item, or a currentIndex outside the list, is ignored, and the popup then
        // stays open.
        val chosen = item as? String ?: return
        val old = pinyinItems.getOrNull(currentIndex) ?: return
        // The item is replaced as a whole, keeping its name and options and changing only the
        // pinyin.
        pinyinItems[currentIndex] = NamePinyinItem(old.name, chosen, old.options)
        adapter.notifyItemChanged(currentIndex)
        lazyDelegate.value.dismiss()
    }
}
