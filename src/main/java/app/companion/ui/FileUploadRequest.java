package app.companion.ui;

/**
 * App event telling the reading-plan screen that the user's books changed (a history book was
 * restarted); ReadingPlanResultCollector marks the plan for a refresh when it sees one.
 */
public final class FileUploadRequest {
}
