package vallelio.app.cone.function

/**
 * 功能模块初始化
 */
object FunctionManager {
    /**
     * Returns at once, because the version check runs asynchronously.
     */
    fun initialize() {
        // The stored check result is what Home reads to show the update dialog.
        AppUpdateChecker.refreshVersionAsync()
    }
}
