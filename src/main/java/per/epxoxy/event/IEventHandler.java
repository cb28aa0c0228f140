package per.epxoxy.event;

/**
 * 描述事件处理器
 * @param <TEventArgs> 事件处理所需要的数据
 */
public interface IEventHandler<TEventArgs extends EventArgs>
{
    /**
     * 事件响应函数
     * @param args  描述响应事件所需要的数据
     */
    void onEvent(Object sender,TEventArgs args);
}
