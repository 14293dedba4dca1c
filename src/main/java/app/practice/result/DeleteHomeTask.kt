package app.practice.result

/** Removes the home task [taskId] on the server (api/home_task/remove); the server's reply. */
suspend fun deleteHomeTask(taskId: String) = HomeTaskDeleter(taskId)()
