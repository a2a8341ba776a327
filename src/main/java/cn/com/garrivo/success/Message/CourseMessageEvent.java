package cn.com.garrivo.success.Message;

/** EventBus event: videos were added to the download list. */
public class CourseMessageEvent {
}
