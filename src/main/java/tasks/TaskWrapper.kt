package tasks

/** A value of the session's status flow: the task it carries. */
class TaskWrapper(val task: Any?)
