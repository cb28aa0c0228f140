/*
 * Shows handler registration going through a wrapper around an event while the event itself is
 * raised directly, printing which handlers each raise reaches. It then drops the only strong
 * reference to the event and registers once more after collection.
 */
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import per.epxoxy.event.*;

public class EventExample
{
    /**
     * Handlers are held in list order, so raiseEvent calls them in the order they were added.
     */
    static class ListEvent extends ArrayList<IEventHandler<EventArgs>> implements IEvent<EventArgs>
    {
        public void addHandler(IEventHandler<EventArgs> handler)
        {
            add(handler);
        }

        public void removeHandler(IEventHandler<EventArgs> handler)
        {
            remove(handler);
        }

        public void clearHandlers()
        {
            clear();
        }

        public void raiseEvent(Object sender, EventArgs args)
        {
            System.out.println("raise " + sender + ":");
            forEach(handler -> handler.onEvent(sender, args));
        }
    }

    public static void main(String[] args)
    {
        ListEvent event = new ListEvent();
        EventWeakWrapper<EventArgs> wrapper = EventWeakWrapper.wrap(event);
        IEventHandler<EventArgs> first = (sender, e) -> System.out.println("  first handler called");
        wrapper.addHandler(first);
        wrapper.addHandler((sender, e) -> System.out.println("  second handler called"));
        event.raiseEvent("after adding both", EventArgs.empty);
        // ArrayList.remove matches by equals, which is identity for lambdas, so removal needs the
        // same instance kept in first.
        wrapper.removeHandler(first);
        event.raiseEvent("after removing the first", EventArgs.empty);
        wrapper.clearHandlers();
        event.raiseEvent("after clearing", EventArgs.empty);
        WeakReference<ListEvent> ref = new WeakReference<>(event);
        event = null;
        // System.gc is only a request, so it is repeated up to 100 times until the weak reference
        // clears.
        for (int i = 0; i < 100 && ref.get() != null; i++)
            System.gc();
        wrapper.addHandler(first);
        System.out.println("event collected: " + (ref.get() == null) + "; then addHandler did nothing");
    }
}
