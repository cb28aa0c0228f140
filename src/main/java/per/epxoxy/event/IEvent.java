package per.epxoxy.event;

/**
 * 描述事件
 * @param <TEventArgs> 描述事件数据
 */
public interface IEvent<TEventArgs extends EventArgs>
{
    /**
     * 添加事件处理器
     * @param handler  事件处理器
     */
    void addHandler(IEventHandler<TEventArgs> handler);

    /**
     * 删除事件处理器
     *
     * @param handler  待删除的事件处理器
     */
    void removeHandler(IEventHandler<TEventArgs> handler);

    /**
     * 清除所有事件处理器
     */
    void clearHandlers();

    /**
     * 触发事件
     *
     * @param args  事件数据，根据实际的匹配的事件来确定
     */
     void raiseEvent(Object sender, TEventArgs args);
}
