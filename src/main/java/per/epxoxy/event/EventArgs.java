/*
 * Base class for event data, with one shared instance for events that carry none.
 */
package per.epxoxy.event;

/**
 * 描述事件数据的基类
 */
public class EventArgs
{
    public static final EventArgs empty = new EventArgs();
}
