/*
 * Builds the work list for WorkFragment, which always begins with a class item and a title. After
 * them come the agent homeworks, pending ones first, then a finished header and the completed
 * ones. The list reaches the adapter in one call; on any exception it holds only the leading items
 * and a no-discussion entry.
 */
package app.task

import app.service.ServiceLocator
import app.practice.StudentApi
import com.selnetix.xiaoyu.data.AgentWork

/**
 * Loads the discussion list and publishes combined work items.
 */
internal class DiscussListLoader(private val binder: WorkFragment) {

    suspend fun execute() {
        try {
            // A null result returns without updating the adapter, unlike an exception, which takes
            // the fallback path.
            val homeworks = ServiceLocator.get(StudentApi::class.java)
                .getAgentHomeworks() ?: return

            val items = ArrayList<TaskWorkItem>()
            items.add(binder.buildClassItem())
            items.add(TaskWorkItem(WorkItemType.TITLE))

            if (homeworks.isEmpty()) {
                items.add(TaskWorkItem(WorkItemType.NO_DISCUSS))
            } else {
                val workItems = homeworks.map { TaskWorkItem(WorkItemType.DISCUSS, it) }
                val done = ArrayList<TaskWorkItem>()
                val pending = ArrayList<TaskWorkItem>()
                // Entries whose data is not an AgentWork count as pending, and each group keeps
                // its order. For example, [done A, open B, done C] becomes B, FINISHED, A, C.
                for (entry in workItems) {
                    val work = entry.data as? AgentWork
                    if (work != null && work.completed) {
                        done.add(entry)
                    } else {
                        pending.add(entry)
                    }
                }
                items.addAll(pending)
                if (done.isNotEmpty()) {
                    items.add(TaskWorkItem(WorkItemType.FINISHED))
                    items.addAll(done)
                }
            }

            binder.workAdapter.setItems(items)
        } catch (_: Exception) {
            val items = ArrayList<TaskWorkItem>()
            items.add(binder.buildClassItem())
            items.add(TaskWorkItem(WorkItemType.TITLE))
            items.add(TaskWorkItem(WorkItemType.NO_DISCUSS))
            binder.workAdapter.setItems(items)
        }
    }
}
