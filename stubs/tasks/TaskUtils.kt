// Stand-in name: tasks.TaskUtils is Crashlytics' Utils, written as common.TaskUtils.
package tasks

typealias TaskUtils = common.TaskUtils
